/*
 * Binds one news-zone header row. It sizes the avatar to a height from DeviceUtil, fills the
 * category name, image and title from a Data, and toggles the ad container and top spacer from the
 * item's first-in-zone and ads flags. Title taps and whole-row taps go to the OnClickHomeListener.
 * Any exception stops the remaining steps and is only printed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneHeaderBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class NewZoneHeaderHolder(
    private val binding: ItemNewsZoneHeaderBinding,
    val context: Context, val callback: OnClickHomeListener
) : AdsSdkHolder(binding.root) {
    fun setData(data: Data?, position: Int) {
        try {
            if (data != null && data.isFirstItemNewZone()) {

            } else {

            }
            // Row 0 starts with the spacer hidden. The spacer check further down can show it again
            // when the item is neither first in its zone nor flagged for ads.
            if (position == 0) {
                binding.viewSpace.visibility = View.GONE
            }
            binding.imgItemZoneAvatar.layoutParams.height =
                DeviceUtil.getInstance().getHeightNewZone(context)
            if (data != null) {
                binding.tvZoneCategory.text = data.name
                ImageUtils.loadGlide(context, data.avatar, binding.imgItemZoneAvatar)
                binding.tvItemZoneTitle.text = data.title
            }
            // The ad container is shown only when the item is both first in its zone and an ads
            // slot. Every other case hides it.
            if (data != null && data.isFirstItemNewZone() && data.isAdsNewZone()) {
                binding.containerAds.visibility = View.VISIBLE
            } else {
                binding.containerAds.visibility = View.GONE
            }
            // A first-in-zone item always hides the spacer, and a non-ads item shows it. A later
            // item flagged for ads leaves the spacer as it already was.
            if (data != null && data.isFirstItemNewZone()) {
                binding.viewSpace.visibility = View.GONE

            } else if (!data!!.isAdsNewZone()) {
                binding.viewSpace.visibility = View.VISIBLE
            }

            // The title strip opens the category. A tap elsewhere on the row opens the article
            // with false as the third argument, and both taps pass the bound position.
            binding.lnTitle.setOnClickListener {
                callback.onClickItemCategoty(data, position)
            }
            binding.root.setOnClickListener {
                callback.onCLickLatestNew(data, position, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
