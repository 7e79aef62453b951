/*
 * Stand-in for the ads SDK's ViewFinder (missing), written from ImpressionTracker and
 * AdTouchDispatcher: tells which positions of a scrolling container are on screen, and reports
 * each tracked item as shown or hidden.
 */
package app.finder;

import java.util.List;

import data.TrackedItem;

public abstract class ViewFinder {
    public final VisibilityListener listener;

    protected ViewFinder(VisibilityListener listener) {
        this.listener = listener;
    }

    public abstract Range visibleRange();

    public boolean isVisible(TrackedItem item) {
        Range range = visibleRange();
        return range != null && item.position >= range.first && item.position <= range.last;
    }

    public void find(List<TrackedItem> items) {
        for (TrackedItem item : items) {
            if (isVisible(item)) {
                listener.scheduleVisibility(item);
            } else {
                listener.onItemHidden(item);
            }
        }
    }

    public static class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
