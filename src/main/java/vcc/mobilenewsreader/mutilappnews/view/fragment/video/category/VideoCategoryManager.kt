/*
 * Contract for the video category screen: the presenter loads video zone channels for a
 * PostEntity, which may be null, and the view receives a MenuZoneRespone or a fail call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone

interface VideoCategoryManager {
    interface View : BaseView {
        fun getListVideoZoneChannelSuccess(videoZoneRespone: MenuZoneRespone)

        fun getListVideoZoneChannelFail()
    }

    interface Presenter {
        fun getListVideoZoneChannel(postEntity: PostEntity?)
    }
}
