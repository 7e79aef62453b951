/*
 * RecyclerView holder for a footer row that keeps a Context and returns its item view through
 * getItemView.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
    fun getItemView(): View {
        return this.itemView
    }

}
