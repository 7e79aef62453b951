/*
 * Models the home screen response. Gson fills each section from the JSON key named in its
 * @SerializedName, and the class extends BaseResponse, so it carries whatever fields BaseResponse
 * declares. The feed sections are independent fields, and BoxGame and BoxGameV2 share the same
 * BoxGame type.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. When Gson uses it, sections
 * whose keys are missing keep the default: empty lists for Trend, BoxVideo and BoxVideoEmbed, and
 * null for the rest.
 */
data class HomeItem(
    @SerializedName("Trend") var trend: MutableList<Data> = arrayListOf(),
    @SerializedName("HomeNewsPosition") var homeNewsPosition: HomeNewsPosition? = null,
    @SerializedName("CategoriesBox") var categoriesBox: CategoriesBox? = null,
    @SerializedName("TimeLine") var timeLine: TimeLine? = null,
    @SerializedName("LastestNews") var lastestNews: LastestNews? = null,
    @SerializedName("Caring") var caring: Caring? = null,
    @SerializedName("DontForget") var dontForget: DontForget? = null,
    @SerializedName("NewsByZone") var newsByZone: List<NewsByZone>? = null,
    @SerializedName("BoxVideo") var boxVideo: MutableList<VideoData> = arrayListOf(),
    @SerializedName("BoxVideoEmbed") var boxVideoEmbed: MutableList<VideoData> = arrayListOf(),
    @SerializedName("VideoStream") var videoStream: VideoStream? = null,
    @SerializedName("BoxGame") var boxGame: BoxGame? = null,
    @SerializedName("BoxGameV2") var boxGameV2: BoxGame? = null,
    @SerializedName("BoxMyCafeBiz") var boxMyCafeBiz: BoxMyCafeBiz? = null,
    @SerializedName("BoxInvestors") var boxInvestors: BoxInvestors? = null,
    @SerializedName("BoxReview") var boxReview: BoxReview? = null
): BaseResponse()
