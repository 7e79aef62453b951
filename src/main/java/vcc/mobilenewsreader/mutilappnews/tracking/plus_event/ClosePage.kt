/*
 * Logs a page closing under the fixed CLOSE_PAGE id. ifa is the only extra, and pageId goes on the
 * builder with log type 1. mobi is not kept as a property; it is stored only as the inherited
 * userId.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event

import mine.tracking.module.adm.proto.TrackAd
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data

class ClosePage(val pageId: String?, val ifa: String?, mobi: String?) : BaseData(Data.Event.CLOSE_PAGE.id) {
    init {
        userId = mobi
    }

    override fun createExtras() {
        putExtras("ifa", ifa)
    }

    override fun params(builder: TrackAd.AdBase.Builder): TrackAd.AdBase.Builder {
        val b = super.params(builder)
        b.setPageId(pageId)
        b.setLogType(1)
        b.setPageLoadId(System.currentTimeMillis())
        return b
    }
}
