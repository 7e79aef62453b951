/*
 * Turns push payloads into custom expandable notifications, and also handles registering the
 * device token. Firebase data messages carry a JSON string under "result". Socket payloads reach
 * showCommonNotify directly with isSocket set. Parsed messages flow from onMessageReceived to
 * showCommonNotify, which reads the event, drops repeats, tracks the message and builds
 * NotificationFirebase and Data. sendNotification then trims old notifications, renders the views,
 * posts under an ID derived from newsId or the timestamp, and updates the badge, EventBus and
 * prefs. notificationManager and channelId are shared state that setUpChannelID must fill first:
 * onCreate does this, and the socket path does it itself.
 */
package vcc.mobilenewsreader.mutilappnews.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.util.Locale

import me.leolin.shortcutbadger.ShortcutBadger

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNotiNumber
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.DetailData
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.SAVE_ID_NOTIFY
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.TOKEN_FIREBASE
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ifads
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity

@Suppress("CAST_NEVER_SUCCEEDS")
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set only by setUpChannelID; notify and cancel go through safe calls, so while this is null
     * nothing is posted or cancelled and no error is raised.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Channel id read from resources in setUpChannelID; the builder gets it only when it is
     * non-null.
     */
    private var channelId: String? = null

    // Keeps at most 20 active notifications by cancelling the oldest ones.
    private fun checkCancelNotiLast21(context: Context) {
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val list = notificationManager.activeNotifications
            // With 23 active, sorting by postTime ascending and taking 23 - 20 = 3 cancels the
            // three oldest. This runs before the new notification is posted, so 21 can be visible
            // right afterwards.
            if (list.count() >= 21) {
                list.sortedBy {
                    it.postTime
                }.take(list.count() - 20)
                    .forEach {
                        // Cancels by id with no tag, which matches how notify is called in this
                        // class.
                        notificationManager.cancel(it.id)
                    }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e("checkCancelNotiLast21----Exception-- " + e.message)
            e.printStackTrace()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        if (data.isNotEmpty()) {
            LogUtils.d("MyFirebaseMessagingService onMessageReceived  ${remoteMessage.data}")
            // Only the "result" key is used; data messages without it produce nothing.
            val result = remoteMessage.data["result"]
            if (result != null) {
                try {
                    val jsonRes = JSONObject(result)
                    showCommonNotify(jsonRes, this)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        LogUtils.d("MyFirebaseMessagingService onNewToken")
        if (token.isNotEmpty()) {
            // The token is stored before the network call, so it is kept even if registration
            // fails.
            PrefsUtil.getInstance(baseContext).savePref(TOKEN_FIREBASE, token)
            val countryCode = CommonUtils.getDeviceId(baseContext)
            val uuid = CommonUtils.getDeviceId(baseContext)
            // Sends the app-level notification permission as it stands at token time: 1 if
            // allowed, 0 if not.
            val isAllow = NotificationManagerCompat.from(this).areNotificationsEnabled()
            ApiClient.getInstance(baseContext)
                .getClientNotify().create(NotifyService::class.java)
                .registerNotify2(RegisterNotify(
                    uuid = uuid,
                    countryCode = countryCode,
                    token = token,
                    enabled = if (isAllow) 1 else 0,
                    appId = 527)
                )?.enqueue(object : Callback<BaseResult<ResponseRegister>> {
                    override fun onFailure(call: Call<BaseResult<ResponseRegister>>, t: Throwable) {
                        LogUtils.d("MyFirebaseMessagingService onNewToken  onFailure")
                    }

                    override fun onResponse(
                        call: Call<BaseResult<ResponseRegister>>,
                        responseRegister: Response<BaseResult<ResponseRegister>>
                    ) {
                        LogUtils.d("MyFirebaseMessagingService onNewToken  onResponse")
                    }

                })
        }

    }

    /**
     * Loads the image synchronously, skipping both disk and memory caches. runCatching turns any
     * failure into null, including an empty or bad URL or a call on the main thread, where Glide's
     * get throws.
     */
    private fun getBitmapByGlide(context: Context, urlImage: String) = runCatching { Glide.with(context)
        .asBitmap().load(urlImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        .submit().get() }.getOrNull()

    /**
     * Renders the collapsed and expanded custom views from notificationFirebase and builds a
     * MainActivity intent carrying data and the notification as JSON. It posts under an ID chosen
     * from contentType, newsId or timeStamp, so a repeat ID replaces the earlier notification.
     */
    @SuppressLint("WrongConstant")
    private fun sendNotification(
        notificationFirebase: NotificationFirebase,
        data: Data?,
        context: Context,
        notificationID: String?
    ) {
        // An empty or null notificationID leaves any notification_id already on the object
        // untouched.
        if (!CommonUtils.isNullOrEmpty(notificationID)) {
            notificationFirebase.notification_id = notificationID
        }
        // Trims before posting so the list stays near the cap.
        checkCancelNotiLast21(context)

        val viewL: RemoteViews = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                R.layout.layout_custom_notify_android_s
            } else {
                R.layout.layout_custom_notify
            }
        )
        // With title empty and body "Hi", tv_title is hidden and tv_body shows "Hi". With title
        // "News" and body empty, tv_body shows "News". Otherwise both are set as given.
        if (MyUtil.isEmpty(notificationFirebase.title) && !MyUtil.isEmpty(notificationFirebase.body)) {
            viewL.setViewVisibility(R.id.tv_title, View.GONE)
            viewL.setTextViewText(R.id.tv_body, notificationFirebase.body)
        } else if (!MyUtil.isEmpty(notificationFirebase.title) && MyUtil.isEmpty(notificationFirebase.body)) {
            viewL.setViewVisibility(R.id.tv_title, View.GONE)
            viewL.setTextViewText(R.id.tv_body, notificationFirebase.title)
        } else {
            viewL.setTextViewText(R.id.tv_title, notificationFirebase.title)
            viewL.setTextViewText(R.id.tv_body, notificationFirebase.body)
        }

        // A null timeStamp formats as 0, so the time line still shows a value.
        val time =
            TimeUtils.convertTime(
                notificationFirebase.timeStamp ?: 0,
                "HH:mm, dd/MM/yyyy"
            )
        viewL.setTextViewText(R.id.tv_time, time)

        // A null image becomes "", which fails to load, so the image view is hidden; the bitmap is
        // fetched once and shared by both views.
        val bitmap: Bitmap? = getBitmapByGlide(context, notificationFirebase.image ?: "")
        if (bitmap != null) {
            viewL.setImageViewBitmap(R.id.img_notify, bitmap)
        } else {
            viewL.setViewVisibility(R.id.img_notify, View.GONE)
        }

        // Uses the same title, body, time and image rules as the collapsed view.
        val expandedView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                R.layout.layout_custom_notify_big_android_s
            } else {
                R.layout.layout_custom_notify_big
            }
        )
        if (MyUtil.isEmpty(notificationFirebase.title) && !MyUtil.isEmpty(notificationFirebase.body)) {
            expandedView.setViewVisibility(R.id.tv_title, View.GONE)
            expandedView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        } else if (!MyUtil.isEmpty(notificationFirebase.title) && MyUtil.isEmpty(notificationFirebase.body)) {
            expandedView.setViewVisibility(R.id.tv_title, View.GONE)
            expandedView.setTextViewText(R.id.tv_body, notificationFirebase.title)
        } else {
            expandedView.setTextViewText(R.id.tv_title, notificationFirebase.title)
            expandedView.setTextViewText(R.id.tv_body, notificationFirebase.body)
        }
        expandedView.setTextViewText(R.id.tv_time, time)
        if (bitmap != null) {
            expandedView.setImageViewBitmap(R.id.img_notify, bitmap)
        } else {
            expandedView.setViewVisibility(R.id.img_notify, View.GONE)
        }

        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val bundle = Bundle()
            // When data is null, Gson writes the text "null" under KEY_DATA; MainActivity receives
            // both JSON strings.
            bundle.putString(KeyTypeDetailNative.KEY_DATA, Gson().toJson(data))
            bundle.putString(
                KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE,
                GsonUtil.toJson(notificationFirebase)
            )
            putExtras(bundle)
        }

        // Time-based request codes keep one notification's PendingIntent from matching another's,
        // since extras alone do not make them distinct. FLAG_ONE_SHOT lets each be used once.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Uses the constructor without a channel; the channel is applied further down once
        // channelId is known.
        val notificationBuilder = NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_noti_app)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setSound(defaultSoundUri).setContentIntent(pendingIntent)
            .setCustomContentView(viewL)
            .setCustomBigContentView(expandedView)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Without a title, the body becomes the standard content title, so text exists outside the
        // custom views.
        if (notificationFirebase.title.isNullOrEmpty()) {
            notificationBuilder.setContentTitle(notificationFirebase.body)
        } else {
            notificationBuilder.setContentTitle(notificationFirebase.title)
            notificationBuilder.setContentText(notificationFirebase.body)
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_noti_app)
        notificationBuilder.color = context.resources.getColor(R.color.color_app)
        channelId?.let {
            notificationBuilder.setChannelId(it)
        }
        // The string comparison always holds, so this branch is taken exactly when contentType is
        // 4.
        if ("Afamily".lowercase(Locale.ROOT) == "afamily" && notificationFirebase.contentType == 4) {
            // newsId "abc" gives ID "abc".hashCode(); without a newsId the ID is 1, so such
            // notifications replace each other.
            val notificationID = if (data?.newsId != null) {
                data.newsId.hashCode()
            } else 1
            notificationManager?.notify(notificationID, notificationBuilder.build())
            // Stores the numeric ID of this contentType 4 notification under NOTI_ID_TAROT.
            PrefsUtil.getInstance(context)
                .savePref(KeySharePreferences.NOTI_ID_TAROT, notificationID)
        } else {
            // contentType 7 keys on timeStamp.hashCode(), or 100's hash when null, so each
            // timestamp gets its own slot. Other types key on newsId's hash or 1, the same scheme
            // that event 2 cancels by.
            notificationManager?.notify(
                if (notificationFirebase.contentType == 7) (notificationFirebase.timeStamp
                    ?: 100).hashCode() else (if (data?.newsId != null) data.newsId.hashCode() else 1),
                notificationBuilder.build()
            )

            // Posts the count update only when something is subscribed, and only for contentType
            // other than 4.
            if (EventBus.getDefault()
                    .hasSubscriberForEvent(UpdateNotiNumber::class.java)
            ) {
                EventBus.getDefault().post(
                    UpdateNotiNumber(
                        DataNotification(
                            notificationFirebase.updateTime ?: 0,
                            notificationFirebase.community == true,
                            notificationFirebase.data,
                            notificationFirebase.isRead,
                            notificationID,
                            isNotiSocket = notificationFirebase.isNotiSocket
                        )
                    )
                )
            }
        }

        // A missing badge count is applied as 0.
        ShortcutBadger.applyCount(context, notificationFirebase.badge ?: 0)
        // Stores only this notificationID, replacing the previous value, so the duplicate check in
        // showCommonNotify matches it on a later delivery.
        PrefsUtil.getInstance(context).savePref(SAVE_ID_NOTIFY, notificationID)
    }

    /**
     * Fills notificationManager and channelId and creates the channel with high importance.
     * Creating a channel whose id already exists does not change its importance, so repeat calls
     * are harmless.
     */
    private fun setUpChannelID(context: Context?) {
        // A null context makes this cast throw, which showCommonNotify's catch absorbs.
        notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channelId = context.resources.getString(R.string.default_notification_channel_id)
        val channel = NotificationChannel(
            channelId!!,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setShowBadge(true)
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Prepares the channel before any message can be handled.
     */
    override fun onCreate() {
        super.onCreate()
        setUpChannelID(this)
    }

    /**
     * Dispatches on result's "event": 0 and 1 show a notification and 2 cancels one, while other
     * values do nothing. Any exception, including a null context, is logged and the message is
     * dropped.
     */
    fun showCommonNotify(_result: JSONObject, context: Context?, isSocket: Boolean = false) {
        try {
            var result = _result
            // Socket payloads nest the notification under result.data.notification; a missing
            // level throws and ends in the catch.
            if (isSocket) {
                setUpChannelID(context)
                result = _result.optJSONObject("result")
                    .optJSONObject("data").getJSONObject("notification")
            }
            when (result.optInt("event")) {
                0, 1 -> {
                    LogUtils.d("MyFirebaseMessagingService event 0 result  $result")
                    // optLong and optInt give 0 for missing keys, so timestamp, updateTime and
                    // totalBadge default to 0.
                    val timeStamp = result.optLong("timestamp")
                    val updateTime = result.optLong("updateTime")
                    val isCommunity = result.optBoolean("community", false)
                    val notificationID = result.optString("notificationID", "")
                    val data = result.optJSONObject("data")
                    val notification = result.optJSONObject("notification")
                    val type = data?.optInt("type", 0)
                    // Without data.extension the message is dropped silently, before any tracking
                    // or display.
                    val extension = data?.optJSONObject("extension") ?: return
                    val page_id = extension.optInt("page_id", 0).toLong()
                    val orderId = extension.optLong("orderID", 0)
                    val customData = data.optJSONObject("customData")
                    val urlOpen = customData?.optString("url")
                    val newsId = customData?.optString("id", "")
                    val displayType = customData?.optString("displayType", "")
                    val content_type = extension.optInt("content_type")
                    val image = notification?.optString("image")
                    val title = notification?.optString("title")
                    val body = notification?.optString("body")
                    val totalBadge = result.optInt("totalBadge")
                    // Re-reads the same data object as text and maps it with Gson into DetailData
                    // for the notification payload.
                    val detailData = Gson().fromJson(result.optString("data"), DetailData::class.java)

                    val prefsUtil = PrefsUtil.getInstance(context)
                    val saveNotificationID = prefsUtil.getPref(SAVE_ID_NOTIFY, "")
                    // If SAVE_ID_NOTIFY holds "n1,n2" and notificationID is "n2", the message
                    // counts as already shown. An empty notificationID never matches, so it is
                    // always shown.
                    val listNotificationID = notificationID.isNotEmpty() && saveNotificationID.split(",").contains(notificationID)

                    // Skip notifications that were already shown
                    if (listNotificationID) {
                        return
                    }

                    // Tracking runs only for messages that carry a customData id, and it runs
                    // before display.
                    if (!CommonUtils.isNullOrEmpty(newsId)) {
                        vcc.mobilenewsreader.mutilappnews.tracking.Module.getInstance(context)
                            .trackingClickNotify(
                                vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.GET_NOTIFY.id,
                                newsId.toString(),
                                isCommunity,
                                notificationID,
                                type.toString(),
                                "-1",
                                "10005",
                                orderId,
                                ifads,
                                PrefsUtil.getInstance(context)
                                    .getPref(KeySharePreferences.ID_VIETID, "-1"),
                                if (isSocket) {
                                    "SOCKET"
                                } else {
                                    "FIREBASE_OR_APNS"
                                }
                            )
                    }

                    // Data for the click intent; it is passed only when newsId is present,
                    // otherwise sendNotification gets null.
                    val dataPush =
                        Data()
                    dataPush.newsId = newsId
                    dataPush.type = KeyTypeDetailNative.TYPE_FIREBASE
                    dataPush.url = urlOpen
                    dataPush.boxID = 0

                    val notificationFirebase =
                        NotificationFirebase(
                            timeStamp = timeStamp,
                            community = isCommunity,
                            typeNotify = type,
                            pageId = page_id.toInt(),
                            orderID = orderId,
                            image = image,
                            title = title,
                            body = body,
                            contentType = content_type,
                            badge = totalBadge,
                            displayType = displayType,
                            data = detailData,
                            isRead = 0,
                            updateTime = updateTime,
                            isNotiSocket = isSocket
                        )
                    // context!! throws for a null context, and the catch below swallows it, so
                    // nothing is shown.
                    sendNotification(
                        notificationFirebase,
                        if (!newsId.isNullOrEmpty()) {
                            dataPush
                        } else null,
                        context!!,
                        notificationID
                    )
                }

                // Removes a shown notification; customData.id is the newsId whose hash was used as
                // the ID when posting.
                2 -> {
                    LogUtils.d("MyFirebaseMessagingService event 2 result  $result")
                    val customData = result.optJSONObject("data")?.optJSONObject("customData")
                    val id = customData?.optString("id", "")

                    if (id.isNullOrEmpty()) {
                        return
                    }
                    // Matches notifications posted under newsId.hashCode(); contentType 7 ones
                    // keyed on timestamp are not reached this way.
                    notificationManager?.cancel(id.hashCode())
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Covers parse errors, null contexts and missing socket levels, so a bad payload never
            // crashes the service.
            LogUtils.e("showCommonNotify----Exception-- " + e.message)
            e.printStackTrace()
        }
    }
}
