package vcc.mobilenewsreader.mutilappnews.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages start at 1, so the first
 * onLoadMore asks for page 2. A request ends when the caller calls changeStatus (false: no more
 * pages) or when more than one row (the callers' loading row or leading ad row) has been added since
 * it was made; the first page counts as a request made by the caller itself.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int STARTING_PAGE_INDEX = 1;
    private final int visibleThreshold = 5;
    private int currentPage = STARTING_PAGE_INDEX;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private boolean canLoadMore = true;
    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount == 0 || totalItemCount < previousTotalItemCount - 1) {
            // the list was cleared or replaced: start over from the first page
            currentPage = STARTING_PAGE_INDEX;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
            canLoadMore = true;
        }
        if (loading && totalItemCount > previousTotalItemCount + 1) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && canLoadMore && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = true;
            previousTotalItemCount = totalItemCount;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    /** Ends the current request; false means there are no more pages to ask for. */
    public void changeStatus(boolean canLoadMore) {
        this.loading = false;
        this.canLoadMore = canLoadMore;
    }

    public void resetState() {
        currentPage = STARTING_PAGE_INDEX;
        previousTotalItemCount = 0;
        loading = true;
        canLoadMore = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
