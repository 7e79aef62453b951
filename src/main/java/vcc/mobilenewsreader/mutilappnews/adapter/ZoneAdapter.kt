/*
 * Feeds a zone's news list that mixes article rows, a load-more footer, an SDK ad slot and a
 * car-cost search block. getItemViewType derives a number from each Data entry, onCreateViewHolder
 * maps that number to a holder, and onBindViewHolder dispatches on the holder's class. listZoneNew
 * is changed in place by setAdsData and hideFooter, while car data sits in listDataCar and
 * setListCar refreshes only the car row.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeCarCostHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.Data

class ZoneAdapter(
    private var context: Context,
    var listZoneNew: MutableList<Data>,
    private var onClickItemLatestNew: OnClickItemLatestNew,
    val tagName : String
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Passed to every ad holder bind together with tagName.
     */
    var requestId = "1"
    var listDataCar = mutableListOf<vcc.mobilenewsreader.mutilappnews.model.car.Data>()

    /**
     * Checks run in order: isCarCost gives 33, idAds 13938 gives 30, the first article row gives
     * 2, type 1 gives 1, and anything else gives typeData. For example, [ad 13938, a, b] yields
     * 30, 2, and then b's type-based value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listZoneNew[position].isCarCost)
            33
        else {
            return if(listZoneNew[position].idAds.toString() == "13938"){
                30
            }else if(position == 0 && listZoneNew[position].idAds.toString() != "13938" || position == 1 && listZoneNew[0].idAds.toString() == "13938")
                return 2;
            else {
                return when (listZoneNew[position].type) {
                    1 -> 1
                    else -> listZoneNew[position].typeData
                }
            }
        }

    }

    override fun getItemCount(): Int = listZoneNew.size
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterHolder -> {
            }
            is StandardNewsHolder -> {
                // The header and plain article holders share this bind call, with fixed arguments
                // "10004" and true.
                holder.setData(listZoneNew[position], onClickItemLatestNew, position, "10004", true)
            }
            is AdsSdkHolder ->{
                // The ad id is read at holder.layoutPosition rather than at the bind position
                // argument.
                holder.setAds(tagName,requestId,listZoneNew[holder.layoutPosition].idAds.toString())
            }
            is HomeCarCostHolder -> {
                holder.setData(listDataCar)
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // The header row reuses StandardNewsHolder with the header binding and receives the
            // view type.
            2 ->
                StandardNewsHolder(ItemNewsHeaderBinding.inflate(inflater, parent, false), context, viewType)
            1 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_load_more,
                    parent,
                    false
                )
                FooterHolder(view, context)
            }
            30 ->{
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_ads_sdk,
                    parent,
                    false
                )
                AdsSdkHolder(view)
            }
            33 -> {
                HomeCarCostHolder(ViewSearchCarCostBinding.inflate(inflater,parent,false), context, onClickItemLatestNew)
            }

            else ->
                StandardNewsHolder(
                    ItemNewsBinding.inflate(inflater, parent, false),
                    context
                )
        }


    }

    fun getAdsHeaderPosition():Int{
        // Returns -1 when there is no entry with that idAds.
        return listZoneNew.indexOfFirst { it.idAds == 13938 }
    }

    /**
     * Inserts at index 0 without notifying the adapter, and each call adds another entry.
     */
    fun setAdsData() {
        listZoneNew.add(0,Data().apply {
            idAds = 13938
        })
    }


    /**
     * The cars are copied into listDataCar, so later changes to listCar do not reach it; only the
     * first isCarCost row is refreshed, and if none exists the data waits for a later bind.
     */
    fun setListCar(listCar: List<vcc.mobilenewsreader.mutilappnews.model.car.Data>) {
        listDataCar.clear()
        listDataCar.addAll(listCar)
        val data = listZoneNew.find { it.isCarCost }
        data?.let {
            notifyItemChanged(listZoneNew.indexOf(it))
        }
    }


    /**
     * Removes the last entry only when its type is 1. With size 10, index 9 is removed, the size
     * becomes 9, and position 9 is notified, which is the old last index.
     */
    fun hideFooter() {
        if (listZoneNew.size > 0) {
            listZoneNew[listZoneNew.size - 1].type?.let { type ->
                if (type == 1) {
                    listZoneNew.removeAt(listZoneNew.size - 1)
                    notifyItemRangeRemoved(listZoneNew.size, 1)
                }
            }
        }
    }


}
