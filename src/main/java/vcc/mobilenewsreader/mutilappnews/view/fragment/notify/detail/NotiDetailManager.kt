/*
 * Defines the contract between the notification detail screen and its presenter: the view starts
 * requests through Presenter, and results come back through the matching success or fail callbacks
 * on View.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import com.google.gson.JsonObject

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface NotiDetailManager {

    /**
     * Extends BaseView, so implementations also provide whatever BaseView declares.
     */
    interface View : BaseView {
        fun getNewsRelationSuccess(newsRelation: NewsRelationData?)
        fun getRelationNewsSuccess(model: RelationByTag)
        fun getRelationNewsFail()
        fun requestMarkReadSuccess()
        fun getBreakingNewsSuccess(news: BreakingModel)
        fun getBreakingNewsFail()
        /**
         * The url and type passed to getLinkFormat come back with the result, so one view can tell
         * concurrent link-format responses apart.
         */
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int)
        fun returnDataFormatLinkFail(url: String, type: Int)
    }

    interface Presenter {
        fun getNewsRelation(devideId : String,urlNews : String,number : Int)
        /**
         * body takes an array of ids, and positionClick is passed as a String.
         */
        fun requestMarkRead(body : Array<String>,positionClick : String)
        fun getBreakingNews(postEntity: PostEntity)
        fun getLinkFormat(
            bodyFormat: JsonObject, url: String,
            type: Int,
        )
    }
}
