/*
 * Loads the video zone channel menu through the NewService Retrofit API and reports the result to
 * a VideoCategoryManager view. The constructor attaches the view, so requests can start right
 * away. Each request shows loading, runs through addSubscription, then hides loading and reports
 * success or failure. Every step checks mvpView first, so once it is null no callbacks reach the
 * view.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

/**
 * presenter handle all video
 *
 */
class VideoCategoryPresenterImpl(retrofit: Retrofit, videoCategoryView: VideoCategoryManager.View?) :
    BasePresenter<VideoCategoryManager.View>(), VideoCategoryManager.Presenter {
    private val newService: NewService = retrofit.create(NewService::class.java)

    init {
        attachView(videoCategoryView)
    }

    /**
     * get list video channel from api
     */
    override fun getListVideoZoneChannel(postEntity: PostEntity?) {
        // With no view attached, no request is made at all.
        if (mvpView == null) {
            return
        }
        mvpView!!.showLoading()
        val call = newService.getVideoZoneChannel(postEntity)
        addSubscription(call, object : ApiCallback<MenuZoneRespone>() {
            override fun onSuccess(videoZoneRespone: MenuZoneRespone?) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                // A successful call with a null body is still reported to the view as a failure.
                if (videoZoneRespone != null) {
                    mvpView!!.getListVideoZoneChannelSuccess(videoZoneRespone)
                } else {
                    mvpView!!.getListVideoZoneChannelFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                mvpView!!.getListVideoZoneChannelFail()
            }

            // Nothing runs here; hideLoading is already called in onSuccess and onFailure.
            override fun onFinish() {

            }
        })
    }

}
