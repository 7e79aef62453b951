/* Stand-in for the ads SDK's ScrollViewFinder (missing): in a ScrollView an item counts as on screen when part of its layout is. */
package app.finder;

import android.graphics.Rect;

import data.TrackedItem;

public class ScrollViewFinder extends ViewFinder {
    public ScrollViewFinder() {
        this(null);
    }

    public ScrollViewFinder(VisibilityListener listener) {
        super(listener);
    }

    @Override
    public Range visibleRange() {
        return null;
    }

    @Override
    public boolean isVisible(TrackedItem item) {
        return item.layout != null && item.layout.getLocalVisibleRect(new Rect());
    }
}
