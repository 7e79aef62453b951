/*
 * Loads zone news, car listings and related-article streams from three Retrofit backends and hands
 * the results to a view. Each call builds an observable from a NewService created on one of the
 * Retrofit instances. It then registers that observable through addSubscription, with an
 * ApiCallback that sends success or failure to view methods. The view is attached in the
 * constructor, and every callback reaches it through a null-safe call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class ZonePresenterImpl(
    retrofit: Retrofit,
    zoneManagerView: ZoneManager.View,
    retrofitCar: Retrofit,
    retrofitRelation: Retrofit
) : BasePresenter<ZoneManager.View>(), ZoneManager.Presenter {
    private val newService: NewService = retrofit.create(
        NewService::class.java
    )
    /**
     * The car service is only built on the first getListCar call, so retrofitCar is not touched
     * until then.
     */
    private val carService: NewService by lazy {
        retrofitCar.create(
            NewService::class.java
        )
    }
    private val newsRelationService = retrofitRelation.create(
        NewService::class.java
    )

    init {
        attachView(zoneManagerView)
    }

    override fun getListCar(postEntity: PostEntity?) {
        val observable = carService.getlistCar(postEntity)
        addSubscription(observable, object : ApiCallback<ListCar?>() {
            override fun onSuccess(model: ListCar?) {
                mvpView?.getListCarSuccess(model)
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListCarFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getListNewZone(postEntity: PostEntity?) {
        // With no view attached, the request is skipped, whereas the other two calls still run.
        if (mvpView == null) return
        mvpView?.showLoading()
        val zone = newService.getZone(postEntity)
        addSubscription(
            zone,
            object : ApiCallback<NewRespone?>() {
                override fun onSuccess(data: NewRespone?) {
                    mvpView?.hideLoading()
                    // A null body is treated like an error, so the view gets getListNewZoneFail in
                    // both cases.
                    data?.let {
                        mvpView?.returnListNewZone(it)
                    } ?: run {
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

    override fun getStreamRelationNews(deviceId: String, articleId: String, page: Int, pageSize: Int) {
        // page is not sent with this request; it is only passed back to the view along with the
        // result.
        val relationNoPage = newsRelationService.getRelationNoPage("RELATION_API_KEY", 568, deviceId, articleId, pageSize)
        addSubscription(relationNoPage, object : ApiCallback<NewsRelationData?>() {
            override fun onSuccess(model: NewsRelationData?) {
                mvpView?.getStreamRelationNewsSuccess(model, page)

            }

            // Failures and completion do nothing here, so the view hears nothing when a relation
            // request fails.
            override fun onFailure(msg: String?) {
            }

            override fun onFinish() {
            }

        })
    }
}
