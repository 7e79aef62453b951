/*
 * Feeds a ViewPager of related-article cards: instantiateItem inflates item_other for a position,
 * wraps it in a ViewHolder, binds the Data at that index and adds the view to the container. The
 * view itself is returned as the page key, which isViewFromObject compares by identity and
 * destroyItem removes. The holder writes a box label onto the Data, sends a scroll-tracking event
 * at most once per Data object, then fills the title, the image and a social-count badge. The
 * badge's form depends on typeView (TYPE_VIEW_CARING or TYPE_VIEW_DONT_FORGET) and on the social
 * type. A tap on a page sends the bound Data and its position to the OnClickRecycleItem callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

/**
 * typeView is handed unchanged to every holder and picks both the box label and the badge rules.
 * getCount reads listData.size live, and instantiateItem reads listData by index.
 */
class ViewPagerItemInHomeAdapter(private val context: Context, private val listData: List<Data>, private val mCallback: OnClickRecycleItem, private val typeView: Int) : PagerAdapter() {

    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the View that instantiateItem returned, so the cast holds for pages this adapter
        // created.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return listData.size
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.item_other, container, false)
        val holder = ViewHolder(view, position, mCallback)
        // The container's tag is replaced on every instantiation, so it points to the holder of
        // the most recently created page, not necessarily the one on screen.
        container.setTag(holder)
        holder.setData(context, listData[position], typeView, position)
        container.addView(view)
        // Returning the view makes it the page key; isViewFromObject relies on this identity
        // check.
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * The click listener captures position and mCallback at construction; setData's own position
     * argument only feeds the tracking call.
     */
    class ViewHolder(view: View, position: Int, mCallback: OnClickRecycleItem?) {
        /**
         * Stays null until setData runs, and a tap before that is ignored.
         */
        private var data: Data? = null
        private val avatar: ImageView = view.findViewById(R.id.img_item_relation_avatar)
        private val title: TextView = view.findViewById(R.id.tv_item_relation_title)
        private val relCount: RelativeLayout = view.findViewById(R.id.rel_item_relation_count)
        private val tvCount: TextView = view.findViewById(R.id.tv_item_relation_count)
        private val imgIconRelation: ImageView = view.findViewById(R.id.img_icon_relation)

        init {
            view.setOnClickListener {
                val data = this.data
                if (data != null && mCallback != null) {
                    mCallback.onClickItem(data, position)
                }
            }
        }

        fun setData(context: Context, data: Data, typeView: Int, position: Int) {
            try {
                // box is written into the shared Data model and then sent with the tracking event;
                // any typeView other than TYPE_VIEW_DONT_FORGET gets the caring string.
                data.box = if (typeView == TYPE_VIEW_DONT_FORGET) context.resources?.getString(R.string.box_dont_forget) else context.resources?.getString(R.string.box_caring)
                this.data = data
                // isFirstLog lives on the Data object, so the scroll event is sent once per item
                // even when its page is destroyed and instantiated again.
                if (!data.isFirstLog) {
                    Module.getInstance(context).scrollRelation(data.newsId.toString(),
                        data.zoneId.toString(), position, AppConstants.ifads, -1, "-1", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), "10001", data.box)
                    data.isFirstLog = true
                }
                title.text = data.title
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                ImageUtils.loadGlide(context, data.avatar, avatar)

                // The lowercased literal is "afamily", so the third check matches and a
                // dont-forget page returns here with only the title and image bound.
                if (typeView == TYPE_VIEW_DONT_FORGET) {
                    if ("Afamily".lowercase(Locale.ROOT) == "cafef") {
                        return
                    }
                    if ("Afamily".lowercase(Locale.ROOT) == "kenh14") {
                        return
                    }
                    if ("Afamily".lowercase(Locale.ROOT) == "afamily") {
                        return
                    }
                }
                // The literal never equals "soha", so every caring page takes the else branch.
                if ("Afamily".lowercase(Locale.ROOT) == "soha" && typeView == TYPE_VIEW_CARING) {
                    // no social count is shown in this case
                } else {
                    // A missing social type or a negative count hides the whole badge row and ends
                    // binding.
                    if (data.socialType.isNullOrEmpty() || data.socicalCount < 0) {
                        relCount.visibility = View.GONE
                        return
                    }
                    relCount.visibility = View.VISIBLE
                    when (data.socialType) {
                        // function kiem tra bai viet co bao nhieu luot view
                        "view" -> if (typeView == TYPE_VIEW_DONT_FORGET) {
                            tvCount.visibility = View.GONE
                            imgIconRelation.visibility = View.GONE
                            relCount.visibility = View.GONE
                        } else {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_view)
                            // Counts from 1 to 999 show the plain number with view_count, 0 hides
                            // the badge, and 1000 or more use the thousands form below.
                            if (data.socicalCount >= 1 && data.socicalCount < 1000) {
                                tvCount.text = data.socicalCount.toString() + " " + context.getString(R.string.view_count)
                                tvCount.visibility = View.VISIBLE
                                imgIconRelation.visibility = View.VISIBLE
                                relCount.visibility = View.VISIBLE
                            } else if (data.socicalCount <= 0) {
                                tvCount.visibility = View.GONE
                                imgIconRelation.visibility = View.GONE
                                relCount.visibility = View.GONE
                            } else {
                                tvCount.visibility = View.VISIBLE
                                imgIconRelation.visibility = View.VISIBLE
                                relCount.visibility = View.VISIBLE
                                // Example: 1534 becomes 1534 / 1000.0 = 1.534, which goes to
                                // MyUtil.round with 1 as the second argument and is then joined
                                // with k_view_count.
                                var res = (MyUtil.round(data.socicalCount / 1000.toDouble(), 1).toString() + context.getString(R.string.k_view_count)).toString()
                                // Every dot in the text becomes a comma, so a result such as "1.5"
                                // displays as "1,5".
                                res = res.replace(".", ",")
                                tvCount.text = "" + res
                            }
                        }
                        "comment" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_comment)
                            // The comment and share badges format the raw count into a string
                            // resource and keep the visibility set above.
                            tvCount.text = context.getString(R.string.l_comment, data.socicalCount.toString())
                        }
                        "share" -> {
                            imgIconRelation.setBackgroundResource(R.drawable.ic_box_fb)
                            tvCount.text = context.getString(R.string.l_share, data.socicalCount.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is printed and swallowed, which can leave the page
                // partly bound.
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * These are the typeView values for the constructor; they choose the box label and the
         * badge rules in setData.
         */
        const val TYPE_VIEW_CARING: Int = 1
        const val TYPE_VIEW_DONT_FORGET: Int = 2
    }

}
