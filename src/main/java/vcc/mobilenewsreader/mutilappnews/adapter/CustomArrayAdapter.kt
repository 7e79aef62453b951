/*
 * Feeds a list of strings into an adapter view so that both the closed view and the drop-down rows
 * are plain TextViews coloured by selection. getView and getDropDownView each reuse or inflate a
 * row through createViewFromResource. bindData then writes the text and picks colours by comparing
 * the row position with positionSelected. setSelection updates that shared field and asks for a
 * rebind, so the highlight follows whatever position was last passed in.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CustomArrayAdapter(
    contex: Context,
    private val layoutResource: Int,
    private val list: List<String>,
    private val textViewResourceId: Int = 0
) : ArrayAdapter<String>(contex, layoutResource, textViewResourceId, list) {

    /**
     * Position drawn with the highlight colours; -1 matches no row, so nothing is highlighted
     * until setSelection runs.
     */
    private var positionSelected = -1

    override fun getItem(position: Int): String {
        return list[position]
    }

    private fun bindData(value: String, view: TextView, position: Int): TextView {
        view.text = value
        // Both branches set text and background colours because a recycled row keeps the colours
        // of the item it showed before.
        if (position == positionSelected) {
            view.setTextColor(Color.WHITE)
            view.setBackgroundColor(Color.parseColor("#222D3E"))
        } else {
            view.setTextColor(Color.parseColor("#333333"))
            view.setBackgroundColor(Color.WHITE)
        }
        return view
    }

    private fun createViewFromResource(
        convertView: View?,
        parent: ViewGroup,
        layoutResource: Int
    ): TextView {
        val view: View
        val text: TextView
        val context = parent.context

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        } else {
            view = convertView
        }

        try {
            // A zero id means the whole inflated row is treated as the TextView; a non-zero id is
            // searched for in both the custom layout and the framework drop-down layout.
            if (textViewResourceId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                text = view as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                text = view.findViewById<TextView>(textViewResourceId)
                    ?: throw RuntimeException(
                        "Failed to find view with ID "
                                + context.resources.getResourceName(textViewResourceId)
                                + " in item layout"
                    )
            }
        } catch (e: ClassCastException) {
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e)
        }
        return text
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        parent.overScrollMode = View.OVER_SCROLL_NEVER
        // Drop-down rows always use the framework spinner item layout rather than layoutResource,
        // so a non-zero textViewResourceId must also exist in that layout or the lookup throws.
        val view = createViewFromResource(
            convertView,
            parent,
            android.R.layout.simple_spinner_dropdown_item
        )

        return bindData(getItem(position), view, position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        parent.overScrollMode = View.OVER_SCROLL_NEVER
        val view = createViewFromResource(convertView, parent, layoutResource)
        return bindData(getItem(position), view, position)
    }

    fun setSelection(position: Int) {
        positionSelected = position
        notifyDataSetChanged()
    }
}
