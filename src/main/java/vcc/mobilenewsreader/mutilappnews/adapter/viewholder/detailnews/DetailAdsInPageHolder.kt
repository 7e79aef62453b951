/*
 * Binds an in-page ad slot in a detail page by handing its container view to the VccAds singleton
 * with the tag, zone and position; a null requestId is sent as an empty string.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAdsInpageBinding
import vcc.viv.ads.transport.VccAds

class DetailAdsInPageHolder(
    private val binding: ItemAdsInpageBinding,
    val context : Context
) : AdsSdkHolder(binding.root) {

    fun setData(requestId: String?, tagName: String, zoneId: String, position: Int) {
        VccAds.getInstance().adAdd(binding.mainAdsInpage, tagName, requestId ?: "", zoneId, position)
    }
}
