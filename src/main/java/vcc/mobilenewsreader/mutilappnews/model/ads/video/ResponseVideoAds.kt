/*
 * Gson model with a boxed status code and a list of ResponseAds under the data key.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads.video

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.ads.ResponseAds

data class ResponseVideoAds(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: List<ResponseAds>? = null
)
