/*
 * Turns one article, held as a flat list of ChildNewsDetailNative entries, into RecyclerView rows.
 * getItemViewType maps each entry's type string, or a missing type plus its showInpage flag, to an
 * integer view-type code. onCreateViewHolder maps that code to an inflated layout and a holder,
 * and onBindViewHolder picks the holder class and pushes the entry into it along with adapter-wide
 * settings. The public vars are shared state: most are read at bind time, but oneOrTwoAdsLv2 and
 * zoneSponsor are read only when a read-more holder is built, so they must be set before those
 * rows are created. The helper methods either edit dataList (insert a header ad entry, drop a
 * trailing footer) or trigger rebinds (a new callback, an in-page ad refresh).
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.BlankHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAdsInPageHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailAlbumHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCaptionGridHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailChildReadMoreHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailContentHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailContentV2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCreditHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailCungMucDangHotHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGiftPhotoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGribType1Size2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailGridAlbumPlus
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailH2Holder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHRHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHeaderHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHotNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPhotoGalleryHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailPhotoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailProfileContentHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailReadMoreHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailShareBottomHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailSimpleQuoteHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailTagHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailVideoStreamHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailWebViewHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemANativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsInpageBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAlbumNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCaptionGridAlbumBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentV2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCreditNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCungMucAndDangHotBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGalleryNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGifphotoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGribPlusBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGridType1Size2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemH2NativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHrNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPhotoNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuoteBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationInChildDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemShareBottomBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTagNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebViewDetailBinding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.viv.ads.transport.VccAds

/**
 * Both dataList and the view-type codes are shared by the three RecyclerView overrides, so each
 * code returned by getItemViewType needs a matching branch in onCreateViewHolder; any code that
 * has no branch there falls back to a BlankHolder. typeUINews is fixed for the adapter's life and
 * decides which related-news holders onCreateViewHolder builds. isMagazine is read both when a
 * header holder is created (to choose its layout) and when it is bound (to decide whether it gets
 * data). setAudioListener is passed straight to the header holder.
 */
