/*
 * Generic Gson envelope holding a code, a message, a status and an optional payload of type T.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

class BaseResult<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: T? = null
    /**
     * JvmName keeps this method from clashing on the JVM with the getter Kotlin makes for result.
     */
    @JvmName("resultFun") fun getResult(): T? = result

    @SerializedName("status")
    var status: Int = 0
}
