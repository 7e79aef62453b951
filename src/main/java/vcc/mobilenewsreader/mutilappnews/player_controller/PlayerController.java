/*
 * Drives one shared video player for the app's screens. Callers hand a video model and a
 * PlayerView to one of the setSource methods. Each records size, page and position, moves
 * rendering to the new view, builds a PlayerSource with an optional ad URL, queues a resume seek
 * and builds the player. The player reports back through three listener objects: progress and
 * state changes update a countdown label, the resume-position map and the caller's PlayerListener;
 * prepare and log events become tracking calls; ad events trigger skip-ad callbacks. Audio focus
 * is requested or abandoned as the player is unmuted, muted, paused or stopped, and two static
 * maps keep per-file progress and ad flags across videos until releasePlayer clears them.
 */
package vcc.mobilenewsreader.mutilappnews.player_controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playercores.Player;
import com.solvevia.playercores.Timeline;
import com.solvevia.playercores.ui.PlayerView;
import com.solvevia.playerexts.LogEvent;
import com.solvevia.playerexts.VCCPlayer;
import com.solvevia.playerexts.callbacks.OnAdvertListener;
import com.solvevia.playerexts.callbacks.OnPlayerListener;
import com.solvevia.playerexts.callbacks.OnPreparePlayer;
import com.solvevia.playerexts.entities.PlayerSource;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen;
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish;
import vcc.mobilenewsreader.mutilappnews.model.Event;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative;
import vcc.mobilenewsreader.mutilappnews.model.video.Size;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData;
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS;
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager;
import vcc.mobilenewsreader.mutilappnews.tracking.Module;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils;
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity;
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment;

/**
 * Single instance obtained through getInstance. It owns the lazily built player and the state of
 * the video currently attached, so every setSource call overwrites the previous video's ids,
 * sizes, URLs and ad settings.
 */
public class PlayerController {
    /**
     * Context from the first getInstance call, kept for the life of the instance; fullscreenChange
     * casts it to MainActivity.
     */
    private final Context context;
    private PlayerListener listener;
    private WebView webView;
    private VCCPlayer player;
    /**
     * Resume position in milliseconds. Progress updates copy the current time here unless a seek
     * is pending; it is reset to 0 when a video ends or when checkSource sees a different URL.
     */
    private long seekTo = 0;
    /**
     * True while a seek queued by playSeeTo waits for onPlayerPrepared; it stops progress updates
     * from overwriting the target.
     */
    private boolean checkSeekTo = false;
    /**
     * Set once onFinishVideo has been delivered so a repeated ended state does not report the
     * finish twice; the idle and ready states clear it.
     */
    private boolean isFinish;

    /**
     * Id sent with every tracking call. It starts at -1, and -2 marks detail-page videos set up
     * with autoPause false, for which checkLogVideo sends nothing.
     */
    private long videoId = -1;
    private String linkVideoUrl = "";
    private String sourceShortUrl ="";
    /**
     * Page id sent with tracking calls; the GIF setup stores a fixed value, the other setups take
     * it from the caller.
     */
    private String pageId = "";
    /**
     * List position passed back through onSkipAds; the detail-page setups store -1.
     */
    private int position = 0;
    /**
     * Last URL passed to checkSource, compared with the next one to detect a change of video.
     */
    private String videoSource = "";
    /**
     * Key under which onUpdateProgress saves the current position in the duration map.
     */
    private String currentFileName = "";
    /**
     * Video dimensions passed to returnAview for ad tracking; 0 when the model carries no size.
     */
    private int currentWidth = 0;
    private int currentHeight = 0;
    /**
     * Model of the attached video. checkAdsRunning compares against it by reference and
     * fullscreenChange serializes it with Gson.
     */
    private Object currentVideoObject;
    /**
     * Singleton holder. releasePlayer sets it back to null, so the next getInstance builds a fresh
     * controller.
     */
    @SuppressLint("StaticFieldLeak")
    private static PlayerController playerManager;
    /**
     * Label showing the remaining time; set only by the list setups and may be null.
     */
    private TextView tvDuration;
    private AudioManager audioManager;
    /**
     * Focus request held while sound is on, kept so it can be abandoned when muting, pausing or
     * stopping.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * View the player renders into now. The next setSource call hides it and switches the player
     * away from it.
     */
    public PlayerView playerView;
    /**
     * Ad tag URL parsed by sourceVideo. It is cleared once the ad views are created, and
     * sourceVideo refills it for the next video.
     */
    public String adsUrl;
    /**
     * Last known position in milliseconds per video file name, shared across instances. The
     * setSource methods read it to resume, and onUpdateProgress writes it on every tick.
     */
    private static HashMap<String, Long> videosCurrentDuration;
    /**
     * File names whose ads count as already shown. A present key sets the model's show-ads flag,
     * which makes sourceVideo skip ad parsing.
     */
    private static HashMap<String, Boolean> showedAdsVideo;

