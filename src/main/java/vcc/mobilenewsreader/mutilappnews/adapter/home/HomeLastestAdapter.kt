/*
 * Lists Data items for the home screen, building each row as a HomeItemLastestHolder from an
 * inflated layout. Every bound item is handed, with its position, to the callback given at
 * construction. The list is fixed when the adapter is built, and a null list shows no rows.
 * HomeMyCafeBizHolder creates a new instance of this adapter on each of its setData calls.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeItemLastestHolder
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeLastestAdapter(
    private val context: Context,
    private val dataList: List<Data>?,
    private var mCallback: OnClickRecycleItem,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding if the list is null, leaving the holder's earlier content in
        // place.
        val data = dataList?.get(position) ?: return
        (holder as HomeItemLastestHolder).setData(data, position, mCallback)

    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: HomeItemLastestHolder
        // The package-name string is checked for "cafebiz" to choose between the two row layouts;
        // both branches build the same holder type with the same context.
        if ("vcc.mobilenewsreader.activity".contains("cafebiz")) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_my_cafe_biz, null)
            binding =
                HomeItemLastestHolder(
                    view,
                    context
                )
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_lastest, null)
            binding =
                HomeItemLastestHolder(
                    view,
                    context
                )
        }

        return binding
    }
}
