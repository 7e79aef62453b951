/*
 * Contract for the full-video screen. The presenter loads the full video list, requests video ads
 * and marks items as read. The view has a success and a fail callback for the list and for the
 * ads, but none for requestMarkRead.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone

interface FullVideoManager {
    interface View : BaseView {
        fun getListFullVideoSuccess(fullVideoRespone: FullVideoRespone)

        fun getListFullVideoFail()

        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)

        fun getAdsVideoFail()
    }

    interface Presenter {
        fun getListFullVideo(postEntity: PostEntity?)

        fun getAdsVideo(stringMap: HashMap<String, String>)

        fun requestMarkRead(body: Array<out String>, type: String)
    }
}
