/*
 * Empty RecyclerView holder that wraps a given view and binds no data.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BlankHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
