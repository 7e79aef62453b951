/*
 * Defines the contract between the detail-news screen and its presenter. The presenter interface
 * lists the requests, and the view interface lists the callbacks that report their results. Most
 * requests have a success and a fail callback. Several callbacks repeat a caller's value, such as
 * the audio url, view holder, page, url and type, or a child flag. getNewsRelationSuccess and
 * getNewsRelationLv2Success have no fail counterpart.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import java.util.HashMap

import org.json.JSONException

import retrofit2.Response

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface DetailNewsManager {
    interface DetailNativeView: BaseView {
        @Throws(JSONException::class)
        fun getNewsSuccess(model: Response<Any?>)

        fun getNewsFail()

        fun getAdsAudioSuccess(responseVideoAds: ResponseVideoAds, urlAudio: String?)
        fun getAdsAudioFail(urlAudio: String?)

        fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds, viewHolder: RecyclerView.ViewHolder)
        fun getAdsVideoFail(viewHolder: RecyclerView.ViewHolder)

        fun getTypeMagazineSuccess(typeMagazine: String)
        fun getTypeMagazineFail()

        fun getRelationNewsSuccess(model: RelationByTag, isChildListOfItem: Boolean)
        fun getRelationNewsFail()

        fun getRelationNewsOnItemSuccess(model: RelationByTag)
        fun getRelationNewsOnItemFail()

        fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int)
        fun getNewsRelationLv2Success(newsRelation: NewsRelationData?, isChildListOfItem: Boolean)

        fun getPageTagRelationSuccess(model: NewRespone, page: Int)
        fun getPageTagRelationFail()

        fun getWebDetailNewsSuccess(detailNews: DetailNews, isGetType: Boolean)
        fun getWebDetailNewsFail()

        /**
         * Carries getLinkFormat's url, type and news next to the returned JSON, and the fail
         * variant carries the same three values.
         */
        fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int, news: ChildNewsDetailNative?)
        fun returnDataFormatLinkFail(url: String, type: Int, news: ChildNewsDetailNative?)
    }

    /**
     * Every method here returns Unit, so results reach the screen only through the
     * DetailNativeView callbacks.
     */
    interface DetailNativePresenter {
        fun getDetailNativeNews(postEntity: PostEntity)

        fun getWebDetailNews(postEntity: PostEntity, isGetType: Boolean)

        fun getAdsAudio(stringMap: HashMap<String, String>, urlAudio: String?)
        fun getAdsVideo(stringMap: HashMap<String, String>, viewHolder: RecyclerView.ViewHolder)

        fun getTypeMagazine(postEntity: PostEntity)
        fun getDetailRelation(devideId: String, urlNews: String, number: Int, isChild: Boolean, boxId: Int)
        fun getNewsRelation(devideId: String, urlNews: String, page: Int, number: Int)

        fun getLinkFormat(bodyFormat: JsonObject, url: String, type: Int, news: ChildNewsDetailNative?)
    }
}
