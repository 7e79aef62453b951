/*
 * Holds a detail row view and its Context for a RecyclerView, and setData receives a
 * ChildNewsDetailNative item but changes no view.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

class DetailProfileContentHolder(val itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
    fun setData(data: ChildNewsDetailNative) {
    }
}
