/*
 * Fetches a zone's data through the Retrofit NewService and reports the outcome to the attached
 * ZoneTabManager.View. The constructor creates the service and attaches the given view, so
 * getListZone can run straight away. Every result path calls hideLoading first, then hands over
 * the data or signals failure.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class ZoneTabPresenterImpl(retrofit: Retrofit, zoneManagerView: ZoneTabManager.View) :
    BasePresenter<ZoneTabManager.View>(), ZoneTabManager.Presenter {
    private val newService: NewService

    init {
        newService = retrofit.create(NewService::class.java)
        attachView(zoneManagerView)
    }

    override fun getListZone(postEntity: PostEntity?) {
        // With no attached view, the method returns before showing loading or sending any request.
        if (mvpView == null) {
            return
        }
        mvpView?.showLoading()
        val item = newService.getZone(postEntity)
        addSubscription(item, object : ApiCallback<NewRespone>() {
            public override fun onSuccess(newRespone: NewRespone?) {
                mvpView?.hideLoading()
                // A successful call whose body is null is reported through getListNewZoneFail, the
                // same path as a network or server failure.
                if (newRespone != null) {
                    mvpView?.returnListNewZone(newRespone)
                } else {
                    mvpView?.getListNewZoneFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                LogUtils.e(msg)
                mvpView?.getListNewZoneFail()
            }

            override fun onFinish() {}
        })
    }
}
