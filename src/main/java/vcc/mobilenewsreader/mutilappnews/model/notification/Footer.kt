/*
 * Gson model wrapping an optional list of DataFooter entries under the JSON key "data", defaulting
 * to null.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Footer(
    @field:Expose
    @field:SerializedName("data")
    var data: List<DataFooter>? = null
)
