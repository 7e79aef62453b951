/*
 * Binds one Data news item into a list row: title, sapo, avatar, a zone or source line with time,
 * an optional label with an inline icon, and a collapsible strip of related news. setData must run
 * before any click or relation callback, because it fills the lateinit dataItem and
 * onClickItemLatestNew that every other method reads. A relation toggle from
 * CustomLayoutCommentShare reaches changeRelation, which either asks the listener to load related
 * items asynchronously or reveals the already loaded strip with a slide animation. A tap on a
 * related item becomes a minimal Data forwarded to the same listener, plus an OpenNew tracking
 * event. Read state comes from a semicolon-separated id list in preferences and sets the title and
 * sapo colors.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.RelationAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsHeaderBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.CustomLayoutCommentShare
import vcc.mobilenewsreader.mutilappnews.ui.VerticalImageSpan
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

/**
 * The three constructors differ only in what they store: a non-null tagName hides the
 * comment/share bar in setData, and typeView 2 resizes the avatar to the header image height.
 */
class StandardNewsHolder : RecyclerView.ViewHolder, CustomLayoutCommentShare.OnClickViewListener,
    RelationAdapter.OnClickRelationLatestNew {
    /**
     * Assigned only in setData; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataItem: Data

    lateinit var onClickItemLatestNew: OnClickItemLatestNew
    /**
     * Row position handed to the listener when related news are requested.
     */
    private var pos = 0
    /**
     * Shared between setData and the relation load callback; setData replaces it only when the new
     * item already has a relation list, so otherwise the previous adapter stays.
     */
    var relationLatestAdapter: RelationAdapter? = null
    /**
     * Keeps "-1" until setData supplies the page id used in OpenNew tracking.
     */
    var pageid = "-1"
    /**
     * Views are looked up from itemView as nullable, so a layout lacking a view makes the matching
     * updates no-ops instead of crashes.
     */
    private val llCmtShareItemLatestNew: CustomLayoutCommentShare? = itemView.findViewById(R.id.ll_cmt_share_item_latest_new)

    private val imgAvatarItemLatestNew: AppCompatImageView? = itemView.findViewById(R.id.img_avatar_item_latest_new)

    private val tvTitleItemLatestNew: AppCompatTextView? = itemView.findViewById(R.id.tv_title_item_latest_new)

    private val tvSapoItemLatestNew: AppCompatTextView? = itemView.findViewById(R.id.tv_sapo_item_latest_new)

    private val tvTimeItemLatestNew: AppCompatTextView? = itemView.findViewById(R.id.tv_time_item_latest_new)
    private val tvLabelType: AppCompatTextView? = itemView.findViewById(R.id.tv_label_type)


    private val tvNothing: AppCompatTextView? = itemView.findViewById(R.id.tv_nothing)

    private val rvRelation: RecyclerView? = itemView.findViewById(R.id.rvRelation)


    private val ivLiveGif: AppCompatImageView? = itemView.findViewById(R.id.iv_live_gif)


    private val ctlRelationItemLatestNew: ConstraintLayout? = itemView.findViewById(R.id.ctl_relation_item_latest_new)
    private val layoutParentLatestNew: ConstraintLayout? = itemView.findViewById(R.id.layoutParent_LatestNew)
    private val pbRelation: ProgressBar? = itemView.findViewById(R.id.pb_relation)
    /**
     * May be null; the many context!! calls would then throw, and inside setData that exception is
     * caught and logged.
     */
    private var context: Context? = null

    constructor(binding: ItemNewsBinding, context: Context?) : super(binding.root) {
        binding.llCmtShareItemLatestNew.setOnClickViewListener(this)
        this.context = context
    }


    private var tagName: String? = null

    constructor(binding: ItemNewsHeaderBinding, context: Context?, typeView: Int) : super(binding.root) {
        binding.llCmtShareItemLatestNew.setOnClickViewListener(this)
        this.context = context
        this.typeView = typeView
    }


    /**
     * Declared after the constructor that assigns it, but Kotlin runs property initializers before
     * a secondary constructor body, so the value set at construction is kept.
     */
    private var typeView = 0

    constructor(binding: ItemNewsBinding, context: Context?, tagName: String?) : super(binding.root) {
        binding.llCmtShareItemLatestNew.setOnClickViewListener(this)
        this.context = context
        this.tagName = tagName
    }


    /**
     * Turns the first occurrence of atText in the view's current text into an image span sized
     * imgWidth by imgHeight, then sets the text back as spannable.
     */
    private fun addImage(textView: TextView, atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
        val builder = SpannableStringBuilder(textView.text)
        val drawable = ContextCompat.getDrawable(textView.context, imgSrc) ?: return // error, invalid image
        // mutate() keeps the bounds set here from changing other users of the same drawable's
        // shared state.
        drawable.mutate()
        drawable.setBounds(0, 0, imgWidth, imgHeight)
        val start = textView.text.indexOf(atText)
        // For "[icon_live] Title" and the marker "[icon_live]", the span covers indices 0 to 11,
        // replacing the marker with the drawable.
        builder.setSpan(VerticalImageSpan(drawable), start, start + atText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Stores the requested state on the item so a later setData restores the strip as open or
     * closed.
     */
    private fun changeRelation(isShow: Boolean) {
        dataItem.isShowRelation = isShow
        if (isShow) {
            if (!dataItem.isLoadedRelation) {
                ctlRelationItemLatestNew?.visibility = View.VISIBLE
                pbRelation?.visibility = View.VISIBLE
                rvRelation?.visibility = View.GONE
                tvNothing?.visibility = View.GONE
                // Captured because the holder can be rebound to another Data before the
                // asynchronous load returns.
                val item = dataItem
                onClickItemLatestNew.onClickRelationTagOnItem(item, pos, object : OnLoadRelationNews {
                    override fun onLoadFinish(datas: List<NewsRelation>) {
                        // The old list is captured before appending, so a null here later tells
                        // the callback that no adapter was built for this item yet.
                        val relations = item.newsRelation
                        item.newsRelation = (relations ?: emptyList<NewsRelation>()).toMutableList().apply {
                            addAll(datas)
                        }
                        // After a rebind, only the stored item is updated and no views of the new
                        // item are touched.
                        if (item !== dataItem) {
                            if (item.newsRelation?.isNotEmpty() == true) item.isLoadedRelation = true
                            hideProgressBar()
                            return
                        }
                        // No list existed at bind time, so no adapter was created for it; one is
                        // built here over the merged list and attached.
                        if (relations == null) {
                            relationLatestAdapter = RelationAdapter(context, item.newsRelation!!)
                            relationLatestAdapter?.newId = item.newsId ?: ""
                            relationLatestAdapter?.parentUrl = item.url ?: ""
                            relationLatestAdapter?.setOnClickRelationLatestNew(this@StandardNewsHolder)
                            rvRelation?.adapter = relationLatestAdapter
                        }
                        relationLatestAdapter?.setListData(datas.toMutableList())
                        // An empty result shows the tv_nothing text; a non-empty one marks the
                        // item loaded so the next open skips the request and only animates.
                        if (item.newsRelation != null && item.newsRelation?.size == 0) {
                            rvRelation?.visibility = View.GONE
                            tvNothing?.visibility = View.VISIBLE
                        } else {
                            dataItem.isLoadedRelation = true
                            rvRelation?.visibility = View.VISIBLE
                            tvNothing?.visibility = View.GONE
                            relationLatestAdapter?.notifyDataSetChanged()
                            showAnimation()
                        }
                        hideProgressBar()
                    }
                })
            } else {
                ctlRelationItemLatestNew?.visibility = View.VISIBLE
                rvRelation?.visibility = View.VISIBLE
                showAnimation()
            }
        } else {
            ctlRelationItemLatestNew?.visibility = View.GONE
        }
    }


    /**
     * Item ids are matched exactly against the stored list, so for "12;34" an id of "3" counts as
     * unread; items with a null or empty id leave the colors untouched.
     */
    private fun markRead() {

        if (dataItem.newsId != null && dataItem.newsId!!.isNotEmpty()) {
            if (PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.SAVE_READ_POST, "")
                    .split(";").contains(dataItem.newsId ?: "")
            ) {
                setRead()
            } else {
                tvTitleItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.notify_text_time))
                tvSapoItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.notify_text_time))
                tvTitleItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.notify_text_time))

            }
        }


    }

    private fun setRead() {

        tvTitleItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_mark_read))
        tvSapoItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_mark_read))
        tvTitleItemLatestNew?.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_mark_read))
    }

    /**
     * Opens the strip through the bar's own click path, and only when the strip is hidden and the
     * bar shown, so repeated calls do not toggle it closed.
     */
    fun autoShowRelation() {
        if (ctlRelationItemLatestNew?.visibility == View.GONE && llCmtShareItemLatestNew?.visibility == View.VISIBLE) {
            llCmtShareItemLatestNew?.clickRelation()
        }
    }

    /**
     * Hides only the spinner; strip and list visibility are set by the caller.
     */
    fun hideProgressBar() {
        pbRelation?.visibility = View.GONE
    }

    override fun onClickRelation(isShow: Boolean) {
        changeRelation(isShow)
    }

    /**
     * Only id, type, url, box and algid are copied; INVALID_POSITION and true tell the listener
     * the tap came from a related item, not a list row.
     */
    override fun onClickRelationLatestNew(newsRelation: NewsRelation, positionRelation: Int) {
        val r = Data()
        r.newsId = newsRelation.newsId
        r.type = newsRelation.type
        r.url = newsRelation.url
        r.box = newsRelation.box
        r.algid = newsRelation.alg_id

        onClickItemLatestNew.onCLickLatestNew(r, AdapterView.INVALID_POSITION, true)



        // Logs the open with position -1, the parent item's id and url as referrer, and the index
        // inside the strip.
        Module.getInstance(context)
            .track(
                OpenNew(
                    newsRelation.newsId,
                    newsRelation.type.toString(),
                    "",
                    newsRelation.box,
                    pageid,
                    -1,
                    newsRelation.alg_id,
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    true,
                    dataItem.newsId,
                    dataItem.url,
                    positionRelation
                )
            )
    }

    override fun onClickShare() {

    }

    /**
     * Everything runs in one try, so an exception at any step logs it and leaves the later
     * bindings of this row unapplied.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        dataItem: Data,
        onClickItemLatestNew: OnClickItemLatestNew,
        position: Int,
        pageId: String,
        sendLog: Boolean
    ) {
        try {
            if (tagName != null) {
                llCmtShareItemLatestNew?.visibility = View.GONE
            }
            this.dataItem = dataItem
            pos = position
            pageid = pageId
            this.onClickItemLatestNew = onClickItemLatestNew

            // isFirstLog lives on the Data, so the scroll log is sent once per item across
            // rebinds, and only when the caller asks.
            if (!dataItem.isFirstLog && sendLog) {
                dataItem.isFirstLog = true
                Module.getInstance(this.context).scrollRelation(
                    dataItem.newsId,
                    dataItem.zoneId.toString(),
                    position,
                    AppConstants.ifads,
                    -1,
                    dataItem.algid,
                    PrefsUtil.getInstance(this.context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    pageId,
                    dataItem.box
                )
            }
            // Header rows take a device-dependent avatar height instead of the layout's own.
            if (typeView == 2 || typeView == 2) {
                imgAvatarItemLatestNew?.run {
                    layoutParams.height = DeviceUtil.getInstance().getHeightHeaderImage(context)
                }

            }
            ImageUtils.loadGlide(
                context, dataItem.avatar, imgAvatarItemLatestNew
            )
            if (dataItem.title != null) {
                tvTitleItemLatestNew?.text = dataItem.title
            }
            if (dataItem.sapo != null) {
                tvSapoItemLatestNew?.text = dataItem.sapo

            }
            // Prefers the zone name in upper case; otherwise a non-blank source with its prefix;
            // otherwise empty text beside the time.
            var timeZone = ""
            if (dataItem.zoneName != null && dataItem.zoneName!!.isNotEmpty()) {
                timeZone = CommonUtils.checkNullString(dataItem.zoneName).uppercase(Locale.ROOT)
            } else if (dataItem.source != null && dataItem.source?.trim()?.isNotEmpty() == true) {
                timeZone = "Theo " + dataItem.source
            }
            // The bar's source text is set independently of the zone line, so it shows whenever a
            // source exists.
            llCmtShareItemLatestNew?.setSourceName(if (dataItem.source != null) "Theo ${dataItem.source}" else "")
            tvTimeItemLatestNew?.let {
                CommonUtils.handleTextHome(it,
                    timeZone,
                    TimeUtils.convertStringToTime(dataItem.distributionDate).lowercase(Locale.ROOT),
                    context,
                    )
            }
            // An item whose relations are not yet loaded keeps whatever adapter the holder had;
            // changeRelation builds one after loading.
            val newsRelation = dataItem.newsRelation
            if (newsRelation != null) {
                relationLatestAdapter = RelationAdapter(context, newsRelation)
                relationLatestAdapter?.newId = dataItem.newsId ?: ""
                if (relationLatestAdapter != null) {
                    relationLatestAdapter?.parentUrl = dataItem.url?:""
                }
            }

            relationLatestAdapter?.setOnClickRelationLatestNew(this)

            // A new horizontal layout manager is set on every bind.
            rvRelation?.layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
            // Any non-empty label shows the badge; its lowercased value is compared with the
            // str_update string to pick the update color, and every other label gets the live
            // color.
            if (dataItem.labelValue != null && dataItem.labelValue?.isNotEmpty() == true) {
                tvLabelType?.visibility = View.VISIBLE

                if (dataItem.labelValue!!.lowercase(Locale.ROOT) == context?.getString(R.string.str_update)) {
                    tvLabelType?.setBackgroundColor(
                        ContextCompat.getColor(context!!, R.color.color_update)
                    )
                } else {
                    tvLabelType?.setBackgroundColor(
                        ContextCompat.getColor(context!!, R.color.color_live)
                    )
                }
                tvLabelType?.text = dataItem.labelValue
                // The placeholder is replaced by the live icon span
                tvTitleItemLatestNew?.text = "[icon_live] " + (dataItem.title ?: "")
                // The marker sits at index 0 of the text just set, so addImage always finds it.
                tvTitleItemLatestNew?.let {
                    addImage(
                        it,
                        "[icon_live]",
                        R.drawable.ic_mail_detail,
                        context!!.resources.getDimension(R.dimen.size_27).toInt(),
                        context!!.resources.getDimension(R.dimen.size_25).toInt()
                    )

                }

                // Glide loads the indicator drawable into ivLiveGif on each bind where a label is
                // present.
                ivLiveGif?.let {
                    Glide.with(context!!).load(R.drawable.ic_live_indicator).into(it)
                }
                ivLiveGif?.visibility = View.VISIBLE
            } else {
                tvLabelType?.visibility = View.GONE
                ivLiveGif?.visibility = View.GONE
            }
            rvRelation?.adapter = relationLatestAdapter
            // Arrow and strip visibility follow isShowRelation; comparing with true treats null as
            // closed.
            llCmtShareItemLatestNew?.changeArrow(if (dataItem.isShowRelation == true) View.VISIBLE else View.GONE)
            if (dataItem.isShowRelation == true) {
                ctlRelationItemLatestNew?.visibility = View.VISIBLE
                rvRelation?.visibility = View.VISIBLE
            } else {
                ctlRelationItemLatestNew?.visibility = View.GONE
                rvRelation?.visibility = View.GONE
            }
            // Runs after the title is set, so the read color applies to the labelled title too.
            markRead()
            // A row tap recolors at once as read and forwards the real position with false, unlike
            // related-item taps.
            layoutParentLatestNew?.setOnClickListener {
                setRead()
                onClickItemLatestNew.onCLickLatestNew(dataItem, position, false)
            }
            llCmtShareItemLatestNew?.setOnClickViewListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a new set sliding the list from 100 px above to its place over 1000 ms with
     * exponential ease-out; translationY always ends at 0, so repeated calls leave no offset.
     */
    fun showAnimation() {
        rvRelation?.let {
            val animatorSet = AnimatorSet()
            val animatorSlide = Glider.glide(
                Skill.ExpoEaseOut,
                1000f,
                ObjectAnimator.ofFloat(it, "translationY", -100f, 0f)
            )
            animatorSet.playTogether(animatorSlide)
            animatorSet.duration = 1000
            animatorSet.start()
        }

    }
}
