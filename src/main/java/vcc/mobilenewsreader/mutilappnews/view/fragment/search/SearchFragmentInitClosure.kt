/*
 * Loads the next page of search results when the endless-scroll listener fires, and appends a
 * loading placeholder row at the end of the fragment's list.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class SearchFragmentInitClosure(
        val fragment: SearchFragment,
        manager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The page number is stored on the fragment before the fetch, so the request below uses
        // it.
        fragment.pageIndex = page
        // The list change is posted to run later on the view's queue rather than inside the scroll
        // callback, so it may happen after the search request has already started.
        view?.post {
            // Append a loading placeholder item unless the last item already is one
            val dataLast = fragment.listDataLatestNew[fragment.listDataLatestNew.size - 1]
            if (dataLast == null || dataLast.typeData != 1) {
                val data = Data()
                data.typeData = 1
                fragment.listDataLatestNew.add(data);
                fragment.latestNewAdapter?.notifyDataSetChanged()
            }
        }
        LogUtils.d(fragment.TAG + " onLoadMore  pageIndex  " + fragment.pageIndex)
        // The search request starts right away and does not wait for the posted placeholder.
        fragment.mvpPresenter?.getDataSearch(fragment.keyword.toString(), fragment.pageIndex)
    }
}
