/* Stand-in for the ads SDK's ImpressionSource (missing), implemented by ImpressionTracker: VccScrollHandler triggers it on each scroll. */
package app.impression;

import android.view.View;

public interface ImpressionSource {
    void trigger(View parent);
}
