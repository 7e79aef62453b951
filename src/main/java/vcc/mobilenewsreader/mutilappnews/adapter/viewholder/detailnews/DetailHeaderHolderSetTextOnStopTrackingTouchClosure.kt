/*
 * Waits 500 ms, then calls updateNotifyAudio(false) on the holder's audio controller; a null
 * controller, or cancellation during the delay, skips the call.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DetailHeaderHolderSetTextOnStopTrackingTouchClosure(
    private val holder: DetailHeaderHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        holder.audioController?.updateNotifyAudio(false)
    }
}