class DetailNewsAdapter(
    val context: Context,
    val dataList: MutableList<ChildNewsDetailNative>,
    private val typeUINews: Int,
    var isMagazine: Boolean,
    private val callbackDetailNative: OnClickDetailNative?,
    private var tagName:String,
    private val handler: Handler,
    private val isContentV2:Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val setAudioListener:Boolean? = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged, together with the row's own position, to every video-stream and gif-photo
     * holder when it is bound; changing it affects only rows that are bound afterwards.
     */
    var positionFocus: Int = 0
    /**
     * Starts as the constructor callback and is replaced only through setCallbackDetail; it may be
     * null, and that null is passed on to holders as is.
     */
    private var mCallbackDetailNative: OnClickDetailNative? = callbackDetailNative
    /**
     * Read only in onCreateViewHolder when a DetailChildReadMoreHolder is built, so holders
     * created before a change keep the value they were given.
     */
    var oneOrTwoAdsLv2: Int = 0
    /**
     * Like oneOrTwoAdsLv2, read only when a DetailChildReadMoreHolder is constructed.
     */
    var zoneSponsor = ""
    /**
     * Sent with tagName to every ad-bearing holder at bind time (in-page, SDK, same-section and
     * child read-more rows).
     */
    var requestIdAds: String? = "1"
    var vccAds: VccAds? = null
    /**
     * Zone handed to DetailAdsInPageHolder on each bind; set it before the in-page row is bound or
     * call setShowingAdsInPage afterwards to rebind it.
     */
    var zoneInpage = ""
    /**
     * Records the position of the in-page ad row most recently bound; setShowingAdsInPage rebinds
     * that row and ignores any value of 0 or less.
     */
    var indexInpage: Int = 0
    /**
     * Flag forwarded at bind time to the header, tag, same-section, hot-news and read-more
     * holders.
     */
    var isNativeType = false
    /**
     * Counts every entry, including footer, ad and header-ad entries, since each one is a row.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Checks are made in order and the first match wins. All string comparisons are exact and
     * case-sensitive, so "Photo" does not match "photo" and ends at the TYPE_P fallback. Example:
     * type "h4" gives TYPE_H2, "PhotoGallery3" gives TYPE_PHOTOGALLERY, and "grib_album_1_size_3"
     * gives 35.
     */
    override fun getItemViewType(position: Int): Int {
        // An entry that CommonUtils reports as null or empty is shown as the load-more footer, and
        // this check runs before its type is read.
        if (CommonUtils.isNullOrEmpty(dataList[position])) return AppConstants.KeyTypeDetailNative.TYPE_FOOTER
        // A missing type means an ad slot only from position 1 on. At position 0, a null type
        // compares unequal to every string below (Kotlin's String?.equals returns false for a null
        // receiver and a non-null argument) and ends as TYPE_P.
        if (position > 0 && dataList[position].type == null) {
            // Example: an entry at position 3 with a null type and showInpage true gives
            // TYPE_ADS_INPAGE; with showInpage false or null it gives TYPE_ADS_WEBVIEW.
            return if(dataList[position].showInpage == true) AppConstants.KeyTypeDetailNative.TYPE_ADS_INPAGE else AppConstants.KeyTypeDetailNative.TYPE_ADS_WEBVIEW
        } else if (dataList[position].type.equals("type_Header"))
            return AppConstants.KeyTypeDetailNative.TYPE_HEADER
        else if (dataList[position].type.equals("h2") || dataList[position].type.equals("h1") || dataList[position].type.equals(
                "h3"
            ) ||
            dataList[position].type.equals("h4") || dataList[position].type.equals("h5") || dataList[position].type.equals(
                "h6"
            )
        )
            // Headings h1 through h6 all share the single heading layout and holder.
            return AppConstants.KeyTypeDetailNative.TYPE_H2
        else if (dataList[position].type.equals("profilecontentbox"))
            return AppConstants.KeyTypeDetailNative.TYPE_PROFILECONTENTBOX
        else if (dataList[position].type.equals("p") || dataList[position].type.equals("div"))
            // Both "p" and "div" render as paragraph rows, the same holder used by the final
            // fallback.
            return AppConstants.KeyTypeDetailNative.TYPE_P
        else if (dataList[position].type.equals("a"))
            // Literal code 33 is built as DetailAHolder in onCreateViewHolder; the two places must
            // stay in step.
            return 33
        else if (dataList[position].type.equals("simpleQuote"))
            return AppConstants.KeyTypeDetailNative.TYPE_SIMPLEQUOTE
        else if (dataList[position].type.equals("photo"))
            return AppConstants.KeyTypeDetailNative.TYPE_PHOTO
        else if (dataList[position].type.equals("content"))
            return AppConstants.KeyTypeDetailNative.TYPE_CONTENT
        else if (dataList[position].type.equals("contentv2"))
            // Code 37 is built as DetailContentV2Holder, the only body-content holder given the
            // lifecycle scope.
            return 37
        else if (dataList[position].type.equals("videoStream"))
            return AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAM
        else if (dataList[position].type.equals("gifPhoto"))
            return AppConstants.KeyTypeDetailNative.TYPE_GIFPHOTO

        else if (dataList[position].type.equals("hr"))
            return AppConstants.KeyTypeDetailNative.TYPE_HR
        else if (dataList[position].type.equals("PhotoGallery") || dataList[position].type.equals(
                "PhotoGallery2"
            ) || dataList[position].type.equals("PhotoGallery3") ||
            dataList[position].type.equals("PhotoGallery4")
        )
            // All four gallery variants share one holder, and nothing about the variant is passed
            // along except the entry itself.
            return AppConstants.KeyTypeDetailNative.TYPE_PHOTOGALLERY

        else if (dataList[position].type.equals("videoStreamSquare"))
            return AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAMS
        else if (dataList[position].type.equals("credit"))
            return AppConstants.KeyTypeDetailNative.TYPE_CREDIT
        else if (dataList[position].type.equals("type_QuanTam"))
            return AppConstants.KeyTypeDetailNative.TYPE_QUAN_TAM
        else if (dataList[position].type.equals("type_Tag"))
            return AppConstants.KeyTypeDetailNative.TYPE_TAG
        else if (dataList[position].type.equals("type_CungMucDangHot"))
            return AppConstants.KeyTypeDetailNative.TYPE_CUNG_MUC_DANG_HOT
        else if (dataList[position].type.equals("type_BottomShare"))
            return AppConstants.KeyTypeDetailNative.TYPE_SHARE_BOTTOM
        else if (dataList[position].type.equals("Relation_Tag_List"))
            return AppConstants.KeyTypeDetailNative.TYPE_MOI_NHAT
        else if (dataList[position].type.equals("type_footer"))
            return AppConstants.KeyTypeDetailNative.TYPE_FOOTER
        else if (dataList[position].type.equals("type_webview"))
            return AppConstants.KeyTypeDetailNative.TYPE_WEB_VIEW
        else if (dataList[position].type.equals("type_ads_in_relation") )
            // Codes 31 and 30 both become AdsSdkHolder; the holder learns its ad id from the
            // entry's idAds at bind time, not from this code.
            return 31
        else if (dataList[position].type.equals("type_ads_detail_header") )
            return 30
        else if (dataList[position].type.equals("caption_grib_album") )
            return 32
        else if (dataList[position].type.equals("grib_album_1_size_2") )
            return 34
        else if (dataList[position].type.equals("grib_album_1_size_3") )
            return 35
        else if (dataList[position].type.equals("grib_album_1_plus") )
            return 36

        // Any type not listed above (for example "blockquote") is rendered as a paragraph rather
        // than dropped.
        return AppConstants.KeyTypeDetailNative.TYPE_P
    }

    /**
     * Removes the last entry only when its type is exactly "type_footer". An entry shown as a
     * footer only because it is empty is left in place.
     */
    fun hideFooter() {
        try {
            // On an empty list, index -1 throws; the catch below swallows it and nothing changes.
            if (dataList[dataList.size - 1].type.equals("type_footer")) {
                dataList.removeAt(dataList.size - 1)
                // Called after the removal, so dataList.size equals the removed index. Example:
                // with 10 entries the footer at index 9 is removed, size becomes 9, and position 9
                // is reported as removed.
                notifyItemRangeRemoved(dataList.size, 1)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Dispatches on the holder's class rather than on the view type, so any holder class not
     * listed here, such as FooterHolder or BlankHolder, is created but never given data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (holder) {
            is DetailHeaderHolder -> {
                // Magazine headers are never given data by this adapter; only the standard header
                // receives the entry, native flag, callback and audio setting.
                if (isMagazine.not()) holder.setData(
                    item,
                    isNativeType,
                    mCallbackDetailNative,
                    setAudioListener
                )
            }
            is DetailH2Holder -> {
                holder.setData(item, isContentV2)
            }
            is DetailPHolder -> {
                holder.setData(item, isContentV2)
            }
            is DetailAHolder -> {
                holder.setData(item, isContentV2)
            }
            is DetailProfileContentHolder -> {
                holder.setData(item)
            }
            is DetailSimpleQuoteHolder -> {
                holder.setData(item, isContentV2)
            }
            is DetailPhotoHolder -> {
                holder.setData(item, mCallbackDetailNative, isContentV2)
            }
            is DetailContentHolder -> {
                holder.setData(item)
            }
            is DetailContentV2Holder -> {
                holder.setData(item)
            }
            is DetailVideoStreamHolder -> {
                // The focus position and this row's position are passed together so the holder
                // receives both on every bind.
                holder.setData(item, positionFocus, position)
            }
            is DetailGiftPhotoHolder -> {
                holder.setData(item, positionFocus, position)
            }
            is DetailHRHolder -> {
                holder.setData(item)
            }
            is DetailH2Holder -> {
                holder.setData(item, isContentV2)
            }
            is DetailAlbumHolder -> {
                holder.setData(item)
            }
            is DetailPhotoGalleryHolder -> {
                holder.setData(item)
            }
            is DetailTagHolder -> {
                holder.setData(item, isNativeType)
            }
            is DetailCungMucDangHotHolder -> {
                holder.setData(item, isNativeType)
                // The ad id here is a fixed literal and is not taken from the entry.
                holder.setAds(tagName, requestIdAds, "13942")
            }
            is DetailCreditHolder -> {
                holder.setData(item, isContentV2)
            }
            is DetailHotNewsHolder -> {
                holder.setData(item, mCallbackDetailNative, isNativeType)
            }
            is DetailReadMoreHolder -> {
                holder.setData(item, mCallbackDetailNative, position, isNativeType)
            }
            is DetailChildReadMoreHolder -> {
                // tagName and requestIdAds go into both setData and setAds; setAds below uses its
                // own fixed id literal.
                holder.setData(item,isNativeType, tagName, requestIdAds)
                holder.setAds(tagName, requestIdAds, "13935")
            }
            is DetailShareBottomHolder -> {
                holder.setData(item)
            }
            is DetailAdsInPageHolder -> {
                // Remembered so setShowingAdsInPage can later rebind this exact row.
                this.indexInpage = position
                holder.setData(requestIdAds, tagName, zoneInpage, position)
            }
            is DetailWebViewHolder -> {
                // Once the holder reports isLoaded, later rebinds (for example the full refresh in
                // setCallbackDetail) skip setData and leave the loaded content as it is.
                if (!holder.isLoaded) holder.setData(item)
            }
            is AdsSdkHolder->{
                // The ad id is the idAds of the entry at the holder's layout position, converted
                // to a string.
                holder.setAds(tagName, requestIdAds, dataList[holder.layoutPosition].idAds.toString())

            }
            is DetailCaptionGridHolder -> {
                holder.setData(item)
            }
            is DetailGribType1Size2Holder -> {
                holder.setData(item)
            }
            is DetailGridAlbumPlus -> {
                val imgListGrid = item.imgListGrid
                // An entry with no image list leaves this holder without a bind call.
                if (imgListGrid != null ) {
                    holder.bind(imgListGrid, context, item.displayType)
                }
            }
        }

    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the row itself.
     * Codes that match no branch, or a related-news branch whose typeUINews condition fails, reach
     * the BlankHolder at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == AppConstants.KeyTypeDetailNative.TYPE_H2) {
            val binding = ItemH2NativeBinding.inflate(inflater, parent, false)
            return DetailH2Holder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_P) {
            val binding = ItemPNativeBinding.inflate(inflater, parent, false)
            return DetailPHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == 33) {
            val binding = ItemANativeBinding.inflate(inflater, parent, false)
            return DetailAHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_PROFILECONTENTBOX) {

            return DetailProfileContentHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_profile_content_box,
                    parent,
                    false
                ), context
            )
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_SIMPLEQUOTE) {
            val binding = ItemQuoteBinding.inflate(inflater, parent, false)

            return DetailSimpleQuoteHolder(binding, context)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_PHOTO) {
            val binding = ItemPhotoNativeBinding.inflate(inflater, parent, false)
            return DetailPhotoHolder(binding, context)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_CONTENT) {
            val binding = ItemContentNativeBinding.inflate(inflater, parent, false)
            return DetailContentHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == 37) {
            val binding = ItemContentV2Binding.inflate(inflater, parent, false)
            // Only the content-v2 holder receives lifecycleScope at creation; the header holders
            // below receive it as well.
            return DetailContentV2Holder(binding, context, mCallbackDetailNative, lifecycleScope)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAM || viewType == AppConstants.KeyTypeDetailNative.TYPE_VIDEOSTREAMS) {
            val binding = ItemVideoDetailNativeBinding.inflate(inflater, parent, false)
            // Both video codes share this holder, and each instance receives the PlayerController
            // obtained through getInstance(context).
            return DetailVideoStreamHolder(
                binding,
                context,
                PlayerController.getInstance(context),
                mCallbackDetailNative
            )
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_GIFPHOTO) {
            val binding = ItemGifphotoBinding.inflate(inflater, parent, false)
            return DetailGiftPhotoHolder(
                binding,
                context,
                PlayerController.getInstance(context)
            )
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_HR) {
            val binding = ItemHrNativeBinding.inflate(inflater, parent, false)
            return DetailHRHolder(binding, context)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_LAYOUT_ALBUM) {
            val binding = ItemAlbumNativeBinding.inflate(inflater, parent, false)
            return DetailAlbumHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_CREDIT) {
            val binding = ItemCreditNativeBinding.inflate(inflater, parent, false)
            return DetailCreditHolder(binding, context)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_HEADER) {
            // The layout is chosen from isMagazine when the holder is created, so changing
            // isMagazine later does not change headers that already exist.
            return if (isMagazine) {
                return DetailHeaderHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_header_magazine, parent, false),
                    context,
                    mCallbackDetailNative,
                    handler,
                    lifecycleScope
                )
            } else
                return DetailHeaderHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_native_header, parent, false),
                    context,
                    mCallbackDetailNative,
                    handler,
                    lifecycleScope
                )
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_TAG) {
            val binding = ItemTagNativeBinding.inflate(inflater, parent, false)
            return DetailTagHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_SHARE_BOTTOM) {
            val binding = ItemShareBottomBinding.inflate(inflater, parent, false)
            return DetailShareBottomHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_CUNG_MUC_DANG_HOT) {
            // Outside the main and notification screens, this branch returns nothing and the row
            // falls through to an empty BlankHolder; the same happens for TYPE_QUAN_TAM below.
            if (typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN || typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                val binding = ItemCungMucAndDangHotBinding.inflate(inflater, parent, false)
                return DetailCungMucDangHotHolder(binding, context, mCallbackDetailNative)
            }
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_QUAN_TAM) {
            if (typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN || typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                val binding = LayoutNewsViewpagerBinding.inflate(inflater, parent, false)
                return DetailHotNewsHolder(binding, context)
            }
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_MOI_NHAT) {
            // Unlike the two branches above, related news always gets a holder: the full news
            // layout on main and notification screens, otherwise the child-detail list.
            if (typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN || typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                val binding = ItemNewsBinding.inflate(inflater, parent, false)
                return DetailReadMoreHolder(binding, context)
            } else {
                val binding = ItemRelationInChildDetailBinding.inflate(inflater, parent, false)
                // oneOrTwoAdsLv2 and zoneSponsor are read here, once per created holder, and are
                // not refreshed on bind.
                return DetailChildReadMoreHolder(
                    binding,
                    context,
                    mCallbackDetailNative,
                    oneOrTwoAdsLv2,
                    zoneSponsor
                )
            }

        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_FOOTER) {
            return FooterHolder(
                LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false),
                context
            )
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_PHOTOGALLERY) {
            val binding = ItemGalleryNativeBinding.inflate(inflater, parent, false)
            return DetailPhotoGalleryHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_ADS_INPAGE) {
            val binding = ItemAdsInpageBinding.inflate(inflater, parent, false)
            return DetailAdsInPageHolder(binding, context)
        } else if (viewType == AppConstants.KeyTypeDetailNative.TYPE_WEB_VIEW) {
            val binding = ItemWebViewDetailBinding.inflate(inflater, parent, false)
            return DetailWebViewHolder(binding, context, mCallbackDetailNative)
        } else if (viewType == 31 || viewType== 30) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_ads_sdk, parent, false)
            return AdsSdkHolder(view)
        }
        else if (viewType == 32)
        {
            val view = ItemCaptionGridAlbumBinding.inflate(inflater, parent, false)
            return DetailCaptionGridHolder(view, context)
        }else if (viewType == 34)
        {
            val view = ItemGridType1Size2Binding.inflate(inflater, parent, false)
            // Codes 34 and 35 use the same binding and holder and differ only in this boolean:
            // true for "grib_album_1_size_2" and false for "grib_album_1_size_3".
            return DetailGribType1Size2Holder(view, context, true, mCallbackDetailNative )
        }else  if (viewType == 35)
        {
            val view = ItemGridType1Size2Binding.inflate(inflater, parent, false)
            return DetailGribType1Size2Holder(view, context, false, mCallbackDetailNative )
        }else if (viewType == 36)
        {
            val view = ItemGribPlusBinding.inflate(inflater, parent, false)
            return DetailGridAlbumPlus(view, context, mCallbackDetailNative)
        }
        // Fallback row for unhandled codes, including suppressed related-news rows, so that a
        // holder is always returned.
        return BlankHolder(
            LayoutInflater.from(context).inflate(R.layout.item_blank, parent, false)
        )
    }

    /**
     * Inserts an ad entry at index 0 with type "type_ads_detail_header", which getItemViewType
     * maps to code 30 and so to AdsSdkHolder. It does not notify the adapter, so the caller must
     * do so before the list is next laid out. Every existing entry shifts down by one, which also
     * moves the rows that stored positions such as indexInpage and positionFocus refer to.
     */
    fun setAdsHeader()
    {
        // The id depends only on typeUINews: one literal for the main and notification screens,
        // the other for every other screen, each converted with toInt.
        var id ="13932"
        if(typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN || typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION)
            id = "13938"

        dataList.add(0, ChildNewsDetailNative().apply {
            idAds =id.toInt()
            type = "type_ads_detail_header"
        })
    }

    /**
     * Replaces the callback and rebinds every row. Through setData, only the header, photo,
     * hot-news and read-more holders receive the new callback; the others got theirs as a
     * constructor argument when they were created.
     */
    fun setCallbackDetail(callbackDetailNative: OnClickDetailNative) {
        mCallbackDetailNative = callbackDetailNative
        notifyDataSetChanged()
    }

    /**
     * Rebinds the recorded in-page ad row so it picks up the current requestIdAds, tagName and
     * zoneInpage.
     */
    fun setShowingAdsInPage() {
        // Index 0 is also the default before any in-page row is bound, and getItemViewType never
        // yields an in-page ad at position 0, so such values mean there is nothing to refresh.
        if(indexInpage<=0) return
        notifyItemChanged(indexInpage)
    }

    /**
     * Only the field is updated; rows already bound keep the old tag until they are bound again.
     */
    fun setTagName(tag: String) {
        tagName = tag
    }

}
