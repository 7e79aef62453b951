/*
 * Loads the remote configuration for the main screen through a ConfigService built by Retrofit,
 * and reports progress to the attached MainActivityView. The constructor creates the service and
 * attaches the view, so getConfig can be called right away. Every step returns early when no view
 * is attached. Loading is shown before the request and hidden here only on failure, or when the
 * response is null or reports an error.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.ConfigService

class MainActivityPresenterImpl(retrofit: Retrofit, mainActivityView: MainActivityView?) :
    BasePresenter<MainActivityView>(), MainActivityPresenter {

    private val configService: ConfigService

    init {
        configService = retrofit.create(ConfigService::class.java)
        attachView(mainActivityView)
    }

    override fun getConfig() {
        if (getMvpView() == null) return
        getMvpView()!!.showLoading()
        val observer = configService.getConfig()
        addSubscription(observer, object : ApiCallback<ConfigResponse>() {
            override fun onSuccess(configResponse: ConfigResponse?) {
                if (getMvpView() == null) return
                if (configResponse == null || configResponse.hasError()) {
                    getMvpView()!!.hideLoading()
                }
            }

            override fun onFailure(msg: String?) {
                if (getMvpView() == null) return
                getMvpView()!!.hideLoading()

            }

            override fun onFinish() {}
        })
    }
}
