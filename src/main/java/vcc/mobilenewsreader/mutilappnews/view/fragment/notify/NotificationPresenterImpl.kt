/*
 * A presenter that turns notification requests into Retrofit calls and routes each result to the
 * attached view. Both operations first check that a view is attached. They then pass the service's
 * observable and a callback to the base class's subscription helper. Success with usable data goes
 * to the view's success method, while empty data or failure goes to its fail method.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class NotificationPresenterImpl(retrofitNotify: Retrofit, notificationView: NotificationManager.View) : BasePresenter<NotificationManager.View>(), NotificationManager.Presenter {

    /**
     * The service proxy is created once per presenter from the given Retrofit instance.
     */
    private val notifyService: NotifyService = retrofitNotify.create(NotifyService::class.java)

    /**
     * The view is attached during construction, so requests made right after creation can reach
     * it.
     */
    init {
        attachView(notificationView)
    }

    override fun getListNotification(afterCursor: String?, limit: Int, jsonObject: JSONObject?) {
        // No request is sent while no view is attached, since nothing could receive the result.
        if (mvpView == null) return
        val observable = notifyService.requestNotiListMore(afterCursor, limit, jsonObject)
        addSubscription(observable, object : ApiCallback<NotificationResponse>() {
            public override fun onSuccess(model: NotificationResponse?) {
                if (!CommonUtils.isNullOrEmpty(model)) {
                    // A non-empty response whose result is null still counts as a failure for the
                    // view.
                    model?.result?.let {
                        mvpView?.returnListNotify(it)
                    } ?: mvpView?.returnListNotifyFail()
                } else {
                    mvpView?.returnListNotifyFail()
                }
            }

            public override fun onFailure(msg: String) {
                mvpView?.returnListNotifyFail()
            }

            public override fun onFinish() {}
        })

    }

    override fun requestMarkRead(body: Array<String>, type: String) {
        if (mvpView == null) return
        // The type string goes to the service first, ahead of the ids in body.
        val observable = notifyService.requestMarkRead(type, body)
        addSubscription(observable, object : ApiCallback<Response<BaseResult<DataObject>>>() {
            public override fun onSuccess(response: Response<BaseResult<DataObject>>) {
               if(!CommonUtils.isNullOrEmpty(response)){
                   mvpView?.requestMarkReadSuccess(response)
               }else{
                   mvpView?.requestMarkReadFail()
               }
            }

            public override fun onFailure(msg: String) {
                mvpView?.requestMarkReadFail()
            }

            public override fun onFinish() {}
        })
    }

}
