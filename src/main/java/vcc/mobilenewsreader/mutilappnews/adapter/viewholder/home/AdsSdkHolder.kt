/*
 * Hosts an ad supplied by the VccAds SDK inside a RecyclerView row. setAds empties the container
 * and fetches the SDK singleton. When the tag, request id and slot are all non-empty, it stores
 * them on the holder and asks the SDK to add an ad into the container. The other helpers toggle a
 * loading spinner, switch a bottom padding on or off, and measure how tall the container's content
 * wants to be. Exceptions are caught and printed rather than passed to the adapter.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.libs.AppConstants
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.viv.ads.transport.VccAds

open class AdsSdkHolder(val itemViewHolder: View) : RecyclerView.ViewHolder(itemViewHolder) {
    /**
     * Nullable because the inflated layout may lack this id; setAds and measureViewHeight return
     * early when it is missing, and the other helpers skip it through safe calls.
     */
    val viewAdsSdk: ConstraintLayout? = itemViewHolder.findViewById(R.id.viewAdsSdk)
    var vccAds: VccAds? = null
    var list: List<ChildNewsDetailNative>? = null
    private val tvAdslot: TextView?
    private val spaceBottomAds: View?
    var requestId: String? = null
    var adsSlot: String? = null
    var id: String? = null
    private val progressLoadingAds: ProgressBar?

    fun setAds(tagName: String, requestId: String? = null, adsSlot: String) {

        try {
            if (viewAdsSdk == null) {
                return
            }
            // Old children are removed first so that a recycled holder never shows the previous
            // row's ad, even when the new arguments turn out to be invalid.
            viewAdsSdk?.apply {
                if(childCount != 0)
                    removeAllViews()
            }


            vccAds = VccAds.getInstance()
            // Any empty argument, including the default null requestId, ends the call here with an
            // empty container, and the stored fields keep their earlier values.
            if (tagName.isEmpty() || requestId.isNullOrEmpty() || adsSlot.isEmpty()) return
            this.requestId = requestId
            this.id = tagName
            this.adsSlot = adsSlot
            viewAdsSdk?.let { it ->

                LogUtils.e("addAds ------------------------   " + tagName + "  -----   " + requestId + " --------- adIds: " + adsSlot)

                // The stored fields are passed, so the SDK receives exactly the values that were
                // just checked.
                vccAds?.adAdd(it, this.id, this.requestId, this.adsSlot)

            }
            // The bottom spacer is hidden only when no SDK instance could be obtained.
            if (vccAds == null) {
                spaceBottomAds?.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    init {

        progressLoadingAds = itemViewHolder.findViewById(R.id.progress_loading_ads)
        spaceBottomAds = itemViewHolder.findViewById(R.id.space_bottom_ads)
        tvAdslot = itemViewHolder.findViewById(R.id.tvAdslot)
    }

    fun showLoading() {
        progressLoadingAds?.visibility = View.VISIBLE
    }

    fun hiddenLoading() {
        progressLoadingAds?.visibility = View.GONE
    }

    fun showLine() {
        // A 10dp bottom padding serves as the separator line; hideLine sets the padding back to 0.
        viewAdsSdk?.setPadding(0, 0, 0, ImageUtils.dpToPx(10.0f))
    }

    fun hideLine() {
        viewAdsSdk?.setPadding(0, 0, 0, ImageUtils.dpToPx(0.0f))
    }

    fun measureViewHeight(): Int {
        try {
            if (viewAdsSdk == null) {
                return 0
            }
            // The current width is kept exact while the height is left unspecified, so the
            // measured height is what the content needs at that width; before the first layout the
            // width is 0.
            val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(viewAdsSdk!!.width, View.MeasureSpec.EXACTLY)
            val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewAdsSdk!!.measure(widthSpec, heightSpec)
            return viewAdsSdk!!.measuredHeight
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("AdsSdkHolder: measureViewHeight $e")
        }
        // Reached only after an exception, so callers get 0 both for a missing container and for a
        // failed measurement.
        return 0
    }

    private fun isBannerOrInPage(zoneId: String?): Boolean {
        return zoneId.equals(AppConstants.ZONE_HEADER, ignoreCase = true) || zoneId.equals("13941", ignoreCase = true) || zoneId.equals("13934", ignoreCase = true)
                || zoneId.equals("13932", ignoreCase = true)
    }

    fun pauseVideoAds() {
    }

    fun playVideoAds() {
    }

}
