/*
 * Gson maps two optional lists from one object here: the Notify entries and the NotifyTopView
 * entries.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class BreakingModel(
    @SerializedName("Notify")
    val notify: List<Notify>? = null,
    @SerializedName("NotifyTopView")
    val notiTopNew: List<NotifyTopNew>? = null


) {
}