    /**
     * Playback callbacks from the player, registered on it in getVCCPlayer.
     */
    public OnPlayerListener playerEventListener = new OnPlayerListener() {

        /**
         * xu ly phan update progress
         *
         * @param currentTime
         * @param bufferTime
         * @param totalTime
         */
        @SuppressLint("DefaultLocale")
        @Override
        public void onUpdateProgress(long currentTime, long bufferTime, long totalTime) {

            // A negative total means the length is not known yet, so nothing is updated for this
            // tick.
            if (totalTime < 0) return;

            // While a resume seek is pending, the stored target must survive. Only without a
            // pending seek does the current time become the new resume point.
            if (!checkSeekTo) {
                seekTo = currentTime;
            }

            if (tvDuration != null) {
                // Remaining time is shown with hours only when at least one full hour is left.
                // Example: total 3,725,000 ms at position 0 gives 1 h, 62 - 60 = 2 min and 3725 -
                // 3720 = 5 s, shown as "01:02:05". 95,000 ms left gives "01:35".
                if (TimeUnit.MILLISECONDS.toHours(totalTime - currentTime) > 0) {
                    tvDuration.setText(String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(totalTime - currentTime),
                            TimeUnit.MILLISECONDS.toMinutes(totalTime - currentTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalTime - currentTime)),
                            TimeUnit.MILLISECONDS.toSeconds(totalTime - currentTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime - currentTime))));
                } else {
                    tvDuration.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(totalTime - currentTime),
                            TimeUnit.MILLISECONDS.toSeconds(totalTime - currentTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime - currentTime))));
                }
            }

            // Counts progress ticks since sourceVideo reset it. The cap at 3 keeps it from
            // growing, and it passes the value 2 exactly once per source.
            if (countTime <3) {
                countTime++;
            }

            // On the second tick the length is known. Ad views are created there only when the
            // video runs longer than 39500 ms and an ad URL was parsed. Example: totalTime 60000
            // with a URL creates them, while 30000 does not.
            if (countTime == 2){
                LogUtils.e("------------vasts-----Handler length "+ totalTime+"  "+CommonUtils.isNullOrEmpty(adsUrl));
               if (totalTime>39500 && !CommonUtils.isNullOrEmpty(adsUrl)) {
                   getVCCPlayer().setTimeOffsetAdvertDefault(20);
                    getVCCPlayer().createAdsViews(adsUrl,getTypeAds());
                   LogUtils.e("------------vasts-----Handler----------------------------createAdsViews "+ adsUrl);
                   LogUtils.e("dev_code_check playerController onUpdateProgress createAdsViews: " + getTypeAds() + " " +adsUrl);
                   // Clearing the URL marks the ads as created for this source.
                   adsUrl = "";
                }
            }

            // Saves the position under the current file name, so setting up the same file again
            // resumes from here.
            if (currentTime >= 0) {
                getVideosDuration().put(currentFileName, currentTime);
            }
        }

        /**
         * check player dang trong trang thai nao
         * @param isPlaying
         * @param playbackState
         */
        @Override
        public void onPlayerState(boolean isPlaying, int playbackState) {
            LogUtils.d("--OnPlayerListener-------------onPlayerState-------" + isPlaying + "  state  " + playbackState);
            // Maps player states onto PlayerListener calls. Each call is skipped when no listener
            // is set.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    isFinish = false;
                    if (listener != null) listener.onIdle();
                    break;
                case Player.STATE_BUFFERING:
                    if (listener != null) listener.onLoading(true);
                    break;
                // The ready state splits on whether the player is actually playing: playing gives
                // onPlayer, and otherwise onStopPlayer.
                case Player.STATE_READY:
                    isFinish = false;
                    if (listener != null && getVCCPlayer().isPlaying()) {
                        LogUtils.d("--OnPlayerListener-------------vao d\u00e2y-------");
                        listener.onPlayer();
                    } else if (listener != null) {
                        listener.onStopPlayer();
                    }
                    break;
                case Player.STATE_ENDED:
                    // seekTo is reset so a later start begins at 0. isFinish limits onFinishVideo
                    // to one call until the state goes idle or ready again.
                    if (listener != null  && !isFinish) {
                        seekTo = 0;
                        listener.onFinishVideo();
                        isFinish = true;
                    }
                    break;
            }
        }

        /**
         * khong tai ve duoc, xay ra loi player
         *
         * @param error
         */
        @Override
        public void onPlayerError(@NonNull Exception error) {
            LogUtils.e("dev_code_check playerController onPlayerError: " + error);
            LogUtils.e("--OnPlayerListener-------------onPlayerError-------" + error.getMessage());
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            LogUtils.d("--OnPlayerListener-------------onTimelineChanged-------" + reason);
        }

        @Override
        public void onErrorRetryLiveStream() {
            OnPlayerListener.super.onErrorRetryLiveStream();
        }

        @Override
        public void onLiveViewerNumberChanged(int viewerNumber) {

        }

        @Override
        public void onLoadingChange(boolean isLoading) {

        }

        @Override
        public void onMuteChange(boolean isMute) {

        }

        @Override
        public void onPausePressed() {

        }

        @Override
        public void onPlayPressed() {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onSeeked() {

        }

        @Override
        public void onShowHideControl(int visibility) {

        }

        @Override
        public void onShuffleModeChanged(boolean shuffleModeEnabled) {

        }

        /**
         * xu ly khi an nut fullscreen
         */
        @Override
        public void fullscreenChange() {
            try {
                // Any context that is not MainActivity throws ClassCastException here, which the
                // catch swallows, so the toggle then does nothing.
                MainActivity mainActivity = (MainActivity) context;
                if (mainActivity == null) return;
                LogUtils.e("fullscreenChange   " + mainActivity.getResources().getConfiguration().orientation);
                // When fullscreen is already showing, the current orientation is posted for it to
                // react to. Otherwise the fullscreen fragment is opened with the current model as
                // JSON and the class name needed to read it back, which defaults to VideoData.
                if (mainActivity.getNavigationManager().getCurrentFragment() instanceof FullScreenVideoFragment) {
                    EventBus.getDefault().post(new ChangeViewScreen(mainActivity.getResources().getConfiguration().orientation));
                } else {
                    String className = VideoData.class.getName();
                    if (currentVideoObject instanceof ChildNewsDetailNative) {
                        className = ChildNewsDetailNative.class.getName();
                    }
                    mainActivity.getNavigationManager().openFragment(FullScreenVideoFragment
                                    .newInstance(new Gson().toJson(currentVideoObject), className),
                            true, NavigationManager.LayoutType.ADD, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stops the attached video. It reloads the WebView if one is set, abandons audio focus, stops
     * playback if it is playing or loading, pauses a running ad and posts PauseCatfish. Does
     * nothing when no player can be had.
     */
    public void stop() {
        if (getVCCPlayer() == null) return;
        if (!CommonUtils.isNullOrEmpty(webView)) {
            webView.reload();
        }
        // Passing true abandons the held audio focus request.
        setVolumeBackGround(true, context);
        LogUtils.e("Player-----------=========== - isPlaying  " + isPlaying());
            if(isPlaying()){
                getVCCPlayer().stop();
            }
            if(getVCCPlayer().isPlayingAd()){
                getVCCPlayer().pauseAd();
            }
            // The post goes out only when something subscribes to PauseCatfish.
            if (EventBus.getDefault().hasSubscriberForEvent(PauseCatfish.class)) {
                EventBus.getDefault().post(new PauseCatfish());
            }

    }


    /**
     * Callback
     */
    public interface PlayerListener {
        /**
         * Sent when the player becomes ready but is not playing.
         */
        void onStopPlayer();

        /**
         * Sent on the idle state.
         */
        void onIdle();
        /**
         * Sent when the player becomes ready and is playing.
         */
        void onPlayer();

        /**
         * Sent with true on buffering; this class never passes false.
         */
        void onLoading(boolean isLoading);

        /**
         * Sent with the stored list position on firstQuartile and skipped ad events, and on the
         * first adprogress after an ad start.
         */
        void onSkipAds(int position);

        /**
         * Sent once per end of playback, guarded by isFinish.
         */
        void onFinishVideo();
    }


    /**
     * xu ly phan log event
     */
    public OnPreparePlayer preparePlayerListener = new OnPreparePlayer() {
        @Override
        public void onPlayerPreparing() {


        }

        // Applies a pending resume seek once the source is prepared, then clears the flag so later
        // progress ticks track the position again. Example: playSeeTo(42000) before build leads
        // here to seekTo(42000).
        @Override
        public void onPlayerPrepared() {
            LogUtils.d("--OnPreparePlayer-------------onPlayerPrepared-------" + seekTo);
            if (seekTo > 0) {
                if (checkSeekTo) {
                    getVCCPlayer().seekTo(seekTo);
                    checkSeekTo = false;
                }
            }
        }

        @Override
        public void onHeartBeat(String type, String var, String var1, long currentTime, String posterData) {

        }

        @Override
        public void isLiveStream(boolean isLiveStream) {

        }

        @Override
        public void onPrepareContentError(int errorType, String message) {
            LogUtils.d("--OnPreparePlayer-------------onPrepareContentError-------" + message);
        }

        @Override
        public void onLogEventListener(LogEvent event) {
            // The log event is converted by printing it as text and reading that back with Gson as
            // an Event. Events without a code are dropped, and any parsing error is caught.
            try {
                String jsonObject = event.toString();
                Event object = new Gson().fromJson(jsonObject, Event.class);
                if (CommonUtils.isNullOrEmpty(object) || CommonUtils.isNullOrEmpty(object.getEvent())) {
                    return;
                }
                checkLogVideo(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void isDisableShowCCU(boolean isDisableShowCCU) {

        }

        @Override
        public void onPlayerReleased() {

        }
    };

    /**
     * Last ad poll time sent by the code 1051 branch, used to drop repeats.
     */
    private int cTime = 0;

    /**
     * xu ly su ly log event
     *
     * @param object
     */
    private void checkLogVideo(Event object) {
        // -2 is the id set by detail-page setups with autoPause false, so those videos send no
        // tracking at all.
        if (videoId == -2) {
            return;
        }
        try {

            String ascomponentId = "";
            // Campaign id taken from the player when it is present and left empty otherwise; only
            // the ad branches pass it on.
            if (!CommonUtils.isNullOrEmpty(getVCCPlayer().getCampaignAdmicroId())) {
                ascomponentId = getVCCPlayer().getCampaignAdmicroId();
            }
            switch (object.getEvent()) {
                case "1001":
                    Module.getInstance(context).trackingVideoLoad(linkVideoUrl, 1, String.valueOf(videoId), pageId,
                            CommonUtils.getDownTest(context), CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                            , object.getPType(), CommonUtils.getAppVersion(context) + "",
                            0,sourceShortUrl);
                    break;
                case "1002":
                    // Play is reported only with a positive duration; codes 1010 and 1050 follow
                    // the same rule.
                    if (Long.parseLong(object.getDur()) > 0) {
                        if (pageId == "10010") {
                            object.setVideoTarget("3");
                        }
                        Module.getInstance(context).playVideo(linkVideoUrl, pageId, String.valueOf(videoId),
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                1, Integer.parseInt(object.getPType())
                                , CommonUtils.getCountVolume(context), CommonUtils.getDownTest(context),
                                Integer.parseInt(object.getDur()),
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                                , CommonUtils.getAppVersion(context) + "",
                                0,sourceShortUrl);
                    }
                    break;
                case "1006":
                    // A seek at timestamp "0" is skipped when the extra field is exactly "{0}".
                    // Any other timestamp is reported.
                    switch (object.getVideoTimeStamp()) {
                        case "0":
                            if (!Objects.equals(object.getExtra(), "{0}")) {
                                Module.getInstance(context).seekVideo(String.valueOf(videoId), linkVideoUrl, pageId,
                                        object.getPType(), CommonUtils.returnVideoPlayID(context,
                                                linkVideoUrl), "1",
                                        object.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                                        , object.getExtra(),sourceShortUrl);
                            }
                            break;
                        default:
                            Module.getInstance(context).seekVideo(String.valueOf(videoId), linkVideoUrl, pageId,
                                    object.getPType(), CommonUtils.returnVideoPlayID(context,
                                            linkVideoUrl), "1",
                                    object.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                                    , object.getExtra(),sourceShortUrl);
                    }
                    break;
                case "1010":
                    if (Long.parseLong(object.getDur()) > 0) {
                        Module.getInstance(context).pollVideo(linkVideoUrl,
                                Integer.parseInt(object.getVideoTarget()),
                                Integer.parseInt(object.getPType()),
                                Integer.parseInt(object.getCtime()),
                                Integer.parseInt(object.getDur()),
                                Integer.parseInt(object.getPdu()),
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                CommonUtils.getDownTest(context), pageId, videoId + "",
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", 0,
                                sourceShortUrl);
                    }
                    break;
                case "1011":
                    // Start events are reported even without a positive duration, with 0 sent in
                    // its place; code 1012 does the same.
                    if (Long.parseLong(object.getDur()) > 0) {
                        Module.getInstance(context).startVideo(linkVideoUrl, 1, Integer.parseInt(object.getPType()),
                                Long.parseLong(object.getTts()) , Integer.parseInt(object.getDur()), CommonUtils.returnVideoPlayID
                                        (context, linkVideoUrl),
                                CommonUtils.getDownTest(context),
                                pageId, videoId + "",
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", 0,
                                sourceShortUrl);
                    } else {
                        Module.getInstance(context).startVideo(linkVideoUrl, 1, Integer.parseInt(object.getPType()),
                                Long.parseLong(object.getTts()), 0, CommonUtils.returnVideoPlayID
                                        (context, linkVideoUrl),
                                CommonUtils.getDownTest(context),
                                pageId, videoId + "",
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "",
                                0,sourceShortUrl);
                    }
                    break;
                case "1012":
                    if (Long.parseLong(object.getDur()) > 0) {
                        Module.getInstance(context).buffereceiverVideo(linkVideoUrl, videoId + "",
                                pageId, Integer.parseInt(object.getVideoTarget()),
                                Integer.parseInt(object.getPType()),
                                object.getApb(), Integer.parseInt(object.getDur()),
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                Long.parseLong(object.getSize()),
                                object.getDropFrame(), CommonUtils.getDownTest(context),
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getAppVersion(context) + "",sourceShortUrl);
                    } else {
                        Module.getInstance(context).buffereceiverVideo(linkVideoUrl, videoId + "",
                                pageId, Integer.parseInt(object.getVideoTarget()),
                                Integer.parseInt(object.getPType()),
                                object.getApb(), 0,
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                                Long.parseLong(object.getSize()),
                                object.getDropFrame(), CommonUtils.getDownTest(context),
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getAppVersion(context) + "",sourceShortUrl);
                    }
                    break;
                case "1013":
                    Module.getInstance(context).trackingVideoError(linkVideoUrl, Integer.parseInt(object.getVideoTarget()),
                            Integer.parseInt(object.getPType()), CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                            CommonUtils.getDownTest(context),
                            videoId + "", pageId, Integer.parseInt(object.getError()),
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            CommonUtils.getAppVersion(context) + "",sourceShortUrl);
                    break;
                case "1014":
                    // Codes 1014 to 1018 each select one Data.Event id and share the timeVideo
                    // call.
                    timeVideo(Data.Event.VIDEO_PLAY_25.getId(), object);
                    break;
                case "1015":
                    timeVideo(Data.Event.VIDEO_PLAY_50.getId(), object);
                    break;
                case "1016":
                    timeVideo(Data.Event.VIDEO_PLAY_75.getId(), object);
                    break;
                case "1017":
                    timeVideo(Data.Event.VIDEO_PLAY_100.getId(), object);
                    break;
                case "1018":
                    timeVideo(Data.Event.VIDEO_ACTION_3S.getId(), object);
                    break;
                case "1050":
                    if (Long.parseLong(object.getDur()) > 0) {
                        Module.getInstance(context).actionPlayAds(linkVideoUrl, Integer.parseInt(object.getVideoTarget()),
                                Integer.parseInt(object.getPType()), object.getBannerID(),
                                Integer.parseInt(object.getPType()),
                                Integer.parseInt(object.getDur()), Integer.parseInt(object.getVideoTimeStamp()),
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl), videoId + "", "", pageId,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                CommonUtils.getAppVersion(context) + "", ascomponentId,sourceShortUrl);
                    }
                    break;
                case "1051":
                    // Ad polls go out only for a non-empty, non-zero ctime that differs from the
                    // last one sent. Example: ctime values 5, 5, 0, 10 send polls for 5 and 10
                    // only.
                    if (!CommonUtils.isNullOrEmpty(object.getCtime()) && Integer.parseInt(object.getCtime()) != 0
                    && cTime!=Integer.parseInt(object.getCtime())) {
                        Module.getInstance(context).actionPollAds(linkVideoUrl, Integer.parseInt(object.getVideoTarget()),
                                Integer.parseInt(object.getPType()), object.getBannerID(), Integer.parseInt(object.getAType()),
                                CommonUtils.getCountVolume(context) > 0 ? 1 : 0,
                                CommonUtils.returnVideoPlayID(context, linkVideoUrl), videoId + "", "", pageId,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                Integer.parseInt(object.getCtime()), CommonUtils.returnAview(currentWidth, currentHeight, context),
                                CommonUtils.getAppVersion(context) + "", ascomponentId,sourceShortUrl);
                        cTime = Integer.parseInt(object.getCtime());
                    }
                    break;
                case "1052":
                    // The ad is paused before the click is logged.
                    getVCCPlayer().pauseAd();
                    Module.getInstance(context).actionClickAds(linkVideoUrl, Integer.parseInt(object.getVideoTarget()), Integer.parseInt(object.getPType()), object.getBannerID()
                            , CommonUtils.getCountVolume(context) > 0 ? 1 : 0
                            , CommonUtils.returnVideoPlayID(context, linkVideoUrl), videoId + "", "", pageId,
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                            Integer.parseInt(object.getCtime()), CommonUtils.returnAview(currentWidth, currentHeight, context),
                            CommonUtils.getAppVersion(context) + "", ascomponentId,sourceShortUrl);
                    break;
                case "1053":
                    // Codes 1053 to 1056 each select one ad-progress Data.Event id and share
                    // timeVideoAds.
                    timeVideoAds(Data.Event.VIDEO_TIME_ADS_25.getId(), object, ascomponentId);
                    break;
                case "1054":
                    timeVideoAds(Data.Event.VIDEO_TIME_ADS_50.getId(), object, ascomponentId);
                    break;
                case "1055":
                    timeVideoAds(Data.Event.VIDEO_TIME_ADS_75.getId(), object, ascomponentId);
                    break;
                case "1056":
                    timeVideoAds(Data.Event.VIDEO_TIME_ADS_100.getId(), object, ascomponentId);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Private so that instances come only from getInstance.
     */
    private PlayerController(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton. The context of the first call is kept and later contexts are ignored until
     * releasePlayer resets the holder.
     */
    public static PlayerController getInstance(Context context) {
        if (playerManager == null) {
            playerManager = new PlayerController(context);
        }
        return playerManager;
    }

    /**
     * True only while an ad plays and the given model is the very object last attached, compared
     * by reference.
     */
    public boolean checkAdsRunning(Object object) {
        if (getVCCPlayer() == null) return false;
        return getVCCPlayer().isPlayingAd() && object == currentVideoObject;
    }

    /**
     * Returns the last recorded resume point, or the pending seek target while one is queued.
     */
    public long getSeekTo() {
        return seekTo;
    }



    /**
     * Loading counts as playing, so stop, pause and play also act while the player buffers.
     */
    public boolean isPlaying() {
        if (getVCCPlayer() == null) return false;
        return getVCCPlayer().isPlaying() || getVCCPlayer().isLoading();
    }

    /**
     * Pauses the video if it is playing or loading, pauses a running ad, abandons audio focus and
     * posts PauseCatfish. Unlike stop, it leaves the WebView alone and keeps the loaded source.
     */
    public void pause() {
        if (getVCCPlayer() == null) return;
        setVolumeBackGround(true, context);
            if(isPlaying()){
                getVCCPlayer().pauseVideo();
            }
            if(getVCCPlayer().isPlayingAd()){
                getVCCPlayer().pauseAd();
            }
            if (EventBus.getDefault().hasSubscriberForEvent(PauseCatfish.class)) {
                EventBus.getDefault().post(new PauseCatfish());
            }
    }


    /**
     * If the player is playing or loading, it is stopped and reset first, so playVideo starts from
     * a stopped player.
     */
    public void play() {
        if (getVCCPlayer() == null) return;
        LogUtils.d("Player---------------play-------" + seekTo);
            if(isPlaying()){
                stop();
                getVCCPlayer().resetPlayer();
            }

            getVCCPlayer().playVideo();
    }
    /**
     * Queues a resume seek for onPlayerPrepared without starting playback. A value of 0 queues
     * nothing, so the position left by the last progress tick, or 0 after checkSource, stays in
     * place.
     */
    public void playSeeTo(long seekTo) {
        if (getVCCPlayer() == null) return;
        LogUtils.d("Player---------------playSeeTo-------" + seekTo);
        if (seekTo != 0) {
            this.seekTo = seekTo;
            checkSeekTo = true;
        }
    }

    /**
     * Stops and releases the player, drops the singleton and empties both static maps, so saved
     * positions and ad flags are lost. Exceptions are caught.
     */
    public void releasePlayer() {
        try {
            if (getVCCPlayer() == null) return;
            stop();
            getVCCPlayer().releasePlayer();
            playerManager = null;
            if(getVideosDuration()!=null) getVideosDuration().clear();
            if(getShowedAdsVideo()!=null) getShowedAdsVideo().clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void replayVideo() {
        if (getVCCPlayer() == null) return;
        getVCCPlayer().replayVideo();
    }

    public void resume() {
        if (getVCCPlayer() == null) return;
        getVCCPlayer().resumeVideo();
    }

    public void resumeAds() {
        getVCCPlayer().resumeAds();
    }

    /**
     * Sets the player volume to 0.7 when unmuted and 0 when muted. On unmute it also pauses
     * AudioController's playback. Unlike setMute1, audio focus is left untouched.
     */
    public void setMute(boolean mute) {
        if (getVCCPlayer() == null) return;
        LogUtils.d("Player---------------setMute-------" + mute);
        getVCCPlayer().setVolumePlayer(!mute ? 0.7f : 0f);
        getVCCPlayer().setMute(mute);
        if (!mute) {
            AudioController.Companion.getInstance(context).pause();
        }
    }
    /**
     * Like setMute, but first takes or drops audio focus to match. This step is skipped while an
     * ad plays or the ad type is "2".
     */
    public void setMute1(boolean mute) {
        if (getVCCPlayer() == null) return;
        LogUtils.d("Player---------------setMute1-------" + mute);
        if (!getVCCPlayer().isPlayingAd() && !Objects.equals(typeAds, "2")) {
            setVolumeBackGround(mute, context);
        }
        getVCCPlayer().setVolumePlayer(!mute ? 0.7f : 0f);
        getVCCPlayer().setMute(mute);
        if (!mute) {
            AudioController.Companion.getInstance(context).pause();
        }
    }
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }


    /**
     * The system AudioManager is fetched once and cached.
     */
    private AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }


    /**
     * Attaches a detail-page video that ends up muted, under a fixed page id. It returns early on
     * an empty file name, and exceptions are caught.
     */
    public void setSourceVideoDetailGif(ChildNewsDetailNative videoId, PlayerView playerView,
                                        boolean autoPlay, boolean useController,boolean autoPause) {
        try {
            String videoFile = videoId.getFilename();
            if (MyUtil.isEmpty(videoFile)) return;
            if (videoId.getSize() != null) {
                currentWidth = videoId.getSize().getWidth();
                currentHeight = videoId.getSize().getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            pageId = "10010";
            this.currentVideoObject = videoId;
            this.currentFileName = videoId.getFilename();


            // A saved position for this file wins over the model's own value; otherwise the
            // model's value seeds the map. The same rule is used in every setup.
            if (getVideosDuration().containsKey(videoId.getFilename())) {
                videoId.setProgressVideo(getVideosDuration().get(videoId.getFilename()));
            } else {
                getVideosDuration().put(videoId.getFilename(), videoId.getProgressVideo());
            }
            if (getShowedAdsVideo().containsKey(videoId.getFilename())) {
                videoId.setShowAds(true);
            }
            // autoPause true keeps tracking on with id -1; false sets -2, which turns tracking off
            // for this video.
            if (autoPause) {
                this.videoId = -1;
            } else {
                this.videoId = -2;
            }

            this.position = -1;
            // The current view must be handled before the field is replaced, because these calls
            // use both the current and the new view.
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                getVCCPlayer().setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            this.playerView = playerView;
            this.playerView.setUseController(useController);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(false);
            getVCCPlayer().setStartAutoPlay(true);
            getVCCPlayer().setPlayerView(this.playerView);
            String linkVideo = videoId.getFilename();
            String linkVideoAds = videoId.getAdsVideo();
            // The source is set and the seek queued before build; onPlayerPrepared is where that
            // queued seek is applied.
            getVCCPlayer().setSourceVideo(sourceVideo(videoId.isShowAds(), linkVideo, linkVideoAds,"null"));
            playSeeTo(videoId.getProgressVideo());
            getVCCPlayer().build();
            setMute1(true);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Attaches a detail-page video under the caller's page id. The starting sound follows the
     * stored sound setting, and the video is unmuted after build when it does not autoplay. It
     * returns early on an empty file name, and exceptions are caught.
     */
    public void setSourceVideoDetail(ChildNewsDetailNative videoId, PlayerView playerView,
                                     boolean autoPlay, boolean useController,boolean autoPause, String pageId) {
        try {
            String videoFile = videoId.getFilename();
            if (MyUtil.isEmpty(videoFile)) return;
            if (videoId.getSize() != null) {
                currentWidth = videoId.getSize().getWidth();
                currentHeight = videoId.getSize().getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            this.pageId = pageId;
            this.currentVideoObject = videoId;
            this.currentFileName = videoId.getFilename();
            // SOUND_SETUP true means sound on: setMute1(!isMuteSetting) then unmutes, while false
            // keeps the video muted.
            boolean isMuteSetting = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);

            if (getVideosDuration().containsKey(videoId.getFilename())) {
                videoId.setProgressVideo(getVideosDuration().get(videoId.getFilename()));
            } else {
                getVideosDuration().put(videoId.getFilename(), videoId.getProgressVideo());
            }
            if (getShowedAdsVideo().containsKey(videoId.getFilename())) {
                videoId.setShowAds(true);
            }

            if (autoPause) {
                this.videoId = -1;
            } else {
                this.videoId = -2;
            }

            this.position = -1;

            LogUtils.e("---------------videoFile-------" + videoFile + "---sound: " + !isMuteSetting);
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                getVCCPlayer().setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            this.playerView = playerView;
            this.playerView.setUseController(useController);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(false);
            getVCCPlayer().setStartAutoPlay(true);
            getVCCPlayer().setPlayerView(this.playerView);
            setMute1(!isMuteSetting);
            String linkVideo = videoId.getFilename();
            String linkVideoAds = videoId.getAdsVideo();
            getVCCPlayer().setSourceVideo(sourceVideo(videoId.isShowAds(), linkVideo, linkVideoAds,"null"));
            playSeeTo(videoId.getProgressVideo());
            getVCCPlayer().build();
            // Without autoplay, the video is unmuted after build whatever the setting.
            if (!autoPlay) setMute1(false);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Attaches a list video together with its countdown label and list position. It returns early
     * when the view, the model or its file name is null or empty, and exceptions are caught.
     */
    public void setSourceVideoData(VideoData videoId, PlayerView playerView,
                                   TextView tvDuration, int position, boolean autoPause, boolean mute,String pageId) {
        try {
            if (playerView == null || videoId == null || videoId.getFileName() == null) return;
            String videoFile = videoId.getFileName();
            if (MyUtil.isEmpty(videoFile)) return;
            this.pageId = pageId;
            Size size = videoId.getSize();
            if (size != null) {
                currentWidth = videoId.getSize().getWidth();
                currentHeight = videoId.getSize().getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            if (getVideosDuration().containsKey(videoId.getFileName())) {
                videoId.setProgressVideo(getVideosDuration().get(videoId.getFileName()));
            } else {
                getVideosDuration().put(videoId.getFileName(), videoId.getProgressVideo());
            }
            if (getShowedAdsVideo().containsKey(videoId.getFileName())) {
                videoId.setShowAds(true);
            }
            // A null id keeps whatever id the previous video left.
            if (videoId.getId() != null) this.videoId = videoId.getId();
            this.position = position;
            boolean isMuteSetting = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);
            LogUtils.e("---------------videoFile-------" + videoFile + "---sound: " + !isMuteSetting);
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                getVCCPlayer().setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            LogUtils.d("ListVideoFragment setSourceVideoData ");
            this.playerView = playerView;
            // The new view is left GONE here, and the controller is set to show automatically.
            this.playerView.setVisibility(View.GONE);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(true);
            this.tvDuration = tvDuration;
            getVCCPlayer().setStartAutoPlay(true).setPlayerView(this.playerView);

            // With mute false, sound is on only when autoPause is false and SOUND_SETUP is true.
            // Example: autoPause false and SOUND_SETUP false gives setMute1(true); SOUND_SETUP
            // true gives setMute1(false).
            if (mute) {
                setMute1(true);
            } else {
                setMute1(!(autoPause || isMuteSetting));
            }


            this.currentVideoObject = videoId;
            this.currentFileName = videoId.getFileName();
            getVCCPlayer().setSourceVideo(sourceVideo(videoId.isShowAds(), videoId.getFileName(), videoId.getAdsVideo(), videoId.getZoneUrl()));
            playSeeTo(videoId.getProgressVideo());
            getVCCPlayer().build();

        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Attaches a short-video item that always starts muted with no controller, together with its
     * countdown label and list position.
     */
    public void setSourceVideoS(VideoS videoId, PlayerView playerView, TextView tvDuration, int position,String pageId) {
        try {
            if (videoId == null || videoId.fileName == null) return;
            // The id is read before the empty-name check, so an empty file name still updates it.
            // A null id throws, and the catch ends the setup.
            this.videoId = videoId.id.intValue();
            this.pageId = pageId;
            String videoFile = videoId.fileName;
            if (MyUtil.isEmpty(videoFile)) return;
            Size size = videoId.size;
            if (size != null) {
                currentWidth = videoId.size.getWidth();
                currentHeight = videoId.size.getHeight();
            } else {
                currentWidth = 0;
                currentHeight = 0;
            }
            this.currentFileName = videoId.fileName;
            this.currentVideoObject = videoId;
            if (getVideosDuration().containsKey(videoId.fileName)) {
                videoId.progressVideo = getVideosDuration().get(videoId.fileName);
            } else {
                getVideosDuration().put(videoId.fileName, videoId.progressVideo);
            }
            if (getShowedAdsVideo().containsKey(videoId.fileName)) {
                videoId.isShowAds = true;
            }


            this.position = position;
            boolean isMuteSetting = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false);

            LogUtils.e("---------------videoFile-------" + videoFile + "---sound: " + !isMuteSetting);
            if (this.playerView != null) {
                PlayerView.switchTargetView(getVCCPlayer(), playerView, this.playerView);
                getVCCPlayer().setTargetViewForAd(this.playerView);
                this.playerView.setVisibility(View.INVISIBLE);
            }
            this.playerView = playerView;
            this.playerView.setUseController(false);
            this.playerView.setWillNotCacheDrawing(true);
            this.playerView.willNotCacheDrawing();
            this.playerView.invalidate();
            this.playerView.destroyDrawingCache();
            this.playerView.setControllerAutoShow(false);
            this.tvDuration = tvDuration;
            getVCCPlayer().setStartAutoPlay(true);
            setMute1(true);
            getVCCPlayer().setPlayerView(this.playerView);
            getVCCPlayer().setSourceVideo(sourceVideo(videoId.isShowAds, videoId.fileName, videoId.adsVideo, videoId.zoneUrl));
            playSeeTo(videoId.progressVideo);
            getVCCPlayer().build();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Keeps audio focus in step with sound. Muting abandons and forgets the held request; unmuting
     * replaces it with a fresh transient request.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void setVolumeBackGround(boolean mute, Context context) {
        if (context == null) return;
        AudioManager.OnAudioFocusChangeListener mOnAudioFocusChange = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // On a lasting loss of focus the shared instance is paused, except while an ad
                    // of type "2" plays.
                    if(getVCCPlayer().isPlayingAd() && typeAds.equals("2")) return;
                   getInstance(context).pause();
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                    break;
            }
        };

        if (mute) {
            if (audioFocusRequest != null) {
                getAudioManager(context).abandonAudioFocusRequest(audioFocusRequest);
                audioFocusRequest = null;
            }

        } else {
            // Any earlier request is abandoned first, so at most one request is held at a time.
            if (audioFocusRequest != null) {
                getAudioManager(context).abandonAudioFocusRequest(audioFocusRequest);
            }
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setOnAudioFocusChangeListener(mOnAudioFocusChange)
                    .build();
            getAudioManager(context).requestAudioFocus(audioFocusRequest);
        }
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Armed by an ad start event and consumed by the next adprogress event.
     */
    private boolean isSKipAds = false;

    /**
     * Ad callbacks from the player, registered in getVCCPlayer.
     */
    public OnAdvertListener advertListener = new OnAdvertListener() {
        @Override
        public void onAdEvent(@NonNull AdsEvent event) {
            LogUtils.e("dev_code_check playerController onAdEvent: " + event.getType().name());
            LogUtils.d("vasts------------onAdEvent----" + event.getType().name());
            // firstQuartile and skipped events always report onSkipAds. A start event arms
            // isSKipAds, so the following adprogress reports it once more and disarms it.
            if (event.getType().name().equals("firstQuartile") || event.getType().name().equals("skipped")) {
                if (listener != null) {
                    LogUtils.d("vasts------------onSkipAds----");
                    listener.onSkipAds(position);
                }
            }
            if (event.getType().name().equals("start")) {
                if (listener != null) {
                    isSKipAds = true;
                    LogUtils.d("vasts------------onAdEvent-222------------start----");
                }
            } else if (event.getType().name().equals("adprogress")) {
                if (isSKipAds) {
                    if (listener != null) {
                        LogUtils.d("vasts------------onAdEvent------------onSkipAds-adprogress---");
                        isSKipAds = false;
                        listener.onSkipAds(position);
                    }
                }
            } else if (event.getType().name().equals("clicked")) {

            }
        }
    };
    /**
     * Ad type string taken from the ad JSON's vpaid field and cleared by sourceVideo.
     */
    private String typeAds = "";
    /**
     * Progress ticks since the current source was set, used to time ad creation.
     */
    private int countTime = 0;

    /**
     * "2" selects VPAID; "1", an empty string or any other value selects VAST.
     */
    private VCCPlayer.AdTypeInput getTypeAds() {
        if (typeAds.equals( "1")) {
            return VCCPlayer.AdTypeInput.vast;
        } else if (typeAds.equals( "2")){
            return VCCPlayer.AdTypeInput.vpaid;
        } else {
            return VCCPlayer.AdTypeInput.vast;
        }
    }

    /**
     * Builds the PlayerSource for a URL and resets the per-video ad state. The URL passes through
     * checkSource and is stored for tracking along with the short URL. When ads are not marked
     * shown and ad JSON is given, the first entry of its src array becomes adsUrl and its vpaid
     * field becomes typeAds. Example: {"src":["a"],"vpaid":"2"} gives adsUrl "a" and VPAID.
     * Malformed JSON leaves adsUrl empty, so no ads are created.
     */
    private PlayerSource sourceVideo(boolean isShowAds, String linkVideo, String linkVideoAds,String url) {
        typeAds= "";
        checkSource(linkVideo);
        this.linkVideoUrl = linkVideo;
        this.sourceShortUrl = url;
        PlayerSource playerSource = new PlayerSource();
        playerSource.setUri(Uri.parse(linkVideo));
        LogUtils.d("------------vasts-----" + isShowAds);
        countTime =0;
        adsUrl = "";
        if (!isShowAds && !CommonUtils.isNullOrEmpty(linkVideoAds)) {
            try {
                JSONObject json = new JSONObject(linkVideoAds);
                adsUrl = json.optJSONArray("src").optString(0);
                typeAds = json.optString("vpaid");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        } else {
            LogUtils.e("------------vasts-null----");
        }
        return playerSource;
    }



    /**
     * Builds the player on first use and registers the prepare, playback and ad listeners on it.
     * It returns null when the context is null or creation throws; most public methods return
     * early in that case.
     */
    private VCCPlayer getVCCPlayer() {
        try {
            if (player == null) {
                if (context == null) return null;
                player = VCCPlayer.newInstance(context, preparePlayerListener);
                player.setOnPreparePlayer(preparePlayerListener);
                player.setOnPlayerListener(playerEventListener);
                player.setOnAdvertListener(advertListener);
            }
            return player;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A different URL after a non-empty previous one resets the resume position. Example: "a" then
     * "b" sets seekTo to 0, while the first call after creation, or the same URL again, keeps it.
     */
    private void checkSource(String newSource) {
        if (!videoSource.isEmpty()) {
            if (!videoSource.equals(newSource)) {
                seekTo = 0;
            }
        }
        videoSource = newSource;
    }

    /**
     * Sends one playback milestone for the main video; the type is the Data.Event id chosen in
     * checkLogVideo.
     */
    private void timeVideo(int type, @NonNull Event object) {
        Module.getInstance(context).timeVideo(type, linkVideoUrl, 1,
                Integer.parseInt(object.getPType()), CommonUtils.returnVideoPlayID(context, linkVideoUrl), videoId + "",
                pageId, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                CommonUtils.getAppVersion(context) + "", 0,sourceShortUrl);
    }

    /**
     * Sends one ad-progress milestone with the ad's target, type, banner and campaign ids, along
     * with the current sound volume.
     */
    private void timeVideoAds(int type, @NonNull Event object, String ascomponentId) {
        Module.getInstance(context).timeVideoAds(type, linkVideoUrl, Integer.parseInt(object.getVideoTarget()), Integer.parseInt(object.getPType()),
                object.getBannerID(), ascomponentId, CommonUtils.returnVideoPlayID(context, linkVideoUrl),
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                pageId, CommonUtils.getCountVolume(context), 20,sourceShortUrl);
    }

    /**
     * Created on first access and shared across instances until releasePlayer empties it.
     */
    public static HashMap<String, Long> getVideosDuration() {
        if (videosCurrentDuration == null) {
            videosCurrentDuration = new HashMap<>();
        }
        return videosCurrentDuration;
    }

    /**
     * Created on first access and shared across instances; only a present key matters to the setup
     * methods.
     */
    public static HashMap<String, Boolean> getShowedAdsVideo() {
        if (showedAdsVideo == null) {
            showedAdsVideo = new HashMap<>();
        }
        return showedAdsVideo;
    }
}
