/*
 * Renders the related-news rows under an article and turns chosen rows into ad slots filled
 * through VccAds. Every row is an ItemHolder. It either shows a NewsRelation, with title, avatar,
 * source or zone, time, a click callback and first-view tracking, or hosts an ad view through
 * setAdsLv2. oneOrTwoAds chooses no, one or two ad slots. onBindViewHolder may add or remove an
 * item in listData during a bind and posts insert or remove notifications, so the size and
 * positions can change between binds. No ad loads unless tagName and requestId are non-empty.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBottomBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.viv.ads.transport.VccAds

class BottomRelationNewsAdapter(
    val isNativeType: Boolean, private val context: Context,
    val listData: MutableList<NewsRelation>,
    private val onClickDetailNative: OnClickDetailNative?, val tagName: String,
    val requestId: String?, private val oneOrTwoAds: Int,
    private val zoneSponsor: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reads the mutable list live, so it includes the dummy item added, or leaves out the item
     * removed, inside onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return listData.size
    }

    // The last item (and with two ads also the third from last) becomes an ad slot;
    // odd-sized lists first get a dummy item appended (one ad) or lose their last item (two ads).
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both indices use the size at the moment of the bind: with 8 items, positionFor7 is 7 and
        // positionFor11 is 5.
        val positionFor7 = listData.size - 1
        val positionFor11 = listData.size - 3
        if (position == positionFor7 || position == positionFor11) {
            // With zero ads, both special positions bind as normal news.
            if (oneOrTwoAds != 0) {
                if (listData.size.mod(2) != 0) {
                    when (oneOrTwoAds) {
                        1 -> {
                            // Odd size with one ad: 7 items get a blank NewsRelation appended,
                            // making 8. positionFor7 was computed as 6 before the insert, so the
                            // holder at 6 gets the ad. Later binds see an even size and take the
                            // branch below.
                            val itemDummy = NewsRelation()
                            listData.add(listData.size, itemDummy)
                            notifyItemInserted(listData.size - 1)

                            if (position == positionFor7) {
                                (holder as ItemHolder).setAdsLv2(
                                    tagName,
                                    requestId,
                                    zoneSponsor
                                )
                            } else {
                                (holder as ItemHolder).setData(listData[position], position, isNativeType)
                            }
                        }
                        2 -> {
                            // Odd size with two ads: 9 items lose their last item, leaving 8. The
                            // checks below use the new size (ads at 7 and 5), so a position that
                            // matches neither, such as 6 here, gets no setAdsLv2 or setData call
                            // in this bind.
                            listData.removeAt(positionFor7)
                            notifyItemRemoved(positionFor7)

                            if (position == listData.size - 1) {
                                (holder as ItemHolder).setAdsLv2(tagName, requestId, "13937")
                            } else if (position == listData.size - 3) {
                                (holder as ItemHolder).setAdsLv2(tagName, requestId, "13936")
                            }
                        }
                    }
                } else {
                    // Even size needs no list change: the ads go at the indices computed above.
                    when (oneOrTwoAds) {
                        1 -> {
                            if (position == positionFor7) {
                                (holder as ItemHolder).setAdsLv2(
                                    tagName,
                                    requestId,
                                    zoneSponsor
                                )
                            } else {
                                (holder as ItemHolder).setData(listData[position], position, isNativeType)
                            }
                        }
                        // With two ads, the last row and the third-from-last row get different
                        // fixed zone ids, not zoneSponsor.
                        2 -> {
                            if (position == positionFor7) {
                                (holder as ItemHolder).setAdsLv2(tagName, requestId, "13937")
                            } else if (position == positionFor11) {
                                (holder as ItemHolder).setAdsLv2(tagName, requestId, "13936")
                            }
                        }
                    }
                }

            } else (holder as ItemHolder).setData(listData[position], position, isNativeType)

        } else
            (holder as ItemHolder).setData(listData[position], position, isNativeType)
    }

    /**
     * There is one view type, and every row is inflated with the adapter's context and shares the
     * same click callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            ItemRelationBottomBinding.inflate(LayoutInflater.from(context), parent, false),
            context, onClickDetailNative
        )
    }

    /**
     * vccAds and itemViewHolder are not declared here, so they come from AdsSdkHolder.
     */
    class ItemHolder(
        private val binding: ItemRelationBottomBinding,
        val context: Context,
        val callback: OnClickDetailNative?
    ) : AdsSdkHolder(binding.root) {

        fun setAdsLv2(id: String, requestId: String?, zoneId: String) {
            try {
                // If any id is empty, the method returns before touching the ad view, so its
                // visibility stays as it was.
                if (id.isEmpty() || requestId.isNullOrEmpty() || zoneId.isEmpty()) {
                    return
                }

                val view = binding.viewAdsSdk

                // The instance is kept on the holder, and the ad view is shown only when it is
                // non-null. Any exception is printed and swallowed.
                this.vccAds = VccAds.getInstance()
                vccAds?.adAdd(view, id, requestId, zoneId)

                if (vccAds != null) {
                    binding.viewAdsSdk.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun setData(data: NewsRelation, position: Int, isNativeType: Boolean) {

            // firstLog lives on the data object, so tracking fires once per item object, even if
            // the row is rebound or recycled.
            if (!data.firstLog) {
                data.firstLog = true
                val moduleTracking = Module.getInstance(context)
                // The user id comes from preferences and defaults to "-1". The zone id is sent as
                // a string, with the fixed values -1 and "10010".
                moduleTracking.scrollRelation(
                    data.newsId,
                    data.zoneId.toString(),
                    position,
                    AppConstants.ifads,
                    -1,
                    data.alg_id,
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "10010", data.box
                )
            }

            binding.tvTitle.text = data.title
            ImageUtils.loadGlide(context, data.avatar, binding.imgAvatar)

            // A non-blank sourceNews wins; a null or whitespace-only one falls back to zoneName.
            if (data.sourceNews != null && data.sourceNews!!.trim().isNotEmpty()) {
                binding.tvCategory.text = data.sourceNews
            } else {
                binding.tvCategory.text = data.zoneName
            }
            // A null or non-numeric date leaves tvTime with whatever text it already had.
            if (data.distributionDate != null) {
                val conx = data.distributionDate!!.toLongOrNull()
                if (conx != null) {
                    binding.tvTime.text = " - ${TimeUtils.convertSecondToTime(conx)}"
                }
            }

            // The listener captures the item and position from this bind.
            itemViewHolder.rootView.setOnClickListener {
                callback?.onClickBottomRelationNews(data, position)
            }

            // The stored font type and size are strings, defaulting to "0" and "1", and are parsed
            // with toInt on each bind.
            if (isNativeType) {
                val sizeFontText =
                    PrefsUtil.getInstance(context).getPref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "1")
                val fontType = PrefsUtil.getInstance(context).getPref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "0")
                CommonUtils.changeFontTextViewNormal(
                    context,
                    binding.tvTitle, fontType.toInt(), sizeFontText.toInt(), true
                )
                // Category and time use the same font settings with the extra value 11; the
                // boolean passed here is true and false for tvTime.
                CommonUtils.changeFontTextViewNormal12(
                    context,
                    binding.tvCategory, fontType.toInt(), sizeFontText.toInt(), true, 11
                )

                CommonUtils.changeFontTextViewNormal12(
                    context,
                    binding.tvTime, fontType.toInt(), sizeFontText.toInt(), false, 11
                )
            }
        }

    }
}
