/*
 * Contract for a single zone page. The presenter loads the zone's news, the car list and a paged
 * related-news stream for a device and article. The view has success and fail callbacks for news
 * and cars. The stream result arrives with its page number and may be null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface ZoneManager {
    interface View : BaseView {
        fun returnListNewZone(newRespone: NewRespone)
        fun getListNewZoneFail()
        fun getListCarSuccess(listCar: ListCar?)
        fun getListCarFail()
        fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int)
    }

    interface Presenter {
        fun getListCar(postEntity: PostEntity?)
        fun getListNewZone(postEntity: PostEntity?)
        fun getStreamRelationNews(deviceId: String, articleId: String, page: Int, pageSize: Int)
    }
}
