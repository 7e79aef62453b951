/*
 * Lists detail attributes of a car as rows of title and value. Values that read as booleans are
 * shown with localized yes/no strings, and any other value is shown as given. The items list is
 * set from outside, and assigning it does not refresh the rows by itself because its observer does
 * nothing.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDetailInfoCarBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataXX

class CarDetailAdapter(
    private val context: Context,
) : RecyclerView.Adapter<CarDetailAdapter.CarDetailHolder>() {

    var items: List<DataXX> by Delegates.observable(emptyList()) { _, _, _ -> }

    override fun onBindViewHolder(holder: CarDetailHolder, position: Int) {
        try {
            items[holder.layoutPosition].let { data ->
                holder.tv_title_detail_car.text = data.title
                // Converting to a string lets the boolean check work whatever type value holds.
                val index = data.value.toString()
                // The comparison ignores case, so "TRUE" or "False" are also turned into the
                // yes/no strings.
                if (index.equals("true", true)) holder.tv_title_value_car.text =
                    context.getString(R.string.txt_yes)
                else if (index.equals("false", true)) holder.tv_title_value_car.text =
                    context.getString(R.string.txt_no)
                else holder.tv_title_value_car.text = data.value
            }
        } catch (e: Exception) {
            // A failure while binding is only printed; the row keeps its earlier content.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarDetailHolder {
        val viewRoot =
            ItemDetailInfoCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarDetailHolder(viewRoot)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds no state of its own; it only exposes the two text views from the binding.
     */
    class CarDetailHolder(private val binding: ItemDetailInfoCarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv_title_detail_car = binding.tvTitleDetailCar
        val tv_title_value_car = binding.tvTitleValueCar

    }
}
