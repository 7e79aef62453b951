/*
 * Wraps a single shared audio player for news articles, handling playback, audio focus, and a
 * bound foreground notification service. Callers first give a source with setInfoAudio, then load
 * it with setAudio or replayCurrentAudio, and drive it with play, pause and resume. Player
 * callbacks turn state changes into AudioListener calls and notification updates. The first
 * buffering state starts and binds AudioService; later states refresh its notification through the
 * main-thread coroutine scope. The bound flag, the current url, title and news id, and the focus
 * request are shared by these paths; release tears all of them down.
 */
package vcc.mobilenewsreader.mutilappnews.player_controller

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.IBinder

import com.google.gson.Gson
import com.solvevia.playercores.Timeline
import com.solvevia.playerexts.LogEvent
import com.solvevia.playerexts.VCCPlayer
import com.solvevia.playerexts.callbacks.OnAdvertListener
import com.solvevia.playerexts.callbacks.OnPlayerListener
import com.solvevia.playerexts.callbacks.OnPreparePlayer
import com.solvevia.playerexts.entities.PlayerSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vcc.mobilenewsreader.mutilappnews.model.Event
import vcc.mobilenewsreader.mutilappnews.service.AudioService
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

/**
 * Construction builds the player at once through init, so every public method may assume
 * initPlayer has run at least once.
 */
class AudioController(context: Context?) {

    companion object {
        const val NEWS_ID_AUDIO_CONTROLLER = "NEWS_ID_AUDIO_CONTROLLER"

        private const val TAG = "AudioController"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AudioController? = null
        /**
         * Double-checked creation under the companion lock; once an instance exists the context
         * argument is ignored until cleanup clears it.
         */
        fun getInstance(context: Context?): AudioController {
            return instance ?: synchronized(this) {
                val newInstance = instance ?: AudioController(context)
                instance = newInstance
                newInstance
            }
        }
    }

    private var context: Context? = null
    /**
     * Built from the constructor parameter, not the mutable property above, so it is fixed at
     * construction and may be null when a null context is given.
     */
    private val appContext = context?.applicationContext
    private var audioService: AudioService? = null
    private var audioManager: AudioManager? = null
    private var vccPlayer: VCCPlayer? = null
    private var audioListener: AudioListener? = null
    /**
     * Source of the stream; an empty or null value makes setAudio, replayCurrentAudio and
     * startService return early.
     */
    private var urlAudio: String? = ""
    /**
     * Set on an ad "start" event and cleared by the next "adprogress" event, so onSkipAds fires
     * only once per ad start.
     */
    private var isSKipAds = false
    private var position = 0

    /**
     * Remembered when focus is requested or lost, so that regaining focus resumes playback only if
     * audio was playing before.
     */
    private var wasPlayingBeforeLostFocus = false
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Mirrors whether AudioService is bound; startService sets it before the connection callback
     * arrives, and it decides whether updates start the service or refresh its notification.
     */
    private var bound = false

    /**
     * Wall-clock time of the last handled ended state, used to debounce repeated end callbacks.
     */
    private var lastCallTime = 0L

    private val job = Job()
    /**
     * Main-thread scope tied to job; after release cancels the job, coroutines launched here no
     * longer run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private var titleCurrent = ""
    private var newsIdCurrent = ""

    val newsId: String
        get() = newsIdCurrent

    /**
     * Last (position, duration) from a valid progress update; setInfoAudio resets it to (0, 0) for
     * a new source.
     */
    private var _timeCurrentAudio: Pair<Long, Long> = Pair(0, 0)
    val timeCurrentAudio: Pair<Long, Long> get() = _timeCurrentAudio

    val player: VCCPlayer? get() = vccPlayer

