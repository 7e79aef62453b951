/*
 * Shows a list of cars as clickable rows of name, design and price, and passes the tapped car back
 * through the constructor's callback. Rows are filled from the public items list by
 * onBindViewHolder, which also attaches the click handler through the view holder's onClick. The
 * holder is an inner class so that its click handler can read the adapter's current items and
 * callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemViewCarCostBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.utils.formatMoney

class CarAdapter(
    private val context: Context,
    private val callback: (DataX) -> Unit,
) : RecyclerView.Adapter<CarAdapter.CarViewHolder>() {
    /**
     * The change observer does nothing, so assigning a new list does not redraw rows; the caller
     * has to notify the adapter itself.
     */
    var items: List<DataX> by Delegates.observable(emptyList()) { _, _, _ -> }
    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        try {
            // Any exception while binding is printed and swallowed, leaving the row with whatever
            // it showed before.
            items[holder.layoutPosition].let { data ->
                data.name?.let { holder.carProduct.text = it }
                // A null name or designs leaves that view's current text unchanged.
                data.designs?.let { holder.carType.text = it }
                // The placeholder is set first so a recycled row never keeps an older car's price
                // when this car has no type-1 price.
                holder.carCost.text = context.getString(R.string.updating)
                // the price is shown in millions
                data.price_details?.find { it.type == 1 }?.value?.let {
                    // Integer division truncates, so a value of 1,250,500,000 shows as 1250.
                    holder.carCost.text = (it.toLong() / 1000000).formatMoney()
                }
                // Re-binding replaces the previous listener, so each row has exactly one.
                holder.onClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val viewRoot =
            ItemViewCarCostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CarViewHolder(viewRoot)
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CarViewHolder(private val binding: ItemViewCarCostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val carProduct = binding.tvProduct
        val carType = binding.tvType
        val carCost = binding.tvCost

        fun onClick() {
            itemView.setOnClickListener {
                // The position is read at tap time, and getOrNull ignores taps on a row whose
                // position no longer matches an item.
                items.getOrNull(layoutPosition)?.let { callback(it) }
            }
        }
    }
}
