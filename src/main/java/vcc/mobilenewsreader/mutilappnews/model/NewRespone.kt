/*
 * Gson response that pairs the Data key, a list of Data items, with an optional SubZones list;
 * either is null when its key is missing.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.SubZone

data class NewRespone(
    @SerializedName("Data")
    var lstDataItem: MutableList<Data>? = null,
    @SerializedName("SubZones")
    var subZones: List<SubZone>? = null
) : BaseResponse()
