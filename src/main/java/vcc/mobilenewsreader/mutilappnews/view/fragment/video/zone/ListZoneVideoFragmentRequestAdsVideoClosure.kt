/*
 * A suspending callback, run in a coroutine scope, that turns a video's file name into a fetched
 * link and writes it back into the same VideoData.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import kotlinx.coroutines.CoroutineScope

import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

// Replaces the ad video's file name with the fetched playable link.
internal class ListZoneVideoFragmentRequestAdsVideoClosure(
    private val videoData: VideoData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the file name is null, nothing is fetched and the data is left as it is.
        val fileName = videoData.fileName ?: return
        val link = VideoUtils.fetchLinkVideo(fileName)
        videoData.fileName = link
        LogUtils.d("requestAdsVideo => convert xong ${videoData.fileName} --- mhls $link")
    }
}
