/*
 * Pages a list of related news items in a ViewPager, building every page from a fresh inflate of
 * the item layout and filling it through a small ViewHolder. instantiateItem inflates the view,
 * binds the Data at that position, optionally adjusts the title size, adds the view to the
 * container and returns the view itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem removes the object as a View. isNative, textSize and type are read on
 * each instantiateItem, so they should be set before pages are created.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class DetailHotNewPagerAdapter(
        private val context: Context? = null, val listData: List<Data>? = null
        , private val mCallback: OnClickRecycleItem? = null
) : PagerAdapter() {

    var isNative = false
    var textSize: Int = 0
    var type = 0

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // listData must be non-null by the time the pager asks for the count, otherwise the
        // double-bang throws.
        return listData!!.size
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_other, container, false)
        val holder = ViewHolder(view, position, mCallback)
        // The container's tag is overwritten on each call, so it holds the holder of the most
        // recently instantiated page, not necessarily the visible one.
        container.setTag(holder)
        val data = listData!![position]
        holder.setData(context, data)
        if (isNative) {
            if (type == 3 || type == 2) {
                type = 1
            }
            // Runs after setData, so whatever size it applies replaces the fixed 14sp that setData
            // puts on the title.
            CommonUtils.changeTextSize(textSize, holder.title, 13)
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    class ViewHolder(view: View, position: Int, mCallback: OnClickRecycleItem?) {
        private val clRoot: ConstraintLayout = view.findViewById(R.id.cl_root_relation)
        private val avatar: ImageView = view.findViewById(R.id.img_item_relation_avatar)
        val title: TextView = view.findViewById(R.id.tv_item_relation_title)
        private val relCount: RelativeLayout = view.findViewById(R.id.rel_item_relation_count)
        private val tvCount: TextView = view.findViewById(R.id.tv_item_relation_count)
        private val imgIconRelation: ImageView = view.findViewById(R.id.img_icon_relation)
        private var data : Data?= null

        init {
            // position is fixed when the page is built, while data is read at click time, so a
            // click before setData has stored data is ignored.
            view.setOnClickListener { if(mCallback != null && data != null) mCallback.onClickItem(data!!, position) }
        }

        fun setData(context: Context?, data: Data) {
            try {
                this.data = data
                title.text = data.title
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                if (data.socialType != null) {
                    relCount.visibility = View.VISIBLE
                    when (data.socialType) {
                        "share" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_fb)
                            tvCount.text = context!!.getString(R.string.l_share, data.socicalCount.toString())
                        }
                        "comment" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_comment)
                            tvCount.text = context!!.getString(R.string.l_comment, data.socicalCount.toString())
                        }
                        "view" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_view)
                            // Views are shown in thousands with the fraction dropped: a count of
                            // 12500 becomes 12 and is shown as 12K, while share and comment counts
                            // are shown unscaled.
                            tvCount.text = context!!.getString(R.string.l_view, data.socicalCount.div(1000).toInt().toString() + "K")
                        }
                    }
                } else {
                    relCount.visibility = View.GONE
                }
                LogUtils.d("DetailHotNewPagerAdapter avatar  ${data.avatar}")
                ImageUtils.loadGlide(context, data.avatar, avatar)

            } catch (e: Exception) {
                // Any exception while binding, including the one from context!! when context is
                // null, is only printed, leaving the page partly filled and the avatar unloaded.
                e.printStackTrace()
            }
        }
    }
}
