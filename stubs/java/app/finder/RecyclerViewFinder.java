/* Stand-in for the ads SDK's RecyclerViewFinder (missing): the on-screen positions of a RecyclerView with a linear layout. */
package app.finder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFinder extends ViewFinder {
    private final RecyclerView view;

    public RecyclerViewFinder(RecyclerView view) {
        this(view, null);
    }

    public RecyclerViewFinder(RecyclerView view, VisibilityListener listener) {
        super(listener);
        this.view = view;
    }

    @Override
    public Range visibleRange() {
        if (!(view.getLayoutManager() instanceof LinearLayoutManager)) return null;
        LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
        return new Range(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
    }
}
