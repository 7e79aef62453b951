/*
 * Swaps a video's fileName for the link that VideoUtils.fetchLinkVideo returns for it, run as a
 * suspend block with a coroutine scope.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import kotlinx.coroutines.CoroutineScope
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

internal class ListVideoFragmentRequestAdsVideoClosure(private val videoData: VideoData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If fileName is null, the block returns at once and leaves videoData untouched.
        val fileNameVideo = videoData.fileName ?: return
        val linkVideo = VideoUtils.fetchLinkVideo(fileNameVideo)
        // The shared VideoData instance is modified, so later readers get the fetched link.
        videoData.fileName = linkVideo
        LogUtils.d("requestAdsVideo => convert xong ${videoData.fileName} --- mhls $linkVideo")
    }
}
