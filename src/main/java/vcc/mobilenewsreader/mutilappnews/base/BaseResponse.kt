/*
 * Gson-mapped base for server replies; status defaults to 200, and any other value makes hasError
 * true.
 */
package vcc.mobilenewsreader.mutilappnews.base

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("status")
    var status: Int = 200

    @SerializedName("msg")
    open var message: String? = null

    fun hasError() = status != 200
}
