/*
 * Drives the notification detail screen by sending four kinds of network request and reporting
 * each outcome back to the attached view. Every request goes through addSubscription with an
 * ApiCallback, whose success and failure handlers call view methods through mvpView?. If no view
 * is attached, results are dropped with no error. The view is attached in the constructor, so
 * requests can be made as soon as the object exists. Only the breaking-news request shows and
 * hides a loading indicator.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService

class NotiDetailPresenterImpl(
    retrofit: Retrofit,
    retrofitNotifi: Retrofit,
    retrofitFormatLink: Retrofit,
    notificationView: NotiDetailManager.View,
    retrofitRelation: Retrofit,
) : BasePresenter<NotiDetailManager.View>(),
    NotiDetailManager.Presenter {

    private val newService: NewService = retrofit.create(NewService::class.java)

    private val notifyService: NotifyService = retrofitNotifi.create(NotifyService::class.java)

    /**
     * Uses the same NewService interface as newService but is built from the format-link Retrofit
     * instance, so formatLink calls go through that instance's configuration.
     */
    private val retrofitFormatLink: NewService = retrofitFormatLink.create(NewService::class.java)

    /**
     * A third NewService built from its own Retrofit instance, used only for related-news
     * requests.
     */
    private val newsRelationService = retrofitRelation.create(NewService::class.java)

    init {
        attachView(notificationView)
    }

    /**
     * A successful response with a null body is reported as a failure. hideLoading runs on both
     * the success and failure paths, which balances the showLoading call before the request.
     */
    override fun getBreakingNews(postEntity: PostEntity) {
        mvpView?.showLoading()
        addSubscription(
            newService.getBreakingNews(postEntity),
            object : ApiCallback<BreakingModel?>() {
                override fun onSuccess(model: BreakingModel?) {
                    mvpView?.hideLoading()
                    if (model != null) {
                        mvpView?.getBreakingNewsSuccess(model)
                    } else {
                        mvpView?.getBreakingNewsFail()
                    }
                }

                override fun onFailure(msg: String) {
                    mvpView?.hideLoading()
                    mvpView?.getBreakingNewsFail()
                }

                override fun onFinish() {
                }
            }
        )
    }

    /**
     * Nothing is requested when no view is attached. url and position are never sent; they are
     * only passed back to the view, for example position 3, so the view can match the result to
     * its item.
     */
    override fun getLinkFormat(bodyFormat: JsonObject, url: String, position: Int) {
        if (mvpView == null) return

        val observable = retrofitFormatLink.formatLink(bodyFormat)

        addSubscription(
            observable,
            object : ApiCallback<JsonObject>() {
                override fun onSuccess(model: JsonObject) {
                    mvpView?.returnDataFormatLink(model, url, position)
                }

                override fun onFailure(msg: String) {
                    mvpView?.returnDataFormatLinkFail(url, position)
                }

                override fun onFinish() {}
            }
        )
    }

    /**
     * Sends a fixed key string and the constant 572 along with the device id, news id and count.
     * Failures are ignored, so the view only hears about a success, and the model it receives may
     * be null.
     */
    override fun getNewsRelation(devideId: String, newId: String, number: Int) {
        addSubscription(
            newsRelationService.getRelationNoPage(
                "YOUR_SECRET_KEY",
                572,
                devideId,
                newId,
                number
            ),
            object : ApiCallback<NewsRelationData?>() {
                override fun onSuccess(model: NewsRelationData?) {
                    mvpView?.getNewsRelationSuccess(model)
                }

                override fun onFailure(msg: String?) {}
                override fun onFinish() {}
            }
        )
    }

    /**
     * The type goes first and the id array second. On success the response is not inspected, so
     * any successful call is reported to the view as success.
     */
    override fun requestMarkRead(body: Array<String>, type: String) {
        if (mvpView == null) return
        val observable = notifyService.requestMarkRead(type, body)
        addSubscription(observable,
            object : ApiCallback<Response<BaseResult<DataObject>?>?>() {

                override fun onSuccess(model: Response<BaseResult<DataObject>?>?) {
                    mvpView?.requestMarkReadSuccess()
                }

                override fun onFailure(msg: String) {}
                override fun onFinish() {}
            })
    }
}
