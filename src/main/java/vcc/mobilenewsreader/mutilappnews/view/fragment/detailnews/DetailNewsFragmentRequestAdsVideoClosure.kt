/*
 * A suspending function value that swaps a video item's filename for the link returned by
 * VideoUtils.fetchLinkVideo and logs the result. It returns at once when the filename is null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import kotlinx.coroutines.CoroutineScope

import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

internal class DetailNewsFragmentRequestAdsVideoClosure(private val videoData: ChildNewsDetailNative) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val linkVideo = videoData.filename ?: return
        val file = VideoUtils.fetchLinkVideo(linkVideo)
        // Writes into the item in place, so any list holding this object sees the new link.
        videoData.filename = file
        LogUtils.d("requestAdsVideo => convert xong ${videoData.filename} --- mhls $file")
    }
}
