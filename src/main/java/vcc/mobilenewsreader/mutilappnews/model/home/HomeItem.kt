package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class HomeItem(
    var Trend: MutableList<Data> = arrayListOf(),
    var HomeNewsPosition: HomeNewsPosition? = null,
    var CategoriesBox: CategoriesBox? = null,
    var TimeLine: TimeLine? = null,
    var LastestNews: LastestNews? = null,
    var Caring: Caring? = null,
    var DontForget: DontForget? = null,
    var NewsByZone: List<NewsByZone>? = null,
    var BoxVideo: MutableList<VideoData> = arrayListOf(),
    var BoxVideoEmbed: MutableList<VideoData> = arrayListOf(),
    var VideoStream: VideoStream? = null,
    var BoxGame: BoxGame? = null,
    var BoxGameV2: BoxGame? = null,
    var BoxMyCafeBiz: BoxMyCafeBiz? = null,
    var BoxInvestors: BoxInvestors? = null,
    var BoxReview: BoxReview? = null
): BaseResponse()
