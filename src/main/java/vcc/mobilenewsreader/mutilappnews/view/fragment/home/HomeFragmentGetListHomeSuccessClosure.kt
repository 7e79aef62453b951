package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.utils.VideoUtils

internal class HomeFragmentGetListHomeSuccessClosure(private val item: HomeItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listStream = item.videoStream ?: return
        // Resolve the playable link of each stream's first video in parallel
        val dataStream1 = scope.async {
            VideoUtils.fetchLinkVideo(
                listStream.s1?.getOrNull(0)?.fileName.toString()
            )
        }
        val dataStream2 = scope.async {
            VideoUtils.fetchLinkVideo(
                listStream.s2?.getOrNull(0)?.fileName.toString()
            )
        }

        val dataStream3 = scope.async {
            VideoUtils.fetchLinkVideo(
                listStream.s3?.getOrNull(0)?.fileName.toString()
            )
        }

        listStream.s1?.getOrNull(0)?.fileName = dataStream1.await()
        listStream.s2?.getOrNull(0)?.fileName = dataStream2.await()
        listStream.s3?.getOrNull(0)?.fileName = dataStream3.await()
    }
}