    /**
     * Keeps audioService and bound in step with the real connection so notification updates reach
     * a live service.
     */
    private val connectionAudioService = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as AudioService.LocalBinder
            audioService = binder.getService()
            bound = true
            LogUtils.d("${TAG} onServiceConnected")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioService = null
            bound = false
            LogUtils.d("${TAG} onServiceDisconnected")
        }
    }

    init {
        this.context = context
        initPlayer()
    }

    /**
     * Looks up the system audio manager once and caches it for the focus methods.
     */
    private fun getAudioManager(context: Context?): AudioManager? {
        if (audioManager == null) {
            audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        return audioManager
    }

    /**
     * Builds the player and attaches the prepare, playback and ad callbacks. A throwable during
     * creation is logged, which leaves vccPlayer null; checkInitVccPlayer then retries on the next
     * public call.
     */
    private fun initPlayer() {

        val onPreparePlayer = object : OnPreparePlayer {
            override fun onPlayerPreparing() {
            }

            override fun onPrepareContentError(code: Int, message: String?) {
            }

            override fun onPlayerPrepared() {

            }

            override fun onPlayerReleased() {

            }

            override fun isLiveStream(isLiveStream: Boolean) {

            }

            override fun isDisableShowCCU(isShow: Boolean) {

            }

            override fun onHeartBeat(
                videoId: String?,
                contentId: String?,
                eventType: String?,
                heartBeat: Long,
                key: String?
            ) {
            }

            // Parses the player's log event into an Event by treating its string form as JSON. The
            // result is then reported through the tracking module, with a url variant chosen by
            // the stored tone preference.
            override fun onLogEventListener(logEvent: LogEvent?) {
                LogUtils.e("${TAG} onLogEventListener $logEvent")
                val json = logEvent.toString()
                val event = Gson().fromJson(json, Event::class.java)
                // Skips events that fail to parse or carry an empty event name.
                if (CommonUtils.isNullOrEmpty(event) || event.event.isEmpty()) return
                // Values 0 to 3 pick which url is reported as the second argument. Each replace
                // swaps every occurrence of the substring, not just the first. The third argument
                // is always the unchanged url, or "-1" when it is empty. Any other preference
                // value reports nothing.
                when (PrefsUtil.getInstance(appContext)
                    .getPref("Afamily_TONE_AUDIO", 0 as Number).toInt()) {
                    //log chuẩn
                    0 -> {
                        Module.getInstance(appContext).checkLogVideoAudio(
                            event,
                            urlAudio,
                            if (CommonUtils.isNullOrEmpty(urlAudio)) "-1" else urlAudio,
                            "-1"
                        )
                    }
                    //nu => nam
                    1 -> {
                        Module.getInstance(appContext).checkLogVideoAudio(
                            event,
                            urlAudio?.replace("nu", "nam"),
                            if (CommonUtils.isNullOrEmpty(urlAudio)) "-1" else urlAudio,
                            "-1"
                        )
                    }

                    //nu => nu-1
                    2 -> {
                        Module.getInstance(appContext).checkLogVideoAudio(
                            event,
                            urlAudio?.replace("nu", "nu-1"),
                            if (CommonUtils.isNullOrEmpty(urlAudio)) "-1" else urlAudio,
                            "-1"
                        )
                    }
                    //nu => nam-1
                    3 -> {
                        Module.getInstance(appContext).checkLogVideoAudio(
                            event,
                            urlAudio?.replace("nu", "nam-1"),
                            if (CommonUtils.isNullOrEmpty(urlAudio)) "-1" else urlAudio,
                            "-1"
                        )
                    }
                }
            }


        }

        // Turns playback callbacks into listener calls and keeps the progress pair and the service
        // notification current.
        val onPlayerListener = object : OnPlayerListener {
            override fun onUpdateProgress(
                currentPosition: Long,
                bufferedPosition: Long,
                duration: Long
            ) {
                // A negative duration means no usable length yet, so progress is neither forwarded
                // nor stored; a negative position is also skipped.
                if (duration < 0) return
                if (currentPosition >= 0) {
                    audioListener?.onUpdateProgress(currentPosition, duration)
                    _timeCurrentAudio = Pair(currentPosition, duration)
                }
            }

            override fun fullscreenChange() {
            }

            override fun onShowHideControl(visible: Int) {
            }

            override fun onPlayPressed() {
            }

            override fun onPausePressed() {
            }

            override fun onPlayerState(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // The idle state is reported to the listener as loading plus idle.
                    1 -> {
                        LogUtils.d("${TAG} onPlayerState STATE_IDLE")
                        audioListener?.onLoadingAudio(true)
                        audioListener?.onIdleAudio()
                    }

                    // Buffering routes through updateNotifyOS. The first time it starts and binds
                    // the service; once bound, it refreshes the notification with the loading flag
                    // set.
                    2 -> {
                        LogUtils.d("${TAG} onPlayerState STATE_BUFFERING")
                        updateNotifyOS(true)
                    }

                    // Ready fires both when playback starts and when it pauses, so isPlaying
                    // decides between the run and stop callbacks before the notification is
                    // refreshed.
                    3 -> {
                        LogUtils.d("${TAG} onPlayerState STATE_READY --- bound ${bound} --- title ${titleCurrent}")
                        if (vccPlayer?.isPlaying == true) {
                            audioListener?.onRunAudio(
                                vccPlayer?.currentPosition,
                                vccPlayer?.duration
                            )
                        } else {
                            audioListener?.onStopAudio(
                                vccPlayer?.currentPosition,
                                vccPlayer?.duration
                            )
                        }
                        updateNotifyAudio()
                    }

                    4 -> {
                        // ignore repeated end callbacks within 3 seconds
                        val currentCallTime = System.currentTimeMillis()
                        // Example: an end callback at 10000 ms with lastCallTime 0 is handled. A
                        // second one at 11500 ms differs by 1500, which is under 3000, so it
                        // returns early. Handling one seeks to 0 and pauses, so the next play
                        // restarts the track.
                        if (currentCallTime - lastCallTime < 3000) return
                        lastCallTime = currentCallTime

                        LogUtils.d("${TAG} onPlayerState STATE_ENDED")
                        vccPlayer?.seekTo(0)
                        vccPlayer?.pauseVideo()
                        audioListener?.onFinishAudio(
                            vccPlayer?.currentPosition,
                            vccPlayer?.duration
                        )
                    }
                }
            }

            override fun onSeeked() {
            }

            override fun onRepeatModeChanged(value: Int) {
            }

            override fun onShuffleModeChanged(value: Boolean) {
            }

            override fun onTimelineChanged(
                timeline: Timeline?,
                manifest: Any?,
                reason: Int
            ) {
            }

            // Notifies the listener of the error and of a stop, then updates the notification with
            // the playback flag false.
            override fun onPlayerError(error: Exception?) {
                audioListener?.onPlayerError(error)
                audioListener?.onStopAudio(vccPlayer?.currentPosition, vccPlayer?.duration)
                audioService?.updateNotification(titleCurrent, false, newsIdCurrent, true)
            }

            override fun onMuteChange(isMute: Boolean) {
            }

            override fun onLoadingChange(isLoading: Boolean) {
            }

            override fun onLiveViewerNumberChanged(number: Int) {
            }

        }

        // Maps ad events, by type name, onto skip signals for the listener; every event is still
        // forwarded through onAdEvent at the end.
        val onAdvertListener = OnAdvertListener { event ->
            LogUtils.e("$TAG onAdEvent: ${event.type.name}")
            LogUtils.d("$TAG vasts------------onAdEvent----${event.type.name}")
            // "firstQuartile" and "skipped" signal the skip at once, independently of the
            // start/adprogress pairing below.
            if (event.type.name == "firstQuartile" || event.type.name == "skipped") {
                audioListener?.onSkipAds(position)
            }
            // A start only arms the flag when a listener is set; the following "adprogress" event
            // then sends one onSkipAds and disarms it.
            if (event.type.name == "start") {
                if (audioListener != null) {
                    isSKipAds = true
                    LogUtils.d("$TAG vasts------------onAdEvent-222------------start----")
                }
            } else if (event.type.name == "adprogress") {
                if (isSKipAds && audioListener != null) {
                    LogUtils.d("$TAG vasts------------onAdEvent------------onSkipAds-adprogress---")
                    isSKipAds = false
                    audioListener?.onSkipAds(position)
                }
            } else if (event.type.name == "clicked") {

            }

            audioListener?.onAdEvent(event)

        }

        try {

            vccPlayer = VCCPlayer.newInstance(appContext, onPreparePlayer)
            vccPlayer?.let { player ->
                player.setOnPreparePlayer(onPreparePlayer)
                player.setOnPlayerListener(onPlayerListener)
                player.setOnAdvertListener(onAdvertListener)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.d("${TAG} => init player exception ${Unit}")
        }
    }

    /**
     * Requests transient focus and starts or resumes playback only when it is granted. The
     * listener built here handles later focus changes: loss pauses, a duck drops volume to 0.3,
     * and gain restores 0.7 and resumes if audio was playing.
     */
    private fun requestAudioFocus() {
        val manager = getAudioManager(appContext) ?: return
        // Captured before the request, so a gain that arrives later resumes only audio that was
        // playing at this point.
        wasPlayingBeforeLostFocus = isPlaying

        val listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            LogUtils.e("${TAG} Focus Changed: ${focusChange}")
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    wasPlayingBeforeLostFocus = isPlaying
                    pause()
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    wasPlayingBeforeLostFocus = isPlaying
                    if (isPlaying) {
                        LogUtils.d("${TAG} => Audio Focus Lost Transient => Pause video")
                        pause()
                    }
                }

                // Ducking lowers the volume without pausing; the next gain event raises it back to
                // 0.7.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    vccPlayer?.setVolumePlayer(0.3f)
                }

                AudioManager.AUDIOFOCUS_GAIN -> {
                    LogUtils.d("${TAG} => Audio Focus Gained")
                    setVolumeBackGround(false)
                    if (wasPlayingBeforeLostFocus) {
                        vccPlayer?.setVolumePlayer(0.7f)
                        // An ad in progress is resumed as an ad rather than by restarting the
                        // content.
                        if (vccPlayer?.isPlayingAd == true) {
                            vccPlayer?.resumeAd()
                        } else vccPlayer?.playVideo()
                        wasPlayingBeforeLostFocus = false
                    }
                }
            }
        }

        // API 26+ (AudioFocusRequest)
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setOnAudioFocusChangeListener(listener)
            .build()

        // The request built just above is stored, so abandonAudioFocus can later release exactly
        // this request and its listener.
        val result = manager.requestAudioFocus(audioFocusRequest!!)
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                LogUtils.d("${TAG} => Audio Focus Requested Successfully (Oreo+)")
                setVolumeBackGround(false)
                if (vccPlayer?.isPlayingAd == true) {
                    vccPlayer?.resumeAd()
                } else vccPlayer?.playVideo()
            }

            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                LogUtils.e("${TAG} to gain audio focus (Oreo+)")
            }

            else -> {
            }
        }
    }

    /**
     * Releases the stored request, if any, and clears it so a second call does nothing.
     */
    private fun abandonAudioFocus() {
        val manager = getAudioManager(appContext) ?: return
        audioFocusRequest?.let {
            manager.abandonAudioFocusRequest(it)
        }
        audioFocusRequest = null
    }

    /**
     * Mutes to 0 or restores the normal volume of 0.7; it does nothing when there is no
     * application context.
     */
    private fun setVolumeBackGround(isMute: Boolean) {
        if (appContext == null) return
        vccPlayer?.setVolumePlayer(if (isMute) 0f else 0.7f)

        if (isMute) {
            getAudioManager(appContext)?.abandonAudioFocusRequest(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build()
            )
        }
    }

    /**
     * Clears the singleton so the next getInstance builds a fresh controller.
     */
    private fun cleanup() {
        synchronized(AudioController::class.java) {
            instance = null
        }
    }

    /**
     * Starts AudioService in the foreground with the current news id and binds to it; with no url
     * it returns before anything is started.
     */
    private fun startService() {
        LogUtils.d("${TAG} startService")
        try {
            if (urlAudio.isNullOrEmpty()) return
            val serviceIntent = Intent(appContext, AudioService::class.java).putExtra(NEWS_ID_AUDIO_CONTROLLER, newsIdCurrent)
            appContext?.startForegroundService(serviceIntent)
            appContext?.bindService(serviceIntent, connectionAudioService, Context.BIND_AUTO_CREATE)
            // Set right away so further buffering updates refresh the notification instead of
            // starting the service again.
            bound = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main scope: it starts the service when not yet bound, otherwise it refreshes the
     * notification with the given loading flag.
     */
    private fun updateNotifyOS(isLoading: Boolean) {
        LogUtils.d("${TAG} updateNotifyOS isLoading ${isLoading} bound ${bound}")
        scope.launch {
            if (!bound) startService()
            else updateNotifyAudio(isLoading)
        }
    }

    val isPlaying: Boolean
        get() = vccPlayer?.isPlaying ?: false

    /**
     * Rebuilds the player only if an earlier creation failed or none happened.
     */
    private fun checkInitVccPlayer() {
        if (vccPlayer == null) initPlayer()
    }

    /**
     * Only acts while playback is stopped. It clears state, resets the player, then stops and
     * unbinds the service. Any throwable, such as unbinding a connection that is not registered,
     * is swallowed.
     */
    fun killService() {
        try {
            if (!isPlaying && appContext != null) {
                LogUtils.d("${TAG} killService bound ${bound} titleCurrent $titleCurrent")
                bound = false
                resetState()
                vccPlayer?.resetPlayer()
                appContext.stopService(Intent(appContext, AudioService::class.java))
                appContext.unbindService(connectionAudioService)

            }
        } catch (e: Throwable) {
        }
    }


    /**
     * Mutes, pauses the content and any playing ad, then gives up focus so other apps can play.
     */
    fun pause() {
        checkInitVccPlayer()
        setVolumeBackGround(true)
        vccPlayer?.pauseVideo()
        if (vccPlayer?.isPlayingAd == true) {
            vccPlayer?.pauseAd()
        }
        abandonAudioFocus()
    }

    /**
     * Drops any previous focus request first, so only one listener stays registered;
     * requestAudioFocus then starts playback if focus is granted.
     */
    fun play() {
        checkInitVccPlayer()
        abandonAudioFocus()
        requestAudioFocus()
    }

    /**
     * Releases the player, abandons focus, clears the singleton and cancels the scope, then
     * unbinds if still bound. The bound flag is reset even when unbinding throws.
     */
    fun release() {
        try {
            checkInitVccPlayer()
            vccPlayer?.releasePlayer()
        } catch (e: Exception) {
            e.printStackTrace()

        }
        abandonAudioFocus()
        cleanup()
        job.cancel()
        if (bound) {
            try {
                appContext?.unbindService(connectionAudioService)
                bound = false
            } catch (e: Exception) {
                e.printStackTrace()
                bound = false
            }
        }
    }

    /**
     * Rebuilds the player from the current url with the normal volume; unlike setAudio, it does
     * not try to recreate a missing player.
     */
    fun replayCurrentAudio(isGetFull: Boolean = false, isAutoStart: Boolean = true) {
        if (urlAudio.isNullOrEmpty()) return
        val player = vccPlayer ?: return

        player.setStartAutoPlay(isAutoStart)
        player.setVolumePlayer(0.7f)
        val source = PlayerSource().apply {
            uri = Uri.parse(urlAudio)
        }
        player.setSourceVideo(source)
        player.build()
    }

    fun resetState() {
        LogUtils.d("${TAG} resetState")
        this.urlAudio = ""
        this.titleCurrent = ""
        this.newsIdCurrent = ""
    }

    fun resume() {
        checkInitVccPlayer()
        if (vccPlayer?.isPlaying == false) {
            vccPlayer?.resumeVideo()
        }
    }

    /**
     * Loads the current url into the player. A null autoplay argument is treated as false, so by
     * default the source is prepared without starting.
     */
    fun setAudio(isStartAutoPlay: Boolean? = false) {
        checkInitVccPlayer()
        if (urlAudio.isNullOrEmpty()) return
        val player = vccPlayer ?: return

        player.setStartAutoPlay(isStartAutoPlay ?: false)
        player.setVolumePlayer(0.7f)
        val source = PlayerSource().apply {
            uri = Uri.parse(urlAudio?:"")
        }
        LogUtils.d("${TAG} => setAudio url audio ${source.uri}")
        player.setSourceVideo(source)
        player.build()
    }

    /**
     * By default clears url, title and news id first. Null arguments then keep whatever remains,
     * so setInfoAudio(false, title = "X") changes only the title.
     */
    fun setInfoAudio(
        isResetState: Boolean? = true,
        url: String? = null,
        title: String? = null,
        newsId: String? = null,
    ) {
        if (isResetState == true) resetState()
        LogUtils.d("${TAG} => setInfoAudio  newsId $newsId  title $title")

        url?.let { this.urlAudio = url }
        title?.let { this.titleCurrent = title }
        newsId?.let { this.newsIdCurrent = newsId }

        _timeCurrentAudio = Pair(0, 0)
    }

    fun setOnAudioListener(audioListener: AudioListener) {
        this.audioListener = audioListener
    }

    /**
     * When not bound it calls killService, which stops the service only if playback has stopped.
     * Otherwise it posts the current title, loading flag and news id to the service notification.
     */
    fun updateNotifyAudio(isLoading: Boolean = false) {
        LogUtils.d("${TAG} updateNotifyAudio bound ${bound} titleCurrent $titleCurrent")
        if (!bound) {
            killService()
            return
        }
        scope.launch {
            // Nothing is posted without both a url and a title, since the notification needs them.
            if (urlAudio.isNullOrEmpty() || titleCurrent.isEmpty()) return@launch
            // Waits half a second on the main scope before posting; this delay also applies on
            // each buffering update.
            delay(500)
            LogUtils.d("${TAG} updateNotifyAudio isPlaying ${vccPlayer?.isPlaying == true}")
            audioService?.updateNotification(
                titleCurrent,
                isLoading,
                newsIdCurrent
            )
        }
    }

}
