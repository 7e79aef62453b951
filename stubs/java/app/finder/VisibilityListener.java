/* Stand-in for the ads SDK's VisibilityListener (missing), implemented by ImpressionTracker.ViewVisibilityCallback: told which tracked items a finder sees on screen. */
package app.finder;

import data.TrackedItem;

public interface VisibilityListener {
    void scheduleVisibility(TrackedItem item);

    void onItemHidden(TrackedItem item);
}
