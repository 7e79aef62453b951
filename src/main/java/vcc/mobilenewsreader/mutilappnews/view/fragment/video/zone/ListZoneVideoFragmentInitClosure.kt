/*
 * Endless-scroll listener for the zone video list: when more items are needed, it shows the
 * loading view, records the page as pageIndex and has the fragment fetch that page.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener

class ListZoneVideoFragmentInitClosure(private val fragment: ListZoneVideoFragment, manager: RecyclerView.LayoutManager?)
    : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {
    override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView?) {
        val viewLoading = fragment.getBindingOrNull()?.viewLoading?.viewLoading
        viewLoading?.visibility = View.VISIBLE
        fragment.apply {
            pageIndex = currentPage
            getListZoneVideo(currentPage)
        }
    }
}
