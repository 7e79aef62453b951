/*
 * Contract for the video list screen: the presenter loads videos for a path and an optional
 * PostEntity, and requests video ads with a string map of parameters. The view gets a success and
 * a fail callback for each request.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse

interface VideoManager {
    interface View : BaseView {
        fun getListVideoSuccess(videoResponse: VideoResponse)

        fun getListVideoFail()

        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)

        fun getAdsVideoFail()
    }

    interface Presenter {
        fun getListVideo(path: String, postEntity: PostEntity?)

        fun getAdsVideo(stringMap: HashMap<String, String>)
    }
}
