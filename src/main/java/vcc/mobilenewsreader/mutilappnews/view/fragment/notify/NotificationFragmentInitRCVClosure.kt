/*
 * A scroll listener that asks the notification fragment's presenter for the next page of
 * notifications when the list nears its end, reading paging state from the fragment.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * The layout manager is cast to LinearLayoutManager, so passing any other kind of manager throws
 * here.
 */
class NotificationFragmentInitRCVClosure(private val fragment: NotificationFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager?) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The page and item count from the base listener are ignored; the fragment's cursor and
        // offset drive the request, and nothing is fetched while its load-more flag is off.
        if (fragment.isLoadMore) {
            LogUtils.d("NotificationFragment getListNotification 1")
            fragment.mvpPresenter?.getListNotification(fragment.afterCursor, fragment.offsetList, JSONObject())
        }
    }
}
