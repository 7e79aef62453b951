/*
 * Adds paging to the zone list. When the endless-scroll listener asks for more items, this shows a
 * loading row at the end of the fragment's list, raises the fragment's page index and asks it for
 * zone data.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * The layout manager is cast to LinearLayoutManager, so null or any other manager type throws when
 * this is constructed.
 */
class ZoneFragmentInitClosure(val fragment: ZoneFragment, layoutManager: RecyclerView.LayoutManager?) :
        EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Triggered only when new data needs to be appended to the list
        LogUtils.i("ZoneFragment  " + page + "----onLoadMore: " + fragment.pageIndex)
        if (view != null) {
            // The posted block runs later on the view's queue, so the page fetch below is started
            // before the loading row is added.
            view.post {
                // Append a loading item unless the last item already is one
                if (fragment.listZoneNew[fragment.listZoneNew.size - 1].type == null || fragment.listZoneNew[fragment.listZoneNew.size - 1].type != 1) {
                    val item = Data()
                    item.type = 1
                    fragment.listZoneNew.add(item)
                    fragment.zoneAdapter.notifyDataSetChanged()
                }
            }
        }
        fragment.pageIndex++
        fragment.getZoneData()
    }
}
