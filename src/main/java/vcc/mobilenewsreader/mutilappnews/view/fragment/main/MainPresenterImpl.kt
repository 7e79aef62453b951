/*
 * Sends the main screen's network requests and passes each outcome to the attached MainView. The
 * constructor builds the notification service from the first Retrofit instance and the news
 * service from the second, then attaches the view. Each request method hands its call and an
 * ApiCallback to addSubscription from BasePresenter. A null body and a failure lead to the same
 * fail callback. Every callback reaches the view through mvpView?, so when mvpView is null the
 * result is dropped.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationStatus
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService

class MainPresenterImpl(retrofit: Retrofit, retrofitNews: Retrofit,mainView: MainManager.MainView?): BasePresenter<MainManager.MainView>() , MainManager.Presenter {
    private val notifyService: NotifyService
    private val newService: NewService
    init {
        notifyService = retrofit.create(
            NotifyService::class.java
        )
        newService = retrofitNews.create(NewService::class.java)
        // The view is attached only after both services exist; a null mainView is passed to
        // attachView as is.
        attachView(mainView)
    }

    /**
     * Fetches the news config for postEntity through the news service. onFinish is empty, so no
     * loading state changes here.
     */
    override fun getConfigNews(postEntity: PostEntity) {
        addSubscription(newService.getConfigNews(postEntity),object : ApiCallback<ConfigNewsResponse>() {
            override fun onSuccess(model: ConfigNewsResponse?) {
                // A call that succeeds with a null body is treated like a failure.
                if(model != null){
                    mvpView?.getConfigSuccess(model)
                } else {
                    mvpView?.getConfigFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.getConfigFail()
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * The whole wrapper goes to the view without any check of its contents beyond null.
     */
    override fun getNumberBadge() {
        addSubscription(notifyService.requestNumberBadge(),object : ApiCallback<BaseResult<ResponseRegister>>() {
            override fun onSuccess(model: BaseResult<ResponseRegister>?) {
                if(model != null){
                    mvpView?.getNumberBadgeSuccess(model)
                } else {
                    mvpView?.getNumberBadgeFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.getNumberBadgeFail()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Any non-null body counts as success here; the menu presenter's version also requires a
     * secretId.
     */
    override fun registerNotify(registerNotify: RegisterNotify) {
        addSubscription(notifyService.registerNotify(registerNotify), object : ApiCallback<BaseResult<ResponseRegister>>() {
            override fun onSuccess(model: BaseResult<ResponseRegister>?) {
                if(model != null){
                    mvpView?.registerNotifySuccess(model)
                } else {
                    mvpView?.registerNotifyFail()
                }
            }
            override fun onFailure(msg: String) {
                mvpView?.registerNotifyFail()
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * The status change for type is sent, but every callback is empty, so the view never hears
     * whether it succeeded.
     */
    override fun updateStatusNoti(type: Int) {
        addSubscription(notifyService.changeStatusNoti(type),object : ApiCallback<BaseResult<NotificationStatus>>() {
            override fun onSuccess(model: BaseResult<NotificationStatus>?) {
            }
            override fun onFailure(msg: String) {
            }
            override fun onFinish() {
            }
        })
    }

}
