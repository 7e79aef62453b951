/*
 * Presenter for the video list screen: it builds video and ads services from two Retrofit clients,
 * sends each request through addSubscription and passes outcomes to the attached
 * VideoManager.View. The view is attached in the constructor. Each onSuccess and onFailure returns
 * early while mvpView is null, and otherwise ends in a success call or a fail call on the view.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class VideoPresenterImpl(retrofit: Retrofit, retrofitAds: Retrofit, videoManager: VideoManager.View)
    : BasePresenter<VideoManager.View>(), VideoManager.Presenter {

    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)

    init {
        // Because the view is attached here, the request methods find mvpView set from the start.
        attachView(videoManager)
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if (mvpView == null) return
        val listAds = adsService.requestAdsVideo(stringMap, 63)
        addSubscription(listAds, object : ApiCallback<ResponseVideoAds>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView == null) return

                // Success needs a non-null response whose status is 1. A null response, a null
                // status or any other value is reported through getAdsVideoFail.
                if (responseVideoAds != null && responseVideoAds.status != null && responseVideoAds.status == 1)
                    mvpView?.getAdsVideoSuccess(responseVideoAds)
                else
                    mvpView?.getAdsVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return

                mvpView?.getAdsVideoFail()
            }

            override fun onFinish() {

            }
        })// end addSubscription
    }

    override fun getListVideo(path: String, postEntity: PostEntity?) {
        if (mvpView == null) return
        // The loading state shown here is hidden in both onSuccess and onFailure before the result
        // is passed on.
        mvpView?.showLoading()
        // path and postEntity go to getListVideo unchanged, and a null postEntity is passed as it
        // is.
        val listRelateNew = videoService.getListVideo(path, postEntity)
        addSubscription(listRelateNew, object : ApiCallback<VideoResponse>() {

            override fun onSuccess(videoResponse: VideoResponse?) {
                if (mvpView == null) return

                mvpView?.hideLoading()

                // A null body gets the same getListVideoFail call as a network failure.
                if (videoResponse != null)
                    mvpView?.getListVideoSuccess(videoResponse)
                else
                    mvpView?.getListVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView?.hideLoading()
                mvpView?.getListVideoFail()
            }

            override fun onFinish() {

            }
        })// end addSubscription
    }

}
