/*
 * Shows a news item's related articles as a two-column grid at the bottom of a detail page.
 * setData builds a BottomRelationNewsAdapter over the item's relationList. It passes along the ad
 * settings given to the holder, oneOrTwoAds and zoneSponsor, together with the tag name and
 * request id supplied for each bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.BottomRelationNewsAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationInChildDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.ads.ResponseAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class DetailChildReadMoreHolder(
    private val binding: ItemRelationInChildDetailBinding,
    val context: Context,
    val callback: OnClickDetailNative?,
    val oneOrTwoAds: Int,
    val zoneSponsor: String
) : AdsSdkHolder(binding.root) {

    /**
     * Returns true as soon as one response's zone_id, as text, equals zoneId; a null list or no
     * match gives false.
     */
    private fun checkAdsBottom(responseApiAds: MutableList<ResponseAds>?, zoneId: String?): Boolean {
        responseApiAds?.forEach {
            if (it.zone_id.toString() == zoneId) {
                return true
            }
        }
        return false
    }

    fun setData(item: ChildNewsDetailNative, isNativeType: Boolean, tagName: String, requestId: String?) {
        if (!CommonUtils.isNullOrEmpty(item) && !CommonUtils.isNullOrEmpty(item.relationList)) {
            binding.rclRelation.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            binding.rclRelation.setHasFixedSize(true)
            if (item.relationList?.isNullOrEmpty() == false) {
                // The grid has two columns, so an odd trailing item is dropped
                if (item.relationList?.size?.rem(2) != 0) {
                    item.relationList?.removeAt(item.relationList!!.size - 1)
                }
                binding.rclRelation.adapter = item.relationList?.let {
                    BottomRelationNewsAdapter(isNativeType, context, it,
                            callback, tagName, requestId, oneOrTwoAds, zoneSponsor
                    )
                }
            }
        }
    }
}
