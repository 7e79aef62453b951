/* Stand-in for the ads SDK's ListViewFinder (missing): the on-screen positions of a ListView. */
package app.finder;

import android.widget.ListView;

public class ListViewFinder extends ViewFinder {
    private final ListView view;

    public ListViewFinder(ListView view) {
        this(view, null);
    }

    public ListViewFinder(ListView view, VisibilityListener listener) {
        super(listener);
        this.view = view;
    }

    @Override
    public Range visibleRange() {
        return new Range(view.getFirstVisiblePosition(), view.getLastVisiblePosition());
    }
}
