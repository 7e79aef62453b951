// Stand-in for the video player SDK's VCCPlayer: keeps a player's state (prepared, playing, paused, position,
// duration, ended), advances the position on the main looper's clock and calls the listeners. It decodes nothing,
// and the ads host is not rebuilt: every ad request answers "no ad" (a loadError event).
package com.solvevia.playerexts;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playercores.Player;
import com.solvevia.playercores.ui.PlayerView;
import com.solvevia.playerexts.callbacks.OnAdvertListener;
import com.solvevia.playerexts.callbacks.OnPlayerListener;
import com.solvevia.playerexts.callbacks.OnPreparePlayer;
import com.solvevia.playerexts.entities.PlayerSource;

import java.util.Locale;

public class VCCPlayer {
    public enum AdTypeInput { vast, vpaid }

    /** Length given to every source: the stand-in reads no media, so it cannot know the real one. */
    private static final long DURATION_MS = 60_000L;
    private static final long TICK_MS = 1_000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparePlayer onPreparePlayer;
    private OnPlayerListener onPlayerListener;
    private OnAdvertListener onAdvertListener;
    private PlayerView playerView;
    private PlayerView adTargetView;
    private PlayerSource source;
    private boolean startAutoPlay;
    private int timeOffsetAdvertDefault;
    private float volume = 1f;
    private boolean mute;

    private boolean playWhenReady;
    private boolean loading;
    private boolean prepared;
    private boolean playing;
    private boolean ended;
    private boolean started;
    private long position;
    private long duration;
    private long lastTick;

    private VCCPlayer(Context context, OnPreparePlayer onPreparePlayer) {
        this.context = context;
        this.onPreparePlayer = onPreparePlayer;
    }

    public static VCCPlayer newInstance(Context context, OnPreparePlayer onPreparePlayer) {
        return new VCCPlayer(context, onPreparePlayer);
    }

