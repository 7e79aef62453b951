/*
 * Turns view requests into network calls and hands the results back to an attached MVP view. Each
 * getList method shows loading, subscribes to a NewService observable through addSubscription,
 * then hides loading and reports either the model or a failure callback. Relation news goes
 * through a second NewService built from a separate Retrofit. The view is attached in init, and
 * most callbacks re-check mvpView so late responses are dropped once it is gone.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import retrofit2.Retrofit

import rx.Observable

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * lastestNewManager is attached as the view in init, so it receives callbacks from the moment
 * construction finishes.
 */
class LastestNewPresenterImpl(retrofit : Retrofit,lastestNewManager: LastestNewManager.View,retrofitRelation : Retrofit) : BasePresenter<LastestNewManager.View>(),
    LastestNewManager.Presenter {
    private val newService: NewService = retrofit.create(NewService::class.java)
    /**
     * Built from the second Retrofit, so relation requests use its base URL and setup rather than
     * newService's.
     */
    private val newsRelationService = retrofitRelation.create(NewService::class.java)
    override fun getListLastestNew(postEntity: PostEntity?) {
        // With no view attached, the request is never sent and no loading state is shown.
        if (mvpView == null) return
        mvpView!!.showLoading()
        val subscribe: Observable<NewRespone> = newService.getNewData(postEntity)
        addSubscription(subscribe, object : ApiCallback<NewRespone>() {
            override fun onSuccess(model: NewRespone?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                // A null body is treated like a failure, so an attached view hears back with
                // either data or getListNewFail.
                if (model != null) {
                     mvpView!!.returnListNewSuccess(model)
                } else {
                    mvpView!!.getListNewFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListNewFail()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Unlike the other loaders, this one takes a non-null postEntity.
     */
    override fun getListMyCafeBiz(postEntity: PostEntity) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        val re = newService.getBoxMyCafeBiz(postEntity)
        addSubscription(re,object : ApiCallback<MyCafeBizResponse>() {
            // There is no mvpView check here; loading is hidden on both branches before the result
            // or failure is reported.
            override fun onSuccess(model: MyCafeBizResponse?) {
                if(model != null){
                    mvpView!!.hideLoading()
                    mvpView?.returnListMyCafeBiz(model)
                }else{
                    mvpView!!.hideLoading()
                    mvpView?.getListMyCafeBizFail()
                }
            }
            // This is the only loader that logs the failure message before telling the view.
            override fun onFailure(msg: String?) {
                LogUtils.e(msg);
                mvpView?.hideLoading()
                mvpView?.getListMyCafeBizFail()
            }

            override fun onFinish() {

            }
        })
    }

    override fun getListTag(postEntity: PostEntity?) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        val subscribe: Observable<TrendResponse> = newService.getTagData(postEntity)
        addSubscription(subscribe, object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                if (model != null) {
                    mvpView!!.getListTagSuccess(model)
                } else {
                    // A null tag response reuses getListNewFail, the same failure callback as
                    // getListLastestNew, not a tag-specific one.
                    mvpView!!.getListNewFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListNewFail()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Same flow as getListTag, but it calls getThreadNews and reports through the thread-specific
     * success and failure callbacks.
     */
    override fun getListThread(postEntity: PostEntity?) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        val subscribe: Observable<TrendResponse> = newService.getThreadNews(postEntity)
        addSubscription(subscribe, object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                if (model != null) {
                    mvpView!!.getListThreadSuccess(model)
                } else {
                    mvpView!!.getListThreadFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListThreadFail()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Same flow again for topics, paired with getListTopicSuccess and getListTopicFail.
     */
    override fun getListTopic(postEntity: PostEntity?) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        val subscribe: Observable<TrendResponse> = newService.getTopicData(postEntity)
        addSubscription(subscribe, object : ApiCallback<TrendResponse>() {
            override fun onSuccess(model: TrendResponse?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                if (model != null) {
                    mvpView!!.getListTopicSuccess(model)
                } else {
                    mvpView!!.getListTopicFail()
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getListTopicFail()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Fetches related news without touching the loading state. b is not sent with the request; it
     * is handed back unchanged alongside the result.
     */
    override fun getStreamRelationNews(devideId: String, itemId: String, b: Int, number: Int) {
        val relationNews: Observable<NewsRelationData> = newsRelationService.getRelationNoPage("YOUR_RELATION_APP_KEY",568,devideId,itemId,number)
        addSubscription(relationNews,object : ApiCallback<NewsRelationData>() {
            override fun onSuccess(model: NewsRelationData?) {
                // model may be null and is passed through as it is; a detached view simply gets no
                // call.
                mvpView?.getStreamRelationNewsSuccess(model,b)
            }
            // On failure the view receives no callback at all.
            override fun onFailure(msg: String?) {
            }
            override fun onFinish() {

            }

        })
    }

    /**
     * Runs after both services are created, so the view is attached before any request method can
     * be called on this presenter.
     */
    init {
        attachView(lastestNewManager)
    }
}
