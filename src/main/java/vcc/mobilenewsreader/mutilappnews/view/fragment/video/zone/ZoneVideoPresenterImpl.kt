/*
 * Presenter that loads a zone's video list and its video ads through two Retrofit services and
 * reports each outcome to the attached view. Each request goes through addSubscription with an
 * ApiCallback whose success and failure branches map to the view's success or fail method. Every
 * callback checks mvpView again first, so results that arrive after the view is gone are dropped.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import java.util.HashMap

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class ZoneVideoPresenterImpl(retrofit:Retrofit,retrofitAds:Retrofit,view: ZoneVideoManager.View)
    : BasePresenter<ZoneVideoManager.View>(), ZoneVideoManager.Presenter {
    private val videoService:VideoService = retrofit.create(VideoService::class.java)
    /**
     * Ads are built from the second Retrofit instance, separate from the video service.
     */
    private val adsService:AdsService = retrofitAds.create(AdsService::class.java)

    
    init {
        // The view is attached here, before any request method checks mvpView.
        attachView(view)
    }
    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if(mvpView==null) return
        val observable = adsService.requestAdsVideo(stringMap, 63)
        addSubscription(observable,  object : ApiCallback<ResponseVideoAds>() {
            override fun onFinish() {}
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView == null) return
                // Only a non-null response with status 1 counts as success; a null response or any
                // other status reports failure.
                responseVideoAds?.let {
                    if (it.status!=null && it.status == 1) {
                        mvpView?.getAdsVideoSuccess(it)
                    } else {
                        mvpView?.getAdsVideoFail()
                    }
                }?:mvpView?.getAdsVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView?.getAdsVideoFail()
            }
        })
    }
    override fun getListZoneVideo(postEntity: PostEntity?) {
        if (mvpView == null) return
        // The loading state shown here is hidden on both success and failure, while onFinish does
        // nothing.
        mvpView!!.showLoading()
        val zoneVideo = videoService.getListZoneVideo(postEntity)

        addSubscription(zoneVideo, object : ApiCallback<ZoneVideoRespone>() {
            override fun onFinish() {}
            override fun onSuccess(zoneVideoRespone: ZoneVideoRespone?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                // A null body is reported as a failure.
                if (zoneVideoRespone != null) {
                    mvpView!!.getListZoneVideoSuccess(zoneVideoRespone)
                } else {
                    mvpView!!.getListZoneVideoFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListZoneVideoFail()
            }
        })
    }
}
