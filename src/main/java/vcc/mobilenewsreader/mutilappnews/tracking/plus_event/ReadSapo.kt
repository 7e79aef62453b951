/*
 * Logs an article read under the fixed READ_SAPO id. dspId and duration are turned into strings
 * before they are added as extras next to algid. params sets the item and box ids only when
 * MyUtil.isEmpty says they are not empty, and always sets pageId.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event

import mine.tracking.module.adm.proto.TrackAd
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class ReadSapo(
    val newsId: String?,
    val boxId: String?,
    val pageId: String?,
    val dspId: Int,
    val algid: String?,
    mobi: String?,
    val duration: Int
) : BaseData(Data.Event.READ_SAPO.id) {
    init {
        userId = mobi
    }

    override fun createExtras() {
        putExtras("dspId", "" + dspId, "algId", algid, "duration", "" + duration)
    }

    override fun params(builder: TrackAd.AdBase.Builder): TrackAd.AdBase.Builder {
        val b = super.params(builder)
        if (!MyUtil.isEmpty(newsId)) {
            b.setItemId(newsId)
        }
        if (!MyUtil.isEmpty(boxId)) {
            // A box id of "0" is sent as "-1". Any other non-empty value, such as "12", is sent
            // unchanged.
            b.setBoxId(if (boxId == "0") "-1" else boxId)
        }
        b.setPageId(pageId)
        b.setLogType(1)
        b.setPageLoadId(System.currentTimeMillis())
        return b
    }
}
