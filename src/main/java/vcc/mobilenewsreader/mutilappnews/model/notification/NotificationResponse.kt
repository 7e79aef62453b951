/*
 * Gson model pairing a ResultNotification under "result" with an Int "code"; its "message"
 * overrides the BaseResponse property, so it is readable through a BaseResponse reference.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse

data class NotificationResponse(
    @field:Expose
    @field:SerializedName("result")
    var result: ResultNotification? = null,
    @field:Expose
    @field:SerializedName("code")
    var code: Int? = null,
    @field:Expose
    @field:SerializedName("message")
    override var message: String? = null
) : BaseResponse()
