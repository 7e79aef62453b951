/*
 * Holds app-wide flags and options parsed from JSON by Gson; fields without SerializedName, such
 * as link_tarot and Footer, are matched by their Kotlin property names.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class ObjectAds(
    val isShowCloseAds: Boolean = false,

    val link_tarot: String? = null,

    private val isOpenKoc: Boolean = true,


    @SerializedName("UpdateApp") var updateApp: UpdateApp?,

    @SerializedName("ButtonNaviHome") var buttonNaviHome: ButtonNaviHome? = null,

    val Footer: List<String>? = null,

    @SerializedName("IsChangeTheme") val isChangeTheme: Boolean? = false
)
