/*
 * Suspending block that, after a fixed wait, sets the play or pause drawable on a
 * DetailHeaderHolder's audio button. It reads the player's state only when the holder's article
 * newsId matches the audio controller's newsId.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.view.View
import com.solvevia.playerexts.VCCPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import vcc.mobilenewsreader.mutilappnews.R

// Refreshes the play/pause icon once the player has had time to settle
internal class DetailHeaderHolderSetImageAudioClosure(
    private val mediaPlayer: VCCPlayer?,
    private val holder: DetailHeaderHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state below is read 700 ms after the block starts, not at the moment it is launched.
        delay(700L)
        // A null player, or a controller holding a different newsId, means this article's audio is
        // not loaded, so the play icon is shown.
        if (mediaPlayer != null && holder.data?.newsId == holder.audioController?.newsId) {
            if (mediaPlayer.isPlaying()) {
                // The ad-click view is hidden only while content plays; the other branches leave
                // its visibility unchanged.
                holder.viewAdsClick?.visibility = View.GONE
                holder.imgPlayAudio?.setImageDrawable(holder.context?.resources?.getDrawable(R.drawable.ic_pause_audio))
            } else {
                // In this branch isPlaying is false, but an ad in progress still shows the pause
                // icon.
                if (mediaPlayer.isPlayingAd()) {
                    holder.imgPlayAudio?.setImageDrawable(holder.context?.resources?.getDrawable(R.drawable.ic_pause_audio))
                } else {
                    holder.imgPlayAudio?.setImageDrawable(holder.context?.resources?.getDrawable(R.drawable.ic_play_audio))
                }
            }
        } else {
            holder.imgPlayAudio?.setImageDrawable(holder.context?.resources?.getDrawable(R.drawable.ic_play_audio))
        }
    }
}
