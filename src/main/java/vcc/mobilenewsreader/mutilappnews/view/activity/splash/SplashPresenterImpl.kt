/*
 * Fetches the config through a Retrofit ConfigService and reports the result to the attached
 * SplashView. A non-null response without an error goes to getConfigSuccess; an error response or
 * a failed call goes to getConfigFail. Every view call is skipped when no view is attached.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.splash

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.ConfigService

class SplashPresenterImpl : BasePresenter<SplashView>, SplashPresenter {
    val configService: ConfigService

    constructor(retrofit: Retrofit, view: SplashView?) : super() {
        // The service is created once here, and each getConfig builds a new call from it.
        configService = retrofit.create(ConfigService::class.java)
        attachView(view)
    }

    override fun getConfig() {
        if (getMvpView() != null) {
            getMvpView()!!.showLoading()
        }
        val call = configService.config
        addSubscription(call, object : ApiCallback<ConfigResponse?>() {
            override fun onSuccess(response: ConfigResponse?) {
                // hideLoading is called only on the failure paths, not before getConfigSuccess.
                if (response != null && !response.hasError()) {
                    if (getMvpView() != null) {
                        getMvpView()!!.getConfigSuccess(response)
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView()!!.hideLoading()
                        getMvpView()!!.getConfigFail()
                    }
                }
            }

            override fun onFailure(msg: String?) {
                if (getMvpView() != null) {
                    getMvpView()!!.hideLoading()
                    getMvpView()!!.getConfigFail()
                }
            }

            override fun onFinish() {
            }
        })
    }
}
