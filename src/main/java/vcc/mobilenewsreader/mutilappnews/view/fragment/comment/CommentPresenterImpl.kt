/*
 * Fetches a news detail item for the comment screen through NewService and passes the result to
 * the attached view. The constructor builds the service from the given Retrofit and attaches the
 * view, so getCommentUrl can be called at once. Each callback checks the view again, because
 * getMvpView may return null by the time the reply arrives. Loading is shown before the request
 * and hidden again on success or on failure.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.comment

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class CommentPresenterImpl(retrofit: Retrofit, commentView: CommentManager.View) :
    BasePresenter<CommentManager.View>(), CommentManager.Presenter {
    private val newService: NewService

    init {
        newService = retrofit.create<NewService>(NewService::class.java)
        attachView(commentView)
    }

    override fun getCommentUrl(postEntity: PostEntity) {
        // With no attached view, nothing is requested, so no loading indicator is shown and left
        // unhidden.
        if (getMvpView() == null) {
            return
        }

        getMvpView()!!.showLoading()

        val subscription = newService.getDetailData(postEntity)
        addSubscription(subscription, object : ApiCallback<DetailNews?>() {
            override fun onSuccess(detailItem: DetailNews?) {
                if (getMvpView() == null) {
                    return
                }

                getMvpView()!!.hideLoading()

                // A successful call whose body is null is reported to the view the same way as a
                // failed call.
                if (detailItem != null) {
                    getMvpView()!!.returnCommentUrl(detailItem)
                } else {
                    getMvpView()!!.getCommentUrlFaild()
                }
            }

            // Network or server errors end the same way as a null body: loading is hidden, then
            // the failure callback runs.
            override fun onFailure(msg: String?) {
                if (getMvpView() == null) {
                    return
                }

                getMvpView()!!.hideLoading()
                getMvpView()!!.getCommentUrlFaild()
            }

            override fun onFinish() {
            }
        })
    }
}
