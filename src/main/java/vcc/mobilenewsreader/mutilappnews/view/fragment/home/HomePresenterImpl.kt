/*
 * Presenter for the home screen. It fetches the home feed, related news, video ads, the car list,
 * video analysis and total view counts, each through a NewService or AdsService built from its own
 * Retrofit instance. The constructor attaches the home view at once. Each request goes through
 * addSubscription with an ApiCallback that routes the outcome to a success or fail method on the
 * view, and every onFinish does nothing. Only getListHome shows and hides the loading indicator,
 * and getVideoAnalysis and getTotalViews report nothing when a request fails.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysisResponse
import vcc.mobilenewsreader.mutilappnews.model.views.TotalViewsResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class HomePresenterImpl(
    retrofit: Retrofit,
    retrofitAds: Retrofit,
    homeView: HomeManager.HomeView,
    retrofitCar: Retrofit,
    retrofitRelation: Retrofit,
    retrofitBase: Retrofit,
    retrofitAnalysis: Retrofit
) : BasePresenter<HomeManager.HomeView>(), HomeManager.HomePresenter {
    private val newService: NewService = retrofit.create(NewService::class.java)
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    /**
     * Created on the first getListCar call, while the other services are created during
     * construction.
     */
    private val carService: NewService by lazy { retrofitCar.create(NewService::class.java) }
    private val newsRelationService: NewService = retrofitRelation.create(NewService::class.java)
    private val baseService: NewService = retrofitBase.create(NewService::class.java)
    private val analysisService: NewService = retrofitAnalysis.create(NewService::class.java)

    init {
        attachView(homeView)
    }

    override fun getListHome(postEntity: PostEntity?) {
        // getListHome and getAdsVideo send no request when no view is attached; the other requests
        // are sent anyway, and the null-safe calls drop their results if the view is gone by then.
        if (mvpView == null) return
        mvpView?.showLoading()
        addSubscription(newService.getHome(postEntity), object : ApiCallback<HomeItem>() {
            override fun onSuccess(model: HomeItem?) {
                // Loading is hidden before the branch, so it ends both when a model arrives and
                // when the body is null.
                mvpView?.hideLoading()
                if (model != null) {
                    mvpView?.getListHomeSuccess(model)
                } else {
                    mvpView?.getListHomeFail()
                }
            }

            override fun onFailure(msg: String?) {
                mvpView?.hideLoading()
                LogUtils.e(msg)
                mvpView?.getListHomeFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getStreamRelationNews(devideId: String, urlNews: String, number: Int) {
        // The first two arguments are fixed; only the device id, news URL and count come from the
        // caller.
        val relationNoPage = newsRelationService.getRelationNoPage("YOUR_RELATION_APP_KEY", 568, devideId, urlNews, number)
        addSubscription(relationNoPage, object : ApiCallback<NewsRelationData>() {
            override fun onSuccess(model: NewsRelationData?) {
                if (model != null) {
                    mvpView?.getStreamRelationNewsSuccess(model)
                } else {
                    mvpView?.getRelationNewsFail()
                }
            }

            override fun onFailure(msg: String?) {
                mvpView?.getRelationNewsFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getAdsVideo(stringMap: HashMap<String, String>) {
        if (mvpView == null) return
        addSubscription(adsService.requestAdsVideo(stringMap, 63), object : ApiCallback<ResponseVideoAds>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                // Only a status of exactly 1 counts as success: a null response, a null status or
                // a status of 0 all lead to getAdsVideoFail.
                if (responseVideoAds != null && responseVideoAds.status != null && responseVideoAds.status == 1)
                    mvpView?.getAdsVideoSuccess(responseVideoAds)
                else
                    mvpView?.getAdsVideoFail()
            }

            override fun onFailure(msg: String?) {
                mvpView?.getAdsVideoFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListCar(postEntity: PostEntity?) {
        addSubscription(carService.getlistCar(postEntity), object : ApiCallback<ListCar>() {
            override fun onSuccess(model: ListCar?) {
                // The model is passed on even when it is null, so getListCarSuccess has to accept
                // a null ListCar.
                mvpView?.getListCarSuccess(model)
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListCarFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getVideoAnalysis(keys: String) {
        addSubscription(analysisService.getVideoAnalysis(keys, "YOUR_KEY_IMS3"), object : ApiCallback<VideoAnalysisResponse>() {
            override fun onSuccess(model: VideoAnalysisResponse?) {
                // A null model or null data makes no call at all, so the view cannot tell an empty
                // result from a failed request.
                model?.data?.let { mvpView?.getVideoAnalysisSuccess(it) }
            }

            override fun onFailure(msg: String?) {}

            override fun onFinish() {}
        })
    }

    override fun getTotalViews(newsIds: String, code: String, include24h: Boolean) {
        addSubscription(baseService.getTotalViews(newsIds, code, include24h), object : ApiCallback<TotalViewsResponse>() {
            override fun onSuccess(model: TotalViewsResponse?) {
                // As with video analysis, a null body and a failure both leave the view untouched.
                model?.data?.let { mvpView?.getTotalViewsSuccess(it) }
            }

            override fun onFailure(msg: String?) {}

            override fun onFinish() {}
        })
    }
}
