/*
 * Shows a row of car images in which one is marked as selected, and reports the tapped image's URL
 * through action. lastPosition holds the selected index. Binding hides the dimming overlay only on
 * that row, and a tap moves the selection and asks the adapter to re-bind the old and new rows.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.databinding.ItemImageBinding

class CarListAdapter(
    private val context: Context,
    private val action: (String) -> Unit,
) : RecyclerView.Adapter<CarListAdapter.CarListHolder>() {

    /**
     * Setting this list does not refresh the view, because the observer is empty.
     */
    var items: List<String> by Delegates.observable(emptyList()) { _, _, _ -> }
    /**
     * Starts at 0, so the first image appears selected before any tap.
     */
    var lastPosition = 0

    override fun onBindViewHolder(holder: CarListHolder, position: Int) {
        try {
            items[holder.layoutPosition].let { data ->
                Glide.with(context).load(data).into(holder.img)
                // The overlay dims every image except the selected one.
                if (holder.layoutPosition == lastPosition) holder.v_opacity.visibility = View.INVISIBLE
                else holder.v_opacity.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    action(data)
                    // Re-binding happens on a later layout pass, after lastPosition below has
                    // changed. So tapping item 3 while item 0 is selected re-binds 0 with its
                    // overlay and 3 without it.
                    notifyItemChanged(lastPosition)
                    notifyItemChanged(holder.layoutPosition)
                    // This is updated after both notifications, so the old index is still known
                    // when the first call is made.
                    lastPosition = holder.layoutPosition
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarListHolder {
        val viewRoot =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarListHolder(viewRoot)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CarListHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val img = binding.imageItemCar
        val v_opacity = binding.viewUnselected
    }
}
