/*
 * Callbacks through which an audio player reports its state, progress ticks, errors and ad events.
 * The state callbacks pass position and duration as nullable Longs, while progress updates pass
 * non-null ones.
 */
package vcc.mobilenewsreader.mutilappnews.player_controller

import com.solvevia.playerads.events.AdsEvent

interface AudioListener {
    fun onUpdateProgress(progress: Long, length: Long)
    fun onLoadingAudio(loading: Boolean)
    fun onIdleAudio()
    fun onRunAudio(currentPos: Long?, duration: Long?)
    fun onStopAudio(currentPos: Long?, duration: Long?)
    fun onFinishAudio(currentPos: Long?, duration: Long?)
    fun onPlayerError(error: Exception?)
    fun onSkipAds(position: Int)
    fun onAdEvent(adsEvent: AdsEvent?)
}
