/*
 * Runs as a suspend callback on a given coroutine scope. It replaces the first file name in each
 * of the item's three video streams with a link fetched through VideoUtils, changing the HomeItem
 * in place.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

internal class HomeFragmentGetListHomeSuccessClosure(private val item: HomeItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no videoStream, the item stays as it is and no fetch is started.
        val listStream = item.videoStream ?: return
        // Resolve the playable link of each stream's first video in parallel
        val dataStream1 = scope.async {
            listStream.s1?.getOrNull(0)?.fileName?.let { VideoUtils.fetchLinkVideo(it) }
        }
        val dataStream2 = scope.async {
            listStream.s2?.getOrNull(0)?.fileName?.let { VideoUtils.fetchLinkVideo(it) }
        }

        val dataStream3 = scope.async {
            listStream.s3?.getOrNull(0)?.fileName?.let { VideoUtils.fetchLinkVideo(it) }
        }

        // Awaiting only after all three are started lets the fetches overlap. A null result keeps
        // the old file name, and a failed fetch rethrows here.
        dataStream1.await()?.let { listStream.s1?.getOrNull(0)?.fileName = it }
        dataStream2.await()?.let { listStream.s2?.getOrNull(0)?.fileName = it }
        dataStream3.await()?.let { listStream.s3?.getOrNull(0)?.fileName = it }
    }
}
