/*
 * Presenter for the full video screen: it builds video, ads and notification services from three
 * Retrofit clients, sends each request through addSubscription and passes results to the attached
 * FullVideoManager.View. The view is attached in the constructor. The ads and list callbacks
 * return early while mvpView is null, and otherwise end in either a success call or a fail call on
 * the view. Mark-read requests send nothing to the view, and their callbacks do nothing.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import retrofit2.Response
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.service.model.VideoService

class FullVideoPresenterImpl(retrofit: Retrofit, retrofitAds: Retrofit, retrofitNotifi: Retrofit, fullVideoManager: FullVideoManager.View)
    : BasePresenter<FullVideoManager.View>(), FullVideoManager.Presenter {

    private val videoService: VideoService = retrofit.create(VideoService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    private val notifyService: NotifyService = retrofitNotifi.create(NotifyService::class.java)

    init {
        // Because the view is attached in init, mvpView is set before any request method can run.
        attachView(fullVideoManager)
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if (mvpView == null) return
        val listAds = adsService.requestAdsVideo(stringMap, 63)
        addSubscription(listAds, object : ApiCallback<ResponseVideoAds>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView == null) return

                // Only a non-null response whose status is exactly 1 counts as success. A null
                // response, a null status or any other status goes to getAdsVideoFail.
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

    override fun getListFullVideo(postEntity: PostEntity?) {
        if (mvpView == null) return
        // showLoading here is paired with hideLoading in both onSuccess and onFailure, so every
        // outcome that reaches a callback while the view is attached clears the loading state.
        mvpView!!.showLoading()

        val listRelateNew = videoService.getListFullVideo(postEntity)
        addSubscription(listRelateNew, object : ApiCallback<FullVideoRespone>() {

            override fun onSuccess(fullVideoRespone: FullVideoRespone?) {
                if (mvpView == null) return

                mvpView!!.hideLoading()

                // A null body gets the same getListFullVideoFail call as a failed request, after
                // loading has been hidden.
                if (fullVideoRespone != null)
                    mvpView!!.getListFullVideoSuccess(fullVideoRespone)
                else
                    mvpView!!.getListFullVideoFail()
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListFullVideoFail()
            }

            override fun onFinish() {

            }
        })// end addSubscription
    }

    /**
     * This does not check mvpView, so it still sends body and type to
     * notifyService.requestMarkRead when no view is attached. The response and any error are both
     * ignored.
     */
    override fun requestMarkRead(body: Array<out String>, type: String) {
        val receiveMarkReq = notifyService.requestMarkRead(type, body)
        addSubscription(receiveMarkReq, object : ApiCallback<Response<BaseResult<DataObject>>>() {
            override fun onSuccess(response: Response<BaseResult<DataObject>>?) {
            }

            override fun onFailure(msg: String) {
            }

            override fun onFinish() {
            }
        })
    }

}