    public void setOnPreparePlayer(OnPreparePlayer onPreparePlayer) {
        this.onPreparePlayer = onPreparePlayer;
    }

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        this.onPlayerListener = onPlayerListener;
    }

    public void setOnAdvertListener(OnAdvertListener onAdvertListener) {
        this.onAdvertListener = onAdvertListener;
    }

    public VCCPlayer setStartAutoPlay(boolean startAutoPlay) {
        this.startAutoPlay = startAutoPlay;
        return this;
    }

    public void setPlayerView(PlayerView view) {
        if (playerView == view) return;
        if (playerView != null) {
            playerView.setOnFullscreenClick(null);
            playerView.showState(null);
        }
        playerView = view;
        if (view != null) {
            view.setOnFullscreenClick(() -> {
                if (onPlayerListener != null) onPlayerListener.fullscreenChange();
            });
        }
        showState();
    }

    public void setTargetViewForAd(PlayerView view) {
        adTargetView = view;
    }

    public void setSourceVideo(PlayerSource source) {
        this.source = source;
    }

    public void setTimeOffsetAdvertDefault(int seconds) {
        timeOffsetAdvertDefault = seconds;
    }

    public void setVolumePlayer(float volume) {
        this.volume = volume;
    }

    public void setMute(boolean mute) {
        if (this.mute == mute) return;
        this.mute = mute;
        if (onPlayerListener != null) onPlayerListener.onMuteChange(mute);
    }

    /** Prepares the source set last; starts playing once prepared if auto play is on. */
    public void build() {
        playWhenReady = startAutoPlay;
        prepare();
    }

    public void playVideo() {
        playWhenReady = true;
        if (prepared) start();
        else if (!loading) prepare();
    }

    public void resumeVideo() {
        playVideo();
    }

    public void pauseVideo() {
        playWhenReady = false;
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(tick);
        notifyState(Player.STATE_READY);
    }

    public void replayVideo() {
        if (!prepared) {
            playVideo();
            return;
        }
        seekTo(0);
        playWhenReady = true;
        start();
    }

    public void seekTo(long positionMs) {
        long end = prepared ? duration : Long.MAX_VALUE;
        position = Math.max(0, Math.min(positionMs, end));
        lastTick = SystemClock.uptimeMillis();
        ended = prepared && position >= duration;
        if (onPlayerListener != null) onPlayerListener.onSeeked();
        showState();
    }

    /** Back to idle: the source is kept, the position and prepared state are dropped. */
    public void stop() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(tick);
        boolean wasActive = loading || prepared;
        loading = prepared = playing = false;
        if (wasActive) notifyState(Player.STATE_IDLE);
    }

    public void resetPlayer() {
        stop();
        position = 0;
        ended = false;
        started = false;
        showState();
    }

    public void releasePlayer() {
        resetPlayer();
        setPlayerView(null);
        source = null;
        if (onPreparePlayer != null) onPreparePlayer.onPlayerReleased();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLoading() {
        return loading;
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(duration, position + SystemClock.uptimeMillis() - lastTick);
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    // Ads: the ads host is not rebuilt, so a request always ends in "no ad" and no ad ever plays.
    public void createAdsViews(String adUrl, AdTypeInput adType) {
        createAdsViews(adUrl, adType, context);
    }

    public void createAdsViews(String adUrl, AdTypeInput adType, Context context) {
        handler.post(() -> {
            if (onAdvertListener != null) onAdvertListener.onAdEvent(new AdsEvent(AdsEvent.AdsEventType.loadError));
        });
    }

    public boolean isPlayingAd() {
        return false;
    }

    public void pauseAd() {
    }

    public void resumeAd() {
    }

    public void resumeAds() {
    }

    public String getCampaignAdmicroId() {
        return "";
    }

    private void prepare() {
        // The SDK's licence check stays in force: without permission nothing is prepared (error 500).
        if (!PlayerConfig.isAllowPlayer()) {
            if (onPreparePlayer != null) onPreparePlayer.onPrepareContentError(500,
                    context.getString(com.solvevia.vccplayerv2.R.string.player_permission_denied));
            return;
        }
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(tick);
        prepared = playing = ended = started = false;
        position = 0;
        duration = 0;
        Uri uri = source == null ? null : source.getUri();
        if (uri == null || uri.toString().isEmpty()) {
            loading = false;
            if (onPreparePlayer != null) onPreparePlayer.onPrepareContentError(303, "Video content url is empty");
            showState();
            return;
        }
        loading = true;
        if (onPreparePlayer != null) onPreparePlayer.onPlayerPreparing();
        notifyState(Player.STATE_BUFFERING);
        handler.post(prepareTask);
    }

    private final Runnable prepareTask = () -> {
        loading = false;
        prepared = true;
        duration = DURATION_MS;
        if (onPreparePlayer != null) onPreparePlayer.onPlayerPrepared();
        sendLog("1001");
        if (playWhenReady) start();
        else notifyState(Player.STATE_READY);
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position = getCurrentPosition();
            lastTick = SystemClock.uptimeMillis();
            if (position >= duration) {
                playing = false;
                ended = true;
                sendLog("1017");
                notifyState(Player.STATE_ENDED);
                return;
            }
            if (onPlayerListener != null) onPlayerListener.onUpdateProgress(position, duration, duration);
            showState();
            handler.postDelayed(this, TICK_MS);
        }
    };

    private void start() {
        if (!prepared || playing || ended) return;
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        if (!started) {
            started = true;
            sendLog("1011");
        }
        notifyState(Player.STATE_READY);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void notifyState(int state) {
        showState();
        if (onPlayerListener != null) onPlayerListener.onPlayerState(playWhenReady, state);
    }

    private void sendLog(String event) {
        if (onPreparePlayer == null) return;
        LogEvent log = new LogEvent();
        log.setEvent(event);
        log.setDur(String.valueOf(duration / 1000));
        log.setCtime(String.valueOf(getCurrentPosition() / 1000));
        log.setVideoTimeStamp(String.valueOf(getCurrentPosition() / 1000));
        onPreparePlayer.onLogEventListener(log);
    }

    private void showState() {
        if (playerView == null) return;
        String state = loading ? "Loading" : !prepared ? "Stopped" : ended ? "Ended" : playing ? "Playing" : "Paused";
        playerView.showState(String.format(Locale.ROOT, "%s %s / %s", state, time(getCurrentPosition()), time(getDuration())));
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
