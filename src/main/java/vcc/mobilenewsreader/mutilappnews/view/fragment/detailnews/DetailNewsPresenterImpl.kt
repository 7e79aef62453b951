/*
 * Presenter for the news detail screen that sends ad, article, related-news, magazine-type and
 * link-format requests and passes each reply to the attached view. Each request method builds an
 * observable from one of four Retrofit service objects and hands it to addSubscription with an
 * ApiCallback. The callback then calls the view's matching success or fail method. A request is
 * sent only while a view is attached. Caller context such as a tag, view holder, url/index/child
 * item or page flag is echoed back so the view can match each reply to the item that asked for it.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.AdsService
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class DetailNewsPresenterImpl(
    retrofitNews: Retrofit,
    retrofitAds: Retrofit,
    detailNewsView: DetailNewsManager.DetailNativeView?,
    retrofitFormatLink: Retrofit,
    retrofitRelation: Retrofit
) :
    BasePresenter<DetailNewsManager.DetailNativeView>(), DetailNewsManager.DetailNativePresenter {

    /**
     * Each service comes from a different Retrofit object passed in. The three NewService fields
     * share one interface but send their calls through separate Retrofit instances.
     */
    private val adsService: AdsService = retrofitAds.create(AdsService::class.java)
    private val newService: NewService = retrofitNews.create(NewService::class.java)
    /**
     * Inside this initializer, retrofitFormatLink still means the constructor's Retrofit
     * parameter. Everywhere else in the class, the name means this NewService property.
     */
    private val retrofitFormatLink: NewService = retrofitFormatLink.create(NewService::class.java)
    private val newsRelationService = retrofitRelation.create(NewService::class.java)

    init {
        // Attaching here means the view is set before any request method can run.
        attachView(detailNewsView)
    }

    /**
     * A reply counts as success only when it is non-null and its status equals 1. For example, a
     * reply with status 0, or with a null status, goes to getAdsAudioFail with the same tag.
     */
    override fun getAdsAudio(stringMap: HashMap<String, String>, tag: String?) {
        if (mvpView == null) return
        val observable = adsService.requestAdsAudio(stringMap)
        addSubscription(observable, object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                // The request may finish after the view has been detached, so the view is checked
                // again before any callback reaches it.
                if (mvpView == null) return
                if (responseVideoAds != null && responseVideoAds.status != null && responseVideoAds.status == 1) {
                    mvpView?.getAdsAudioSuccess(responseVideoAds, tag)
                } else {
                    mvpView?.getAdsAudioFail(tag)
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView?.getAdsAudioFail(tag)
            }

            override fun onFinish() {}
        })
    }

    /**
     * The view holder travels through the callback so the view can fill the row that asked for the
     * ad. The success rule is the same status == 1 check used for audio ads.
     */
    override fun getAdsVideo(stringMap: HashMap<String, String>, viewHolder: RecyclerView.ViewHolder) {
        if (mvpView == null) return
        val observable = adsService.requestAdsVideo(stringMap, 63)
        addSubscription(observable, object : ApiCallback<ResponseVideoAds?>() {
            override fun onSuccess(responseVideoAds: ResponseVideoAds?) {
                if (mvpView == null) return
                if (responseVideoAds != null && responseVideoAds.status != null && responseVideoAds.status == 1) {
                    mvpView?.getAdsVideoSuccess(responseVideoAds, viewHolder)
                } else {
                    mvpView?.getAdsVideoFail(viewHolder)
                }
            }

            override fun onFailure(msg: String) {
                if (mvpView == null) return
                mvpView?.getAdsVideoFail(viewHolder)
            }

            override fun onFinish() {}
        })
    }

    /**
     * showLoading is matched by hideLoading on both success and failure, so the spinner never
     * stays up after a reply. These callbacks use safe calls, so a detached view simply gets no
     * call.
     */
    override fun getDetailNativeNews(postEntity: PostEntity) {
        if (mvpView == null) return
        mvpView?.showLoading()
        val observable = newService.getNewsDetailNative(postEntity)
        addSubscription(observable, object : ApiCallback<Response<Any?>?>() {
            override fun onSuccess(model: Response<Any?>?) {
                mvpView?.hideLoading()
                // Any non-null Response is passed to the view as is. Its HTTP status is not
                // inspected here.
                if (model != null) {
                    mvpView?.getNewsSuccess(model)
                } else {
                    mvpView?.getNewsFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                LogUtils.e(msg)
                mvpView?.getNewsFail()
            }

            override fun onFinish() {}
        })
    }

    /**
     * isFirstPage is not sent to the server. It is only handed back with the result so the view
     * knows how to apply it.
     */
    override fun getDetailRelation(devideId: String, newId: String, number: Int, isFirstPage: Boolean, boxId: Int) {
        if (mvpView == null) return
        val observable = newsRelationService.getRelationNoPage("YOUR_RELATION_API_KEY", boxId, devideId, newId, number)
        addSubscription(observable, object : ApiCallback<NewsRelationData?>() {
            override fun onSuccess(model: NewsRelationData?) {
                // The model may be null and is forwarded unchanged.
                mvpView?.getNewsRelationLv2Success(model, isFirstPage)
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {}
        })
    }

    override fun getLinkFormat(
        bodyFormat: JsonObject,
        url: String,
        index: Int,
        childNews: ChildNewsDetailNative?
    ) {
        if (mvpView == null) return

        // This call goes through the NewService property, not the Retrofit parameter of the same
        // name.
        val observable = retrofitFormatLink.formatLink(bodyFormat)
        addSubscription(observable, object : ApiCallback<JsonObject>() {
            // url, index and childNews are returned on both paths so the view can place the
            // result, or keep the original link, at the right position.
            override fun onSuccess(model: JsonObject) {
                mvpView?.returnDataFormatLink(model, url, index, childNews)
            }

            override fun onFailure(msg: String) {
                mvpView?.returnDataFormatLinkFail(url, index, childNews)
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * The request asks for page + 1, and the same value is reported back. For example, page 0
     * fetches page 1 and the view receives 1, so passing that value next time fetches page 2.
     */
    override fun getNewsRelation(devideId: String, newId: String, page: Int, number: Int) {
        if (mvpView == null) return
        // Unlike getDetailRelation, the box id is fixed in this call instead of coming from the
        // caller.
        val observable = newsRelationService.getRelationPage("YOUR_RELATION_API_KEY", 569, devideId, newId, number, page+1)
        addSubscription(observable, object : ApiCallback<NewsRelationData?>() {
            override fun onSuccess(model: NewsRelationData?) {
                mvpView?.getNewsRelationSuccess(model, page+1)
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {}
        })
    }

    /**
     * Follows the same loading and fail flow as getDetailNativeNews, but the reply is a String and
     * a null reply is reported as a failure.
     */
    override fun getTypeMagazine(postEntity: PostEntity) {
        if (mvpView == null) return
        mvpView?.showLoading()
        val observable = newService.getTypeMagazine(postEntity)
        addSubscription(observable, object : ApiCallback<String?>() {
            override fun onSuccess(model: String?) {
                mvpView?.hideLoading()
                if (model != null) {
                    mvpView?.getTypeMagazineSuccess(model)
                } else {
                    mvpView?.getTypeMagazineFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                LogUtils.e(msg)
                mvpView?.getTypeMagazineFail()
            }

            override fun onFinish() {}
        })
    }

    override fun getWebDetailNews(postEntity: PostEntity, isFromWeb: Boolean) {
        if (mvpView == null) return
        mvpView!!.showLoading()
        val observable = newService.getDetailData(postEntity)
        addSubscription(observable, object : ApiCallback<DetailNews?>() {
            override fun onSuccess(detailItem: DetailNews?) {
                // If the view is detached before the reply arrives, this returns early, so
                // hideLoading is not called either. The non-null assertions below rely on this
                // check.
                if (mvpView == null) return
                mvpView!!.hideLoading()
                if (detailItem != null) {
                    mvpView!!.getWebDetailNewsSuccess(detailItem, isFromWeb)
                } else {
                    mvpView!!.getWebDetailNewsFail()
                }
            }

            override fun onFailure(msg: String?) {
                if (mvpView == null) return
                mvpView!!.hideLoading()
                mvpView!!.getWebDetailNewsFail()
            }

            override fun onFinish() {}
        })
    }
}
