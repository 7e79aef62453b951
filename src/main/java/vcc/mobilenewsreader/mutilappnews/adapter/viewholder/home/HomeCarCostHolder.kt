/*
 * Binds a car-price search card: a dropdown of company names, a "last updated" date and a search
 * button. setData filters the entries, fills the dropdown, and wires the listeners for typing,
 * list picks, the end-icon dialog and the button. All of these share itemSelected as the one index
 * of the current choice. Each selection path updates the index and then the date through
 * setTimeUpdate.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ViewSearchCarCostBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.car.Data

class HomeCarCostHolder(
    private val binding: ViewSearchCarCostBinding,
    val context: Context,
    val callback: OnClickItemLatestNew
) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    /**
     * Dropdown that shows the company names; touching it opens the selection dialog instead of the
     * keyboard list.
     */
    private val viewListCar: AutoCompleteTextView
    private val buttonSearchCar: Button
    private val tipCarCost: TextInputLayout
    private val tvTimeUpdate: TextView
    /**
     * A single Calendar is reused for every date shown by this holder.
     */
    private val calendar by lazy { Calendar.getInstance() }
    private val simpleDateFormat: SimpleDateFormat by lazy {
        // The leading space in the pattern separates the date from the label text it is appended
        // to.
        SimpleDateFormat(" dd/MM/yyyy", Locale.getDefault())
    }
    /**
     * Index into the filtered list, not the raw list. It survives rebinds of a reused holder, so
     * it is read through getOrNull.
     */
    private var itemSelected = 0

    init {
        viewListCar = binding.autoTvCarCost
        buttonSearchCar = binding.buttonSearchCar
        tipCarCost = binding.tipCarCost
        tvTimeUpdate = binding.tvTimeUpdate
    }

    /**
     * Any exception is only logged. With an empty filtered list, getItem(0) throws, and the
     * listeners below stay unset.
     */
    fun setData(listCar: List<Data>) {
        try {
            val strListCar: MutableList<String> = mutableListOf()
            // The shadowing filtered list is what every index refers to, so names and entries line
            // up one to one.
            val listCar = listCar.filter { it.company != null }
            listCar.forEach {
                it.company?.let { it1 -> strListCar.add(it1) }
            }
           // Only shows a date when the selected entry exists and has a time.
           listCar.getOrNull(itemSelected)?.let {
                it.time?.let { it1 -> setTimeUpdate(it1.toLong()) }
            }
            val adapter =
                ArrayAdapter(context, android.R.layout.select_dialog_singlechoice, strListCar)
            viewListCar.setAdapter(adapter)
            // Passing false sets the text without filtering the dropdown list.
            viewListCar.setText(adapter.getItem(0), false)
            val rightDropDown =
                (tipCarCost as TextInputLayout).findViewById<CheckableImageButton>(R.id.text_input_end_icon) as CheckableImageButton
            // On ACTION_UP the end icon's click runs, which opens the dialog below. Other actions
            // just click the view, and the listener returns that result as consumed.
            viewListCar.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    rightDropDown.performClick();
                } else {
                    view.performClick()
                }
            }

            viewListCar.setOnItemClickListener { adapterView: AdapterView<*>?, view1: View?, pos: Int, l: Long ->
                    itemSelected = pos
                listCar.getOrNull(itemSelected)?.let {
                    it.time?.let { it1 -> setTimeUpdate(it1.toLong()) }
                }

            }

            buttonSearchCar.setOnClickListener {
                // Sends null when the index falls outside the current list.
                callback.onClickFindCarCost(listCar.getOrNull(itemSelected))
            }

            rightDropDown.setOnClickListener {
                val builder = AlertDialog.Builder(context)
                builder.apply {
                    setTitle(context.getString(R.string.choose_type_car))
                    // The dialog opens with the current index checked. Picking an item dismisses
                    // it, then syncs the text field and the date.
                    setSingleChoiceItems(adapter, itemSelected) { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                        itemSelected = i
                        viewListCar.setText(adapter.getItem(itemSelected), false)
                        listCar.getOrNull(itemSelected)?.let {
                            it.time?.let { it1 -> setTimeUpdate(it1.toLong()) }
                        }
                    }
                }.create().show()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setTimeUpdate(lastedTime: Long) {
        // The time value is treated as epoch milliseconds.
        calendar.timeInMillis = lastedTime
        tvTimeUpdate.text = context.getString(R.string.time_update) + simpleDateFormat.format(calendar.time)
    }

}
