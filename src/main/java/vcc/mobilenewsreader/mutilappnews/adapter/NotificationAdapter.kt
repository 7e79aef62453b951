/*
 * Lists notifications in a RecyclerView, choosing a row layout from the displayType string inside
 * each item's custom data. getItemViewType turns that string into one of the two companion
 * constants, and onCreateViewHolder inflates the matching binding and holder. onBindViewHolder
 * passes the item, its position and the shared click listener to whichever holder type it finds.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyNewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyTypeOneHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.NotifyTypeTwoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotiBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeOneBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeTwoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification

class NotificationAdapter(
    private val context: Context,
    private val listData: List<DataNotification>,
    private val onClickListenener: OnClickNotifyListenener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val ITEM_NOTIFY_DISPLAY_ONE = 1
        const val ITEM_NOTIFY_DISPLAY_TWO = 2
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        val _notify = listData[position]
        // The ?. chain turns a null data or customData into a null displayType rather than an
        // exception.
        val displayType = _notify.data?.customData?.displayType

        // For example, displayType "1" gives ITEM_NOTIFY_DISPLAY_TWO, while "0", any other string
        // or a null displayType falls back to ITEM_NOTIFY_DISPLAY_ONE.
        return when (displayType) {
            "0" -> ITEM_NOTIFY_DISPLAY_ONE
            "1" -> ITEM_NOTIFY_DISPLAY_TWO

            else -> ITEM_NOTIFY_DISPLAY_ONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val _notify = listData[position]
        // Holders of any other class, such as FooterHolder, match no branch and are left unbound.
        when (holder) {
            is NotifyNewHolder -> {
                holder.setData(_notify, position, onClickListenener)
            }
            is NotifyTypeTwoHolder -> {
                holder.setData(_notify, position, onClickListenener)
            }
            is NotifyTypeOneHolder -> {
                holder.setData(_notify, position, onClickListenener)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Bindings inflate with the parent's context, while the holders and the loading row get
        // the adapter's context.
        val vi = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_NOTIFY_DISPLAY_ONE -> {
                if ("Afamily".equals("cafef", ignoreCase = true)){
                    val binding = ItemNotiBinding.inflate(vi, parent, false)
                    holder = NotifyNewHolder(binding, context)
                }else{
                    val binding = ItemNotifyDisplaytypeOneBinding.inflate(vi, parent, false)
                    holder = NotifyTypeOneHolder(binding, context)
                }

            }
            ITEM_NOTIFY_DISPLAY_TWO -> {
                val binding = ItemNotifyDisplaytypeTwoBinding.inflate(vi, parent, false)
                holder = NotifyTypeTwoHolder(binding, context)
            }
            else -> {
                // Any view type besides the two constants gets a loading-row FooterHolder.
                val view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
                holder = FooterHolder(view, context)
            }
        }

        return holder
    }

}
