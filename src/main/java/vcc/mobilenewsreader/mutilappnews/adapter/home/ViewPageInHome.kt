/*
 * Supplies ViewPager pages for a list of Data items, inflating each page from one of two layout
 * ids picked by type and binding it through a nested holder. Both ids start at 0 and must be set
 * with setLayoutCaring or setLayoutDonForget before the pager asks for pages. The holder fills in
 * the rating, time, title, zone, first tag, avatar and view count, wires the click callback, and
 * sends one scroll-tracking event per Data item. It guards that event with a flag stored on the
 * Data object itself.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.TagsInfo
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

/**
 * A type of 1 selects the DonForget layout and the box_dont_forget label; any other value selects
 * the Caring layout and the box_caring label.
 */
class ViewPageInHome(
        val type: Int ,
        val context: Context,
        val listData: List<Data>?,
        private val mCallback: OnClickRecycleItem
) : PagerAdapter() {
    /**
     * Zero is not a valid layout resource, so inflating before the matching setter runs fails with
     * a resource-not-found error.
     */
    private var layoutIdCaring: Int = 0
    private var layoutIdDonForget: Int = 0

    private val layoutCaring: Int
        get() = layoutIdCaring

    private val layoutDonForget: Int
        get() = layoutIdDonForget

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the inflated page view itself as the page
        // key.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Unlike instantiateItem, this does not check for null, so a null listData throws here as
        // soon as the pager counts pages.
        return listData!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = if(type == 1){
            // Inflating with a null parent means the root's layout params from XML are not kept;
            // the view is attached afterwards by container.addView.
            LayoutInflater.from(context).inflate(layoutDonForget, null)
        }else{
            LayoutInflater.from(context).inflate(layoutCaring, null)
        }

        // A new holder is built for every page and is not kept, so findViewById runs each time a
        // page is instantiated.
        val holder = ViewHolderPagerCafeBiz(view)
        if (listData != null) {
            val data: Data? = listData[position]
            if (data != null) {
                holder.setData(view, context, data, mCallback, position, type)
            }
        }
        container.addView(view)
        // Returning the view makes the view double as the key object, which isViewFromObject
        // checks by identity.
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
    fun setLayoutCaring(idLayout: Int) {
        layoutIdCaring = idLayout
    }
    fun setLayoutDonForget(idLayout: Int) {
        layoutIdDonForget = idLayout
    }

    /**
     * Each field is nullable because findViewById returns null when the inflated layout lacks that
     * id, and the two layouts may hold different subsets of them.
     */
    class ViewHolderPagerCafeBiz(private val itemView: View) {
        private val tvRating: AppCompatTextView? = itemView.findViewById(R.id.tv_rating)
        private val tvMaxPoint: AppCompatTextView? = itemView.findViewById(R.id.tv_max_point)
        private val tvTime: AppCompatTextView? = itemView.findViewById(R.id.tvTime)
        private val tvItemRelationTitle: AppCompatTextView? = itemView.findViewById(R.id.tv_item_relation_title)
        private val tvAuthor: AppCompatTextView? = itemView.findViewById(R.id.tv_author)
        private val tvTag: AppCompatTextView? = itemView.findViewById(R.id.tv_tag)
        private val tvItemRelationCount: AppCompatTextView? = itemView.findViewById(R.id.tv_item_relation_count)

        private val imgBgReview: AppCompatImageView? = itemView.findViewById(R.id.img_bg_review)
        private val imgItemRelationAvatar: AppCompatImageView? = itemView.findViewById(R.id.img_item_relation_avatar)
        private val imgIconRelation: AppCompatImageView? = itemView.findViewById(R.id.img_icon_relation)
        private val relItemRelationCount: RelativeLayout? = itemView.findViewById(R.id.rel_item_relation_count)
        private fun getDrawable(type:Int): Int {
            if ("Afamily".equals("cafebiz", ignoreCase = true)) {
                if(type == 1){
                    return R.drawable.ic_eye_gray
                }else{
                    return R.drawable.ic_box_view
                }
            } else {
                return R.drawable.ic_box_view
            }
        }

        /*Ham set so luong luot xem cho item Relation*/
        private fun setViewCount(context: Context, viewCount: Long, type: Int): String {
            var views: String
            if (viewCount >= 1000) {
                val numView: String = MyUtil.round(viewCount.toDouble() / 1000, 1).toString()
                if ("Afamily".equals("cafebiz", ignoreCase = true)) {
                    if(type == 1){
                        views = numView.replace(".", ",") + "k"
                    }else {
                        views = context.getString(R.string.l_view, "${numView.replace(".", ",")}k")
                    }
                } else {
                    views = context.getString(R.string.l_view, "${numView.replace(".", ",")}k")
                }
            } else {
                if ("Afamily".equals("cafebiz", ignoreCase = true)) {
                    views = viewCount.toString()
                } else {
                    views = context.getString(R.string.l_view, viewCount.toString())
                }
            }
            return views
        }

        fun setData(
                view: View,
                context: Context,
                data: Data,
                callBack: OnClickRecycleItem,
                position: Int,
                type: Int
        ) {
            // The outer catch only prints the trace, so an exception stops binding at that point
            // and leaves the remaining views with their layout defaults.
            try {
                var box: String? = if(type == 1){
                    context?.getResources()?.getString(R.string.box_dont_forget)
                }else{
                    context?.getResources()?.getString(R.string.box_caring)
                }
                // The box label is stored on data first, because the tracking call below reads it
                // back with getBox.
                data.setBox(box)
                // The flag lives on the Data object, which stays in listData. Recreating the same
                // page after destroyItem therefore does not log again.
                if(!data.isFirstLog()){
                    Module.getInstance(context).scrollRelation(data.getNewsId().toString(), data.getZoneId().toString(), position,
                            AppConstants.ifads, -1, "-1", PrefsUtil.Companion.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), "10001", data.getBox())
                    data.setFirstLog(true)
                }

                //logic set data ReviewPoint
                var reviewPoint: String? = data.getReviewPoint()
                // The rating, max point and background show only for a non-empty review point
                // other than "0"; null, "" and "0" hide all three.
                if (reviewPoint != null && !reviewPoint.isEmpty() && data.getReviewPoint() != "0") {
                    if (tvRating != null) {
                        tvRating.visibility = View.VISIBLE
                    }
                    if (tvMaxPoint != null) {
                        tvMaxPoint.visibility = View.VISIBLE
                    }
                    if (imgBgReview != null) {
                        imgBgReview.visibility = View.VISIBLE
                    }
                    reviewPoint = data.getReviewPoint()
                    if (tvRating != null) {
                        tvRating.text = reviewPoint
                    }
                } else {
                    if (tvRating != null) {
                        tvRating.visibility = View.GONE
                    }
                    if (tvMaxPoint != null) {
                        tvMaxPoint.visibility = View.GONE
                    }
                    if (imgBgReview != null) {
                        imgBgReview.visibility = View.GONE
                    }
                }

                //logic thiet lap time bai viet
                var distributionDate = data.getDistributionDate()
                // With no distribution date, tvTime keeps whatever text the layout gives it.
                if (distributionDate != null && tvTime != null) {
                    tvTime.text = TimeUtils.convertStringToTime(distributionDate)
                }

                //logic thiet lap tile bai viet
                var title: String? = data.getTitle()
                if (title != null && tvItemRelationTitle != null) {
                    tvItemRelationTitle.text = title
                }
                if("Afamily".equals("cafebiz", ignoreCase = true)){
                    tvItemRelationTitle?.setTextSize(14f)
                }
                /* thiet lap thong tin ve zone bai viet */
                var zoneName: String? = data.getZoneName()
                if (zoneName != null && tvAuthor != null) {
                    tvAuthor.text = zoneName
                }
                val listTag: List<TagsInfo>? = data.getTags()
                // A null tag list throws here, and the outer catch then skips the avatar, the
                // click listener and the view count. An empty list just leaves tvTag unchanged.
                if (listTag!!.isNotEmpty()) {
                    if (tvTag != null) {
                        val tag: TagsInfo? = listTag.firstOrNull()
                        // Only the first tag is shown; a null name renders as "#null".
                        tvTag.text = "#" + tag?.getName()
                    }
                }

                /* thiet lap anh dai dien cho bai viet */
                ImageUtils.loadGlide(context, data. getAvatar(), imgItemRelationAvatar)
                if ("Afamily".equals("autopro", ignoreCase = true)) {
                    relItemRelationCount?.setVisibility(View.GONE)
                } else {
                    // The count container takes the visibility of the page view, and the
                    // socical-count check below may then override it.
                    relItemRelationCount?.setVisibility(view.visibility)
                }

                /*bat su kien click vao item relation*/
                view.setOnClickListener({ v -> callBack.onClickItem(data, position) })
                // This inner try keeps a failure in the count formatting from reaching the outer
                // catch; since it is the last step, nothing else is skipped.
                try {
                    if (data.getSocicalCount() > 0) { /// hien so luong luot xem
                        relItemRelationCount?.setVisibility(View.VISIBLE)
                        tvItemRelationCount?.text = setViewCount(context, data.getSocicalCount(),type)
                        imgIconRelation?.setBackgroundResource(getDrawable(type))
                    } else {
                        // A zero or negative count hides the container, the text and the icon. The
                        // positive branch makes only the container visible again, which is enough
                        // because every page is freshly inflated.
                        relItemRelationCount?.setVisibility(View.GONE)
                        tvItemRelationCount?.setVisibility(View.GONE)
                        imgIconRelation?.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
