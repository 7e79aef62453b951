/*
 * Gson response whose Data key holds a mutable list of DataTag items; the list is null when the
 * key is missing.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse

data class MyCafeBizResponse(
    @SerializedName("Data")
    var newsList: MutableList<DataTag>? = null
) : BaseResponse()
