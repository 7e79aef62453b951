/*
 * Paging listener for the video list: when EndlessRecyclerViewScrollListener asks for more, it
 * shows the loading view, records the page on the fragment and requests that page.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener

/**
 * The cast requires a LinearLayoutManager, so any other layout manager, or null, throws here at
 * construction.
 */
class ListVideoFragmentInitClosure(private val fragment: ListVideoFragment, manager: RecyclerView.LayoutManager?) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        val viewBinding = fragment.bindingOrNull
        viewBinding?.viewLoading?.viewLoading?.visibility = View.VISIBLE
        // pageIndex is set before getListData, so the fragment's state already holds the page
        // being fetched.
        fragment.pageIndex = page
        fragment.getListData(page)
    }

}
