/*
 * Declares the contract between the home screen's presenter and its view. The presenter sends
 * requests for home items, related news, video ads, cars, video analysis and view totals. The view
 * receives each outcome through a matching success or fail callback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import java.util.ArrayList
import java.util.HashMap

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews

interface HomeManager {
    interface HomePresenter {
        fun getListHome(postEntity: PostEntity?)
        fun getStreamRelationNews(devideId: String, urlNews: String, number: Int)
        fun getAdsVideo(stringMap: HashMap<String, String>)
        fun getListCar(postEntity: PostEntity?)
        fun getVideoAnalysis(keys: String)
        fun getTotalViews(newsIds: String, code : String, include24h: Boolean)
    }

    /**
     * Not every request has a fail callback here: video analysis and total views report only
     * success.
     */
    interface HomeView : BaseView {
        /**
         * Receives a non-null HomeItem, unlike getListCarSuccess, whose ListCar may be null.
         */
        fun getListHomeSuccess(item: HomeItem)
        fun getListCarSuccess(listCar: ListCar?)
        fun getListHomeFail()
        fun getListCarFail()
        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?)
        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds)
        fun getAdsVideoFail()
        fun getRelationNewsFail()
        fun getRelationNewsSuccess(model: RelationByTag)
        fun getVideoAnalysisSuccess(views: ArrayList<VideoAnalysis>)
        fun getTotalViewsSuccess(views: ArrayList<DataTotalViews>)
    }
}
