/*
 * Replaces the default smooth scroll with one that lines up the target's centre with the list's
 * centre, and the snap preference is ignored.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * smooth scroll brings the target item to the centre of the list
 */
class CenterLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // Example: a box from 0 to 1000 has centre 500, and a view from 800 to 900 has
                // centre 850. The result is -350, so the view moves 350 pixels toward the start.
                // Integer division rounds odd spans down.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
