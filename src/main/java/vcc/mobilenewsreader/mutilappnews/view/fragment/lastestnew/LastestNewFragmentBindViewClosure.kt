/*
 * Drives infinite scrolling for the latest-news list. When the scroll listener asks for more, it
 * stores the requested page on the fragment and queues a loading row at the end of the list. It
 * then asks the fragment to fetch that page through one of three loaders, chosen by the fragment's
 * tag fields.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener

/**
 * The layout manager must be a LinearLayoutManager; another type, or null, makes this cast throw
 * at construction.
 */
class LastestNewFragmentBindViewClosure(
    private val fragment: LastestNewFragment, layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        fragment.pageIndex = page
        // The adapter change is deferred through post, so it runs after the current scroll
        // callback. The fetch below starts without waiting for it.
        view?.post {
            // Append a loading item (typeData 1) at the end unless one is already there
            if (fragment.listDataLatestNew.size > 0) {
                val last = fragment.listDataLatestNew[fragment.listDataLatestNew.size - 1]
                // A null last element does not count as a loading row, so a loading row is
                // appended after it.
                if (last == null || last.typeData != 1) {
                    val data = Data()
                    data.typeData = 1
                    fragment.listDataLatestNew.add(data)
                    fragment.latestNewAdapter?.notifyDataSetChanged()
                }
            }
        }
        // A tag name with a non-empty tagUrl picks the trend loader. Failing that, a tag name
        // equal to the R.string.newest text picks MyCafeBiz. Anything else, including a null
        // tagName, falls through to the latest-news loader.
        if (fragment.tagName != null && fragment.tagUrl != null && !fragment.tagUrl.equals(
                "",
                ignoreCase = false
            )
        ) {
            fragment.getDataTrend(page)
        } else if (fragment.tagName != null && fragment.tagName == fragment.context?.resources?.getString(
                R.string.newest
            )
        ) {
            fragment.getDataMyCafeBiz(page)
        } else {
            fragment.getDataLatestNew(page)
        }
    }
}
