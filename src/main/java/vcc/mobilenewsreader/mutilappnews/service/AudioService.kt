/*
 * Runs audio playback as a foreground service with a custom notification that shows the article
 * title, a play/pause button or a loading spinner, and opens MainActivity when tapped. Bound
 * clients reach the instance through LocalBinder and push title, loading, news id and error state
 * with updateNotification, which rebuilds and reposts the notification. The play/pause button
 * sends an intent back to this service, and onStartCommand toggles AudioController and then
 * reposts. A title must be set through updateNotification first, because onStartCommand ignores
 * every command while the title is empty.
 */
package vcc.mobilenewsreader.mutilappnews.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.getActivity
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity

class AudioService : Service() {

    private var audioController: AudioController? = null

    private var isPlaying = false

    private var isLoading = false

    private val CHANNEL_ID = "player_channel"

    private val NOTIFICATION_ID = 1010101

    private val binder = LocalBinder()

    private var title: String = ""

    private var newsId: String = ""

    private var isForegroundStarted: Boolean = false

    /**
     * Set by updateNotification; while true, the button always shows the play icon and
     * onStartCommand only shows a toast.
     */
    var audioError: Boolean = false

    companion object {
        const val ACTION_PAUSE = "PAUSE"
        const val ACTION_PLAY = "PLAY"

        const val NEWS_ID_AUDIO_SERVICE = "NEWS_ID_AUDIO_SERVICE"
        const val NOTIFY_ID_SERVICE = "NOTIFY_ID_SERVICE"
    }

    private fun createNotification(title: String): Notification {
        @SuppressLint("RemoteViewLayout")
        val notifyLayout = RemoteViews(packageName, R.layout.layout_custom_notify_audio)

        LogUtils.d("AudioService => createNotification set title $title")

        notifyLayout.setTextViewText(R.id.notification_title, title)

        val playPauseIntent = PendingIntent.getService(
            this,
            0,
            Intent(this, AudioService::class.java).apply {
                // The action is fixed when the notification is built, so a tap reflects the state
                // at that time: with isPlaying true, the button sends ACTION_PAUSE.
                action = if (isPlaying) ACTION_PAUSE else ACTION_PLAY
                putExtra(AudioController.NEWS_ID_AUDIO_CONTROLLER, newsId)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // While loading, the spinner takes the button's place, so it cannot be tapped.
        if (isLoading) {
            notifyLayout.setViewVisibility(R.id.btn_play, View.GONE)
            notifyLayout.setViewVisibility(R.id.progressLoadingNotify, View.VISIBLE)
        } else {
            notifyLayout.setViewVisibility(R.id.btn_play, View.VISIBLE)
            notifyLayout.setViewVisibility(R.id.progressLoadingNotify, View.GONE)
        }

        notifyLayout.setOnClickPendingIntent(R.id.btn_play, playPauseIntent)

        notifyLayout.setImageViewResource(
            R.id.btn_play,
            if (isPlaying && !audioError) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )

        val notificationIntent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers
            // the news id to it instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(NEWS_ID_AUDIO_SERVICE, newsId)
            putExtra(NOTIFY_ID_SERVICE, NOTIFICATION_ID)
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_noti_app)
            .setCustomContentView(notifyLayout)
            .setCustomBigContentView(notifyLayout)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setSortKey("0")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()
    }

    private fun createNotificationChannel() {
        val channel =
            NotificationChannel(
                CHANNEL_ID,
                "Player Channel",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Media player controls"
            }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun initPlayer() {
        audioController = AudioController.getInstance(this)
    }

    /**
     * The choice comes from the player's live state, not from the intent action, so every command
     * toggles whatever is currently happening.
     */
    private fun updateStatePlayPause() {
        if (audioController?.player?.isPlaying == true) {
            audioController?.pause()
        } else {
            audioController?.play()
            // Starting this audio pauses the other player, and the screen is kept on only if the
            // context resolves to an activity.
            PlayerController.getInstance(this)?.pause()
            getActivity(this)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        audioError = false
        createNotificationChannel()
        initPlayer()
        // The notification is built here while the title is still empty; from Android 14 on,
        // startForeground also needs the media playback type.
        if (!isForegroundStarted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    NOTIFICATION_ID,
                    createNotification(title),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                startForeground(NOTIFICATION_ID, createNotification(title))
            }
            isForegroundStarted = true
        }
    }

    override fun onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true)
        isForegroundStarted = false
        super.onDestroy()
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Until a title arrives through updateNotification, commands are dropped without
            // touching the player.
            if (title.isEmpty()) {
                return START_NOT_STICKY
            }
            if (audioError) {
                Toast.makeText(baseContext, "Không hỗ trợ giọng đọc này", Toast.LENGTH_SHORT).show()
                return START_NOT_STICKY
            }
            newsId = intent?.getStringExtra("NEWS_ID_AUDIO_CONTROLLER") ?: ""

            when (intent?.action) {
                ACTION_PAUSE -> {
                    updateStatePlayPause()
                    // This value is only temporary, because updateNotification reads isPlaying
                    // back from AudioController.
                    isPlaying = false
                }

                ACTION_PLAY -> {
                    updateStatePlayPause()
                    isPlaying = true
                }
            }
            LogUtils.d("AudioService => onStartCommand")
            // audioError is not passed here, so its default clears any earlier error flag.
            updateNotification(title, isLoading, newsId)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        LogUtils.d("AudioService onTaskRemoved onTaskRemoved stopSelf")
        // Swiping the app out of recents ends playback control by stopping the service.
        stopSelf()
    }

    /**
     * Every argument has a default, so a call without arguments empties the title and makes later
     * commands return early.
     */
    fun updateNotification(
        mTitle: String = "",
        mIsLoading: Boolean = false,
        newsId: String = "",
        audioError: Boolean = false
    ) {
        this.title = mTitle
        this.audioError = audioError
        LogUtils.d("AudioService updateNotification => title in service $mTitle")
        // The play state is taken from the controller instead of the caller, so the icon follows
        // the real player.
        this.isPlaying = audioController?.isPlaying ?: false
        this.isLoading = mIsLoading
        this.newsId = newsId
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = createNotification(title)
        // Cancelling before notifying reposts the notification under the same id instead of
        // updating it in place.
        notificationManager.cancel(NOTIFICATION_ID)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    inner class LocalBinder :
        Binder() {
        /**
         * Bound clients use this to call updateNotification on the running instance.
         */
        fun getService(): AudioService = this@AudioService
    }
}
