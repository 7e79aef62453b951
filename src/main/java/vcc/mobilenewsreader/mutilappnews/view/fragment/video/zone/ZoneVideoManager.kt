/*
 * Contract for the zone video screen: the presenter loads the zone's videos for an optional
 * PostEntity and requests video ads with a string map. The view gets a success and a fail callback
 * for each.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone

interface ZoneVideoManager {
    interface View : BaseView {
        fun getListZoneVideoSuccess(zoneVideoRespone: ZoneVideoRespone)

        fun getListZoneVideoFail()

        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)

        fun getAdsVideoFail()
    }

    interface Presenter {
        fun getListZoneVideo(postEntity: PostEntity?)

        fun getAdsVideo(stringMap: HashMap<String, String>)
    }
}
