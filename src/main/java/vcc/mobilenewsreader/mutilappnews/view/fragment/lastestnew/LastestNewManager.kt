/*
 * Contract between the latest-news screen and its presenter. The presenter has one request for
 * each kind of content: latest news, the MyCafeBiz list, tags, threads, topics and the
 * related-news stream. The view has a success and a fail callback for each. Tags, topics and
 * threads all arrive as a TrendResponse.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse

interface LastestNewManager {
    interface View : BaseView {
        fun returnListNewSuccess(newRespone: NewRespone)
        fun getListNewFail()
        fun returnListMyCafeBiz(response: MyCafeBizResponse)
        fun getListMyCafeBizFail()
        fun getListTagSuccess(trendResponse: TrendResponse)
        fun getListTagFail()
        fun getListTopicSuccess(trendResponse: TrendResponse)
        fun getListTopicFail()
        fun getListThreadSuccess(trendResponse: TrendResponse)
        fun getListThreadFail()
        /**
         * Receives the page number together with a response that may be null.
         */
        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int)
        fun getStreamRelationNewsFail()
    }

    interface Presenter {
        fun getListLastestNew(postEntity: PostEntity?)
        fun getListMyCafeBiz(postEntity: PostEntity)
        fun getListTag(postEntity: PostEntity?)
        fun getListThread(postEntity: PostEntity?)
        fun getListTopic(postEntity: PostEntity?)
        fun getStreamRelationNews(devideId: String, itemId: String, b: Int, number: Int)
    }
}
