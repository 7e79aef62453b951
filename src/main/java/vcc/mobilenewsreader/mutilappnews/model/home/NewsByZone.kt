/*
 * Response for one zone page: the zone's id, name and short url, its settings, a mutable list of
 * news entries and video data. removeNews edits the list in place, so anything holding the same
 * list sees the change.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

data class NewsByZone(
    @SerializedName("Zone") var zone: Zone? = null,
    @SerializedName("Settings") var settings: Setting? = null,
    @SerializedName("Data") var data: MutableList<Data>? = null,
    @SerializedName("Video") var video: VideoData? = null
) {
    data class Zone(
        @SerializedName("Id") var id: String? = null,
        @SerializedName("Name") var name: String? = null,
        @SerializedName("ShortUrl") var shortUrl: String? = null
    )

    /**
     * Removes only the first entry whose newsId equals the argument, then returns at once, so the
     * index loop never reads past the list it has just shortened. A null list or no match leaves
     * data unchanged. For example, ids [a, b, b] with "b" become [a, b].
     */
    fun removeNews(newsId: String) {
        data?.let {
            for (i in 0 until it.size) {
                if (newsId == it[i].newsId) {
                    it.removeAt(i)
                    return
                }
            }
        }
    }
}
