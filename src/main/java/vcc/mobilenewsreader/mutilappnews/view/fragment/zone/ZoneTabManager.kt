/*
 * Contract for the zone tab screen: the presenter loads a zone's news for an optional PostEntity,
 * and the view receives a NewRespone or a fail call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface ZoneTabManager {
    interface View : BaseView {
        fun returnListNewZone(newRespone: NewRespone)
        fun getListNewZoneFail()
    }

    interface Presenter {
        fun getListZone(postEntity: PostEntity?)
    }
}
