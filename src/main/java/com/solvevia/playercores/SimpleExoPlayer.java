/*
 * Wraps an ExoPlayerImpl built from default renderers and adds playback analytics logging, ad
 * management and live-event heartbeat handling on top of it. Audio, video, surface and text
 * settings are turned into renderer messages through internalPlayer. The inner ComponentListener
 * receives the renderers' callbacks, updates shared state such as formats, cues and counters, and
 * fans the events out to the listener sets. Play, pause, seek, volume, progress, buffering and ad
 * events become LogEvent objects that carry extraLog and are handed to
 * internalPlayer.sendLogEvent. An SHAdsManager drives ads through an IPlayer adapter, and a
 * background heartbeat poll updates an offline overlay placed inside viewParent.
 */
package com.solvevia.playercores;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvevia.playerads.events.AdsEvent;
import com.solvevia.playerads.events.IPlayer;
import com.solvevia.playerads.events.OnAdsEventListener;
import com.solvevia.playerads.manager.ISHAdsManager;
import com.solvevia.playerads.manager.SHAdsManager;
import com.solvevia.playerads.models.AdsModel;
import com.solvevia.playercores.analytics.AnalyticsCollector;
import com.solvevia.playercores.analytics.AnalyticsListener;
import com.solvevia.playercores.audio.AudioAttributes;
import com.solvevia.playercores.audio.AudioFocusManager;
import com.solvevia.playercores.audio.AudioListener;
import com.solvevia.playercores.audio.AudioRendererEventListener;
import com.solvevia.playercores.audio.AuxEffectInfo;
import com.solvevia.playercores.decoder.DecoderCounters;
import com.solvevia.playercores.drm.DefaultDrmSessionManager;
import com.solvevia.playercores.drm.DrmSessionManager;
import com.solvevia.playercores.drm.FrameworkMediaCrypto;
import com.solvevia.playercores.metadata.Metadata;
import com.solvevia.playercores.metadata.MetadataOutput;
import com.solvevia.playercores.source.ExtractorMediaSource;
import com.solvevia.playercores.source.MediaSource;
import com.solvevia.playercores.source.TrackGroupArray;
import com.solvevia.playercores.source.dash.DashMediaSource;
import com.solvevia.playercores.source.hls.HlsMediaSource;
import com.solvevia.playercores.source.smoothstreaming.SsMediaSource;
import com.solvevia.playercores.text.Cue;
import com.solvevia.playercores.text.TextOutput;
import com.solvevia.playercores.trackselection.TrackSelectionArray;
import com.solvevia.playercores.trackselection.TrackSelector;
import com.solvevia.playercores.upstream.BandwidthMeter;
import com.solvevia.playercores.util.Clock;
import com.solvevia.playercores.util.Util;
import com.solvevia.playercores.video.VideoFrameMetadataListener;
import com.solvevia.playercores.video.VideoRendererEventListener;
import com.solvevia.playercores.video.spherical.CameraMotionListener;
import com.solvevia.playerexts.LogEvent;
import com.solvevia.playerexts.PlayerConfig;
import com.solvevia.playerexts.PlayerExtension;
import com.solvevia.playerexts.VCCPlayer;
import com.solvevia.playerexts.callbacks.OnAdvertListener;
import com.solvevia.playerexts.callbacks.OnPreparePlayer;
import com.solvevia.playerexts.entities.HeartBeatInfo;
import com.solvevia.vccplayerv2.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.sdk.UserInfo;

/**
 * An {@link ExoPlayer} implementation that uses default {@link Renderer} components.
 */
@TargetApi(16)
public class SimpleExoPlayer extends BasePlayer
    implements ExoPlayer,
        Player.AudioComponent,
        Player.VideoComponent,
        Player.TextComponent,
        AudioListener {

  /**
   * Listener of changes in the video size.
   */
  @Deprecated
  public interface VideoListener extends com.solvevia.playercores.video.VideoListener {}

  private static final String TAG = "SimpleExoPlayer";

  /**
   * Compared by isImageExtension against the vid given to prepareWithAds; a match shows the
   * offline overlay and no media is prepared. The match is exact and case sensitive, so "JPG" is
   * not in the list.
   */
  public static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpeg", "jpg", "bmp", "gif", "png");

  /**
   * Created once by the factory; every renderer message loop below walks this array and filters by
   * track type.
   */
  public final Renderer[] renderers;

  /**
   * One object serves as the renderers' video, audio, text and metadata listener, the
   * SurfaceHolder and TextureView callback, and the audio focus PlayerControl;
   * removeSurfaceCallbacks compares listeners against it by identity.
   */
  public final ComponentListener componentListener;
  /**
   * Copy-on-write sets let a listener add or remove listeners while a callback loop is iterating.
   * The constructor puts analyticsCollector into several of these sets, and the set...Listener
   * methods keep it there.
   */
  public final CopyOnWriteArraySet<com.solvevia.playercores.video.VideoListener> videoListeners;
  public final CopyOnWriteArraySet<AudioListener> audioListeners;
  public final CopyOnWriteArraySet<TextOutput> textOutputs;
  public final CopyOnWriteArraySet<MetadataOutput> metadataOutputs;
  public final CopyOnWriteArraySet<VideoRendererEventListener> videoDebugListeners;
  public final CopyOnWriteArraySet<AudioRendererEventListener> audioDebugListeners;

  /**
   * Built on the application looper; renderer callbacks, media source events, bandwidth events and
   * all heartbeat and countdown scheduling run on it.
   */
  public final Handler handler;
  public final ExoPlayerImpl internalPlayer;
  public final AnalyticsCollector analyticsCollector;
  public final AudioFocusManager audioFocusManager;
  public final BandwidthMeter bandwidthMeter;

  /**
   * Set by ComponentListener when the input format changes and cleared when the renderer is
   * disabled; getVideoTarget reports "3" while videoFormat is null.
   */
  public Format videoFormat;
  public Format audioFormat;

  public int audioSessionId;
  public AudioAttributes audioAttributes;

  public Surface videoSurface;
  /**
   * True only for Surfaces created here from a SurfaceTexture; setVideoSurfaceInternal and release
   * free the current Surface only when this flag is set.
   */
  public boolean ownsVideoSurface;
  @C.VideoScalingMode
  public int videoScalingMode;
  public SurfaceHolder videoSurfaceHolder;
  /**
   * Last surface size reported to video listeners, starting at 0 x 0; setSurfaceSize notifies only
   * when one of the two values changes.
   */
  public int videoWidth;
  public int videoHeight;
  public TextureView videoTextureView;
  /**
   * User volume in the range 0 to 1; the renderers get this value multiplied by the audio focus
   * multiplier.
   */
  public float volume;
  /**
   * Latest cues from the text renderer, handed to text outputs that register later; stop and
   * release reset it to an empty list.
   */
  public List<Cue> currentCues;

  public VideoFrameMetadataListener videoFrameMetadataListener;
  public CameraMotionListener cameraMotionListener;

  /**
   * Key-value pairs attached to almost every LogEvent built here through putExtraData; the
   * putExtraLog methods also hand the map to internalPlayer.
   */
  public Map<String,String> extraLog = new HashMap<>();
  public TextView titleView;
  public TextView subtitleView;
  public ImageView liveIconView;
  public ImageView artworkView;
  public TextView remainingTimeView;
  /**
   * Set by the ad IPlayer's pause and cleared by its resume, so progressRunnable can tell an ad
   * pause from a user pause.
   */
  public boolean pausedForAd = false;
  public boolean threadWarned;
  public TCImageLoader imageLoader;
  public RelativeLayout liveOfflineLayout;
  public RelativeLayout offlineRootView;
  /**
   * Holds at most one URL-loading task; prepareWithUrl cancels the previous one before starting a
   * new task.
   */
  public LoadUrlTask loadUrlTask = null;
  public String contentUrl = "";
  /**
   * Seconds of play credited by progressRunnable, 6 per tick; reset when playback ends and by
   * prepareWithUrl.
   */
  public int playedSeconds = 0;
  public boolean playMultiAds = false;
  /**
   * Handed to each new ads manager when it is created; setSkipAllAds also updates a manager that
   * already exists.
   */
  public boolean skipAllAds = true;
  /**
   * Stamped by VAST start and quartile events and cleared to "" and -1 by the skipped event.
   */
  public String currentAdId = "";
  public long adStartTimeMillis = 0;
  public Uri adUri;
  public FrameLayout targetView;
  /**
   * Passed to the ads manager as its default time offset; the setter turns any value of 5 or less
   * into 0.
   */
  public int timeOffsetAdvertDefault = 6;
  /**
   * Parallel arrays of the same length, rebuilt together by refreshAdMarkers; they stay null until
   * the first rebuild, and the getters return empty arrays in that case.
   */
  public long[] adMarkerTimes;
  public boolean[] adMarkerShowed;
  /**
   * Hosts the ad view and the offline overlay, and posts progressRunnable and the ad IPlayer's
   * commands; the progress and overlay work is skipped while it is null.
   */
  public FrameLayout viewParent;
  public MediaSource mediaSource;
  public String arrWaveForm;
  public String adType;
  public OnPreparePlayer onPreparePlayer;
  public String totalViewApi;
  /**
   * Seconds spent paused for an ad, counted in steps of 6; once it passes 300, logging in
   * internalPlayer is switched off.
   */
  public int waitCount;
  /**
   * Cleared by prepareAds. setPlayWhenReady fills it with the manifest URL on the first play
   * instead of sending 1005, and sends 1005 on every play after that.
   */
  public String mediaUrl;
  /**
   * Runs every 6000 ms through viewParent.postDelayed. It reschedules itself in the drift branch,
   * the ad-pause branch and the playing branch, so a user pause ends the chain until setPlayWhenReady(true)
   * posts it again.
   */
  public Runnable progressRunnable = new Runnable() {
    @Override
    public void run() {
      // Playback reached the end: counters reset and the runnable does not reschedule itself.
      if (getPlaybackState() == Player.STATE_ENDED) {
        playedSeconds = 0;
        adPosition = 0;
        waitCount = 0;
        return;
      }
      // Integer division turns milliseconds into whole seconds; for example 12 500 ms gives 12.
      int timeAhead = (int) (getCurrentPosition() / 1000);
      int duration = (int) (getDuration() / 1000);
      // When the credited seconds run more than 300 ahead of the playhead, logging is switched off
      // but polling continues. For example, playedSeconds 400 at position 60 s gives 340, which is
      // over 300.
      if (playedSeconds - timeAhead > 300) {
        if (internalPlayer != null) {
          internalPlayer.setLogEnabled(false);
        }
        if (viewParent != null) {
          viewParent.postDelayed(progressRunnable, 6000);
        }
        return;
      }
      // While paused for an ad, waitCount grows by 6 each tick and the running total is added to
      // playedSeconds. After three ticks waitCount is 18 and playedSeconds has grown by 6 + 12 +
      // 18 = 36.
      if (!isPlaying() && pausedForAd) {
        waitCount += 6;
        playedSeconds += waitCount;
        if (waitCount > 300 && internalPlayer != null) {
          internalPlayer.setLogEnabled(false);
        }
        new StringBuilder().append("timeWait: ").append(waitCount);
        if (viewParent != null) {
          viewParent.postDelayed(progressRunnable, 6000);
        }
      }
      // During content playback each tick credits 6 seconds, matching the 6000 ms interval.
      // waitCount resets to 0 unless it has already passed 300.
      if (!isPlayingAd() && isPlaying()) {
        if (waitCount <= 300) {
          waitCount = 0;
        }
        playedSeconds += 6;
        LogEvent logEvent = new LogEvent();
        logEvent.setEvent("1010");
        logEvent.setVideoTarget(getVideoTarget());
        logEvent.setLogType("2");
        logEvent.setpType("1");
        logEvent.setCtime(String.format("%s", timeAhead));
        logEvent.setDur(String.format("%s", duration));
        logEvent.setPdu(String.format("%s", playedSeconds));
        // The extra field holds the volume as a single %f value, for example "{1.000000}" at full
        // volume.
        logEvent.setExtra(String.format("{%f}", getVolume()));
        logEvent.putExtraData(extraLog);
        sendLogEvent(logEvent);
        if (viewParent != null) {
          viewParent.postDelayed(progressRunnable, 6000);
        }
      }
    }
  };
  public OnAdsEventListener adsEventListener;
  /**
   * Buffered position at the last buffering check; sendBufferingLog returns early while the
   * position is unchanged and measures buffer growth from this value.
   */
  public long lastBufferPosition;
  public String downStreamSpeed;
  /**
   * Held weakly so the player does not keep the listener alive; get returns null once the listener
   * has been collected.
   */
  public WeakReference<OnAdvertListener> onAdvertListenerRef;
  public ISHAdsManager adsManager;
  /**
   * Last heartbeat response; startHeartBeat sets it, fetchHeartBeat replaces it, and stopHeartBeat
   * clears it.
   */
  public HeartBeatInfo heartBeatInfo = null;
  public Runnable heartBeatRunnable;
  /**
   * Guards against overlapping heartbeat fetches; it is set before the worker thread starts and
   * cleared once the request returns.
   */
  public boolean heartBeatRunning = false;
  public boolean heartBeatPending = false;
  public Thread heartBeatThread = null;
  /**
   * At most one countdown exists at a time: startCountdown returns early while one is set, and
   * cancelCountdown nulls it.
   */
  public CountDownTimer countDownTimer;
  public long adPosition;
  /**
   * Latest dropped-frame count reported by the video renderer; it is overwritten rather than
   * summed, and reset to 0 after each buffering check.
   */
  public int droppedFrames;
  public IPlayer adsPlayer;
  /**
   * Once-per-content flags for the progress logs; prepareAds resets them all to false so a new
   * item logs its percentages again.
   */
  public boolean sentCompleteLog;
  public boolean sentThreeQuarterLog;
  public boolean sentHalfLog;
  public boolean sentQuarterLog;
  public boolean sentStartLog;
  public boolean sentLog1018;
  /**
   * Position recorded by sendProgressLogs; seekTo hands it to the ads manager, so the ads manager
   * gets this stored value rather than the seek target.
   */
  public long lastCurrentPosition;
  /**
   * Decides whether updateLiveViews shows or hides liveOfflineLayout.
   */
  public boolean liveOffControlEnabled = true;
  public DecoderCounters audioDecoderCounters;
  public DecoderCounters videoDecoderCounters;
  /**
   * Created only when PlayerConfig already has a context at construction time; the log-file
   * getters read from it.
   */
  public SharedPreferences logPrefs;

  /**
   * Uses Clock.DEFAULT and otherwise passes every argument through unchanged.
   */
  public SimpleExoPlayer(
      Context context,
      RenderersFactory renderersFactory,
      TrackSelector trackSelector,
      LoadControl loadControl,
      @Nullable DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
      BandwidthMeter bandwidthMeter,
      AnalyticsCollector.Factory analyticsCollectorFactory,
      Looper playbackLooper) {
    this(
        context,
        renderersFactory,
        trackSelector,
        loadControl,
        drmSessionManager,
        bandwidthMeter,
        analyticsCollectorFactory,
            Clock.DEFAULT,
        playbackLooper);
  }

  /**
   * Takes bandwidthMeter before drmSessionManager, unlike the other constructors, and supplies a
   * default AnalyticsCollector.Factory.
   */
  public SimpleExoPlayer(
      Context context,
      RenderersFactory renderersFactory,
      TrackSelector trackSelector,
      LoadControl loadControl,
      BandwidthMeter bandwidthMeter,
      @Nullable DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
      Looper looper) {
    this(
        context,
        renderersFactory,
        trackSelector,
        loadControl,
        drmSessionManager,
        bandwidthMeter,
        new AnalyticsCollector.Factory(),
        looper);
  }

  /**
   * @param context A {@link Context}.
   * @param renderersFactory A factory for creating {@link Renderer}s to be used by the instance.
   * @param trackSelector The {@link TrackSelector} that will be used by the instance.
   * @param loadControl The {@link LoadControl} that will be used by the instance.
   * @param drmSessionManager An optional {@link DrmSessionManager}. May be null if the instance
   *     will not be used for DRM protected playbacks.
   * @param bandwidthMeter The {@link BandwidthMeter} that will be used by the instance.
   * @param analyticsCollectorFactory A factory for creating the {@link AnalyticsCollector} that will
   *     collect and forward all player events.
   * @param clock The {@link Clock} that will be used by the instance.
   * @param looper The {@link Looper} which must be used for all calls to the player and which is
   *     used to call listeners on.
   */
  public SimpleExoPlayer(
      Context context,
      RenderersFactory renderersFactory,
      TrackSelector trackSelector,
      LoadControl loadControl,
      @Nullable DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
      BandwidthMeter bandwidthMeter,
      AnalyticsCollector.Factory analyticsCollectorFactory,
      Clock clock,
      Looper looper) {
    this.bandwidthMeter = bandwidthMeter;
    componentListener = new ComponentListener();
    videoListeners = new CopyOnWriteArraySet<>();
    audioListeners = new CopyOnWriteArraySet<>();
    textOutputs = new CopyOnWriteArraySet<>();
    metadataOutputs = new CopyOnWriteArraySet<>();
    videoDebugListeners = new CopyOnWriteArraySet<>();
    audioDebugListeners = new CopyOnWriteArraySet<>();
    // The handler has to exist before the renderers are created, because the factory receives it
    // for posting renderer callbacks.
    handler = new Handler(looper);

    // Build the renderers.
    renderers =
        renderersFactory.createRenderers(
            handler, componentListener, componentListener, componentListener, componentListener,
                drmSessionManager);

    // Set initial values.
    volume = 1;
    audioSessionId = C.AUDIO_SESSION_ID_UNSET;
    audioAttributes = AudioAttributes.DEFAULT;
    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    currentCues = Collections.emptyList();

    // Build the player and associated objects.
    internalPlayer =
        new ExoPlayerImpl(renderers, trackSelector, loadControl, bandwidthMeter, clock, looper);
    // The collector is created after internalPlayer because it observes that player. It is then
    // registered as a player listener, as a video and audio listener and debug listener, as a
    // metadata output, with the bandwidth meter and with a DefaultDrmSessionManager, so it sees
    // every event source.
    analyticsCollector = analyticsCollectorFactory.createAnalyticsCollector(internalPlayer, clock);
    addListener(analyticsCollector);
    videoDebugListeners.add(analyticsCollector);
    videoListeners.add(analyticsCollector);
    audioDebugListeners.add(analyticsCollector);
    audioListeners.add(analyticsCollector);
    addMetadataOutput(analyticsCollector);
    bandwidthMeter.addEventListener(handler, analyticsCollector);
    if (drmSessionManager instanceof DefaultDrmSessionManager) {
      ((DefaultDrmSessionManager<FrameworkMediaCrypto>) drmSessionManager)
          .addListener(handler, analyticsCollector);
    }
    // componentListener is the PlayerControl, so focus changes come back through
    // executePlayerCommand and setVolumeMultiplier.
    audioFocusManager = new AudioFocusManager(context, componentListener);

    // Log-file names and paths are read later from this private preferences file.
    if (PlayerConfig.shared().getContext() != null) {
      logPrefs = PlayerConfig.shared().getContext().getSharedPreferences("file_log_key", Context.MODE_PRIVATE);
    }
  }

  @Override
  public Player.AudioComponent getAudioComponent() {
    return this;
  }

  @Override
  public Player.VideoComponent getVideoComponent() {
    return this;
  }

  @Override
  public Player.TextComponent getTextComponent() {
    return this;
  }

  @Override
  public Looper getPlaybackLooper() {
    return internalPlayer.getPlaybackLooper();
  }

  @Override
  public Looper getApplicationLooper() {
    return internalPlayer.getApplicationLooper();
  }

  /** Marks the first call made off the application thread; it does not throw. */
  public final void throwIfThreadInvalid() {
    if (Looper.myLooper() != getApplicationLooper()) {
      if (!threadWarned) {
        new IllegalStateException();
      }
      threadWarned = true;
    }
  }

  /**
   * The listener is attached to analyticsCollector, which is registered with every event source,
   * so it receives the combined stream of events.
   */
  public void addAnalyticsListener(AnalyticsListener listener) {
    throwIfThreadInvalid();
    analyticsCollector.addListener(listener);
  }

  public void removeAnalyticsListener(AnalyticsListener listener) {
    throwIfThreadInvalid();
    analyticsCollector.removeListener(listener);
  }

  public AnalyticsCollector getAnalyticsCollector() {
    return analyticsCollector;
  }

  @Override
  public AudioAttributes getAudioAttributes() {
    return audioAttributes;
  }

  @Override
  public void setAudioAttributes(AudioAttributes audioAttributes) {
    setAudioAttributes(audioAttributes, false);
  }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        throwIfThreadInvalid();
        if (!Util.areEqual(this.audioAttributes, audioAttributes)) {
            this.audioAttributes = audioAttributes;
            for (Renderer renderer : renderers) {
                if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
                    internalPlayer
                            .createMessage(renderer)
                            .setType(C.MSG_SET_AUDIO_ATTRIBUTES)
                            .setPayload(audioAttributes)
                            .send();
                }
            }
            for (AudioListener audioListener : audioListeners) {
                audioListener.onAudioAttributesChanged(audioAttributes);
            }
        }
        int playerCommand = audioFocusManager.setAudioAttributes(handleAudioFocus ? audioAttributes : null,
                        getPlayWhenReady(), getPlaybackState());
        forwardPlayWhenReady(getPlayWhenReady(), playerCommand);
    }

  @Override
  @C.AudioSessionId
  public int getAudioSessionId() {
    return audioSessionId;
  }

  @Deprecated
  @C.StreamType
  public int getAudioStreamType() {
    // The stream type is derived from the usage stored in audioAttributes.
    return Util.getStreamTypeForAudioUsage(audioAttributes.usage);
  }

  @Deprecated
  public void setAudioStreamType(@C.StreamType int streamType) {
    @C.AudioUsage int usage = Util.getAudioUsageForStreamType(streamType);
    @C.AudioContentType int contentType = Util.getAudioContentTypeForStreamType(streamType);
    AudioAttributes audioAttributes =
        new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    setAudioAttributes(audioAttributes);
  }

  @Deprecated
  public void addAudioDebugListener(AudioRendererEventListener listener) {
    audioDebugListeners.add(listener);
  }

  @Deprecated
  public void removeAudioDebugListener(AudioRendererEventListener listener) {
    audioDebugListeners.remove(listener);
  }

  @Deprecated
  public void setAudioDebugListener(AudioRendererEventListener listener) {
    // Avoid clearing listeners that require forwarding from
    // SimpleExoPlayer.ComponentListener to them.
    audioDebugListeners.retainAll(Collections.singleton(analyticsCollector));
    if (listener != null) {
      addAudioDebugListener(listener);
    }
  }

  @Deprecated
  public void setVideoDebugListener(VideoRendererEventListener listener) {
    // Avoid clearing listeners that require forwarding from
    // SimpleExoPlayer.ComponentListener to them.
    videoDebugListeners.retainAll(Collections.singleton(analyticsCollector));
    if (listener != null) {
      addVideoDebugListener(listener);
    }
  }

  @Deprecated
  public void setMetadataOutput(MetadataOutput output) {
    // Avoid clearing listeners that require forwarding from
    // SimpleExoPlayer.ComponentListener to them.
    metadataOutputs.retainAll(Collections.singleton(analyticsCollector));
    if (output != null) {
      addMetadataOutput(output);
    }
  }

  @Deprecated
  public void setTextOutput(TextOutput output) {
    textOutputs.clear();
    if (output != null) {
      addTextOutput(output);
    }
  }

  @Deprecated
  public void setVideoListener(com.solvevia.playercores.video.VideoListener listener) {
    videoListeners.retainAll(Collections.singleton(analyticsCollector));
    if (listener != null) {
      addVideoListener(listener);
    }
  }

  @Deprecated
  public void addVideoDebugListener(VideoRendererEventListener listener) {
    videoDebugListeners.add(listener);
  }

  @Deprecated
  public void removeVideoDebugListener(VideoRendererEventListener listener) {
    videoDebugListeners.remove(listener);
  }

  @Override
  public void addAudioListener(AudioListener listener) {
    audioListeners.add(listener);
  }

  @Override
  public void removeAudioListener(AudioListener listener) {
    audioListeners.remove(listener);
  }

  @Override
  public void setVideoScalingMode(@C.VideoScalingMode int videoScalingMode) {
    throwIfThreadInvalid();
    this.videoScalingMode = videoScalingMode;
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_VIDEO) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_SCALING_MODE)
            .setPayload(videoScalingMode)
            .send();
      }
    }
  }

  @Override
  @C.VideoScalingMode
  public int getVideoScalingMode() {
    return videoScalingMode;
  }

  @Override
  public void addVideoListener(com.solvevia.playercores.video.VideoListener listener) {
    videoListeners.add(listener);
  }

  @Override
  public void removeVideoListener(com.solvevia.playercores.video.VideoListener listener) {
    videoListeners.remove(listener);
  }

  @Override
  public void setVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
    throwIfThreadInvalid();
    videoFrameMetadataListener = listener;
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_VIDEO) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_VIDEO_FRAME_METADATA_LISTENER)
            .setPayload(listener)
            .send();
      }
    }
  }

  @Override
  public void clearVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
    throwIfThreadInvalid();
    if (videoFrameMetadataListener != listener) {
      return;
    }
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_VIDEO) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_VIDEO_FRAME_METADATA_LISTENER)
            .setPayload(null)
            .send();
      }
    }
  }

  @Override
  public void setCameraMotionListener(CameraMotionListener listener) {
    throwIfThreadInvalid();
    cameraMotionListener = listener;
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_CAMERA_MOTION) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_CAMERA_MOTION_LISTENER)
            .setPayload(listener)
            .send();
      }
    }
  }

  @Override
  public void clearCameraMotionListener(CameraMotionListener listener) {
    throwIfThreadInvalid();
    if (cameraMotionListener != listener) {
      return;
    }
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_CAMERA_MOTION) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_CAMERA_MOTION_LISTENER)
            .setPayload(null)
            .send();
      }
    }
  }

  @Override
  public void clearVideoSurface() {
    throwIfThreadInvalid();
    setVideoSurface(null);
  }

  @Override
  public void clearVideoSurface(Surface surface) {
    throwIfThreadInvalid();
    if (surface != null && surface == videoSurface) {
      setVideoSurface(null);
    }
  }

  @NonNull
  public FrameLayout getAdsContainerView() {
    return null;
  }

  @Override
  public void setVideoSurface(@Nullable Surface surface) {
    throwIfThreadInvalid();
    removeSurfaceCallbacks();
    setVideoSurfaceInternal(surface, /* ownsSurface= */ false);
    // A null surface reports size 0; a raw Surface has no known size, so C.LENGTH_UNSET is
    // reported for both dimensions.
    int newSurfaceSize = surface == null ? 0 : C.LENGTH_UNSET;
    setSurfaceSize(newSurfaceSize, newSurfaceSize);
  }

  public final void setVideoSurfaceInternal(@Nullable Surface surface, boolean ownsSurface) {
    // Note: We don't turn this method into a no-op if the surface is being replaced with itself
    // so as to ensure onRenderedFirstFrame callbacks are still called in this case.
    List<PlayerMessage> messages = new ArrayList<>();
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_VIDEO) {
        messages.add(
            internalPlayer.createMessage(renderer).setType(C.MSG_SET_SURFACE).setPayload(surface).send());
      }
    }
    // Blocking happens only when a different non-null surface is being replaced; setting the same
    // surface again returns without waiting.
    if (videoSurface != null && videoSurface != surface) {
      // We're replacing a surface. Block to ensure that it's not accessed after the method returns.
      try {
        for (PlayerMessage message : messages) {
          message.blockUntilDelivered();
        }
      } catch (InterruptedException e) {
          // The interrupt flag is restored so the caller can still see it.
          Thread.currentThread().interrupt();
      }
      // If we created the previous surface, we are responsible for releasing it.
      if (ownsVideoSurface) {
        videoSurface.release();
      }
    }
    videoSurface = surface;
    ownsVideoSurface = ownsSurface;
  }

  @Override
  public void setVideoSurfaceView(SurfaceView surfaceView) {
    setVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
  }

  @Override
  public void clearVideoSurfaceView(SurfaceView surfaceView) {
    clearVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
  }

  @Override
  public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
    throwIfThreadInvalid();
    removeSurfaceCallbacks();
    this.videoSurfaceHolder = surfaceHolder;
    if (surfaceHolder == null) {
      setVideoSurfaceInternal(null, false);
      setSurfaceSize(0, 0);
    } else {
      surfaceHolder.addCallback(componentListener);
      Surface surface = surfaceHolder.getSurface();
      // If the holder's surface is not valid yet, no surface is attached now; surfaceCreated
      // attaches it once it exists.
      if (surface != null && surface.isValid()) {
          setVideoSurfaceInternal(surface, false);
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        setSurfaceSize(surfaceFrame.width(), surfaceFrame.height());
      } else {
          setVideoSurfaceInternal(null, false);
        setSurfaceSize(0, 0);
      }
    }
  }

  @Override
  public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
    throwIfThreadInvalid();
    if (surfaceHolder != null && surfaceHolder == videoSurfaceHolder) {
      setVideoSurfaceHolder(null);
    }
  }

  @Override
  public void setVideoTextureView(TextureView textureView) {
    throwIfThreadInvalid();
    removeSurfaceCallbacks();
    this.videoTextureView = textureView;
    if (textureView == null) {
        setVideoSurfaceInternal(null, true);
      setSurfaceSize(0, 0);
    } else {
      SurfaceTexture surfaceTexture;
      textureView.getSurfaceTextureListener();
      textureView.setSurfaceTextureListener(componentListener);
      // When the texture is not available yet, onSurfaceTextureAvailable attaches it later through
      // componentListener.
      if (textureView.isAvailable()) {
        surfaceTexture = textureView.getSurfaceTexture();
      } else {
        surfaceTexture = null;
      }
      if (surfaceTexture == null) {
          setVideoSurfaceInternal(null, true);
        setSurfaceSize(0, 0);
      } else {
          setVideoSurfaceInternal(new Surface(surfaceTexture), true);
        setSurfaceSize(textureView.getWidth(), textureView.getHeight());
      }
    }
  }

  @Override
  public void clearVideoTextureView(TextureView textureView) {
    throwIfThreadInvalid();
    if (textureView != null && textureView == videoTextureView) {
      setVideoTextureView(null);
    }
  }

  @Override
  public void setVolume(float volume) {
    throwIfThreadInvalid();
    volume = Util.constrainValue(volume, 0, 1);
    LogEvent logEvent1 = new LogEvent();
    logEvent1.setLogType("2");
    logEvent1.setpType("1");
    logEvent1.setEvent("1007");
    logEvent1.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR  + "");
    logEvent1.setVideoTarget(getVideoTarget());
    logEvent1.putExtraData(extraLog);
    logEvent1.setExtra(String.format("{%f,%f}", this.volume, volume));
    sendLogEvent(logEvent1);

    this.volume = volume;
    this.setVolumeAds(volume);
    applyVolumeToRenderers();
    for (AudioListener audioListener : audioListeners) {
      audioListener.onVolumeChanged(volume);
    }
    if (adsManager != null) {
      adsManager.setMuteAds(volume == 0);
    }
  }

    /**
     * Asks the ads manager to refresh its volume; the volume argument is not passed to the
     * manager.
     */
    public void setVolumeAds(float volume) {
        if (adsManager != null) {
            adsManager.setVolumeAds();
            new StringBuilder().append("setVolumeAds: ").append(volume);
        }
    }

  public final void applyVolumeToRenderers() {
        // The renderers get the user volume times the focus multiplier; for example 0.8 with a
        // multiplier of 0.5 gives 0.4.
        float volume = this.volume * audioFocusManager.getVolumeMultiplier();
        for (Renderer renderer : renderers) {
            if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
                internalPlayer.createMessage(renderer)
                        .setType(C.MSG_SET_VOLUME)
                        .setPayload(volume)
                        .send();
            }
        }
    }

  @Override
  public float getVolume() {
    return volume;
  }

  @Override
  public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
    throwIfThreadInvalid();
    for (Renderer renderer : renderers) {
      if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
        internalPlayer
            .createMessage(renderer)
            .setType(C.MSG_SET_AUX_EFFECT_INFO)
            .setPayload(auxEffectInfo)
            .send();
      }
    }
  }

  @Override
  public void clearAuxEffectInfo() {
    // NO_AUX_EFFECT_ID with a send level of 0 detaches any auxiliary effect from the audio
    // renderers.
    setAuxEffectInfo(new AuxEffectInfo(AuxEffectInfo.NO_AUX_EFFECT_ID, 0f));
  }

  @Deprecated
  @TargetApi(23)
  public void setPlaybackParams(@Nullable PlaybackParams params) {
        // allowDefaults lets unset speed or pitch fields read back as their defaults; null params
        // pass null on to setPlaybackParameters.
        PlaybackParameters playbackParameters = null;
        if (params != null) {
            params.allowDefaults();
            playbackParameters = new PlaybackParameters(params.getSpeed(), params.getPitch());
        }
        setPlaybackParameters(playbackParameters);
    }

  @Override
  public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
    throwIfThreadInvalid();
    // Speed and pitch are handled entirely by internalPlayer; this layer adds no logging for them.
    internalPlayer.setPlaybackParameters(playbackParameters);
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    throwIfThreadInvalid();
    return internalPlayer.getPlaybackParameters();
  }

  @Override
  public void setSeekParameters(@Nullable SeekParameters seekParameters) {
    throwIfThreadInvalid();
    internalPlayer.setSeekParameters(seekParameters);
  }

  @Override
  public SeekParameters getSeekParameters() {
    throwIfThreadInvalid();
    return internalPlayer.getSeekParameters();
  }

  @Override
  public int getRendererCount() {
    throwIfThreadInvalid();
    return internalPlayer.getRendererCount();
  }

  @Override
  public int getRendererType(int index) {
    throwIfThreadInvalid();
    return internalPlayer.getRendererType(index);
  }

  @Override
  public TrackGroupArray getCurrentTrackGroups() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentTrackGroups();
  }

  @Override
  public TrackSelectionArray getCurrentTrackSelections() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentTrackSelections();
  }

  @Override
  @Nullable
  public Object getCurrentManifest() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentManifest();
  }

  @Override
  public Timeline getCurrentTimeline() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentTimeline();
  }

  @Override
  public int getCurrentPeriodIndex() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentPeriodIndex();
  }

  @Override
  public int getCurrentWindowIndex() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentWindowIndex();
  }

  @Override
  public long getDuration() {
    throwIfThreadInvalid();
    return internalPlayer.getDuration();
  }

  @Override
  public long getCurrentPosition() {
    throwIfThreadInvalid();
    // Every position poll also checks whether a buffering log is due.
    sendBufferingLog(internalPlayer.getBufferedPosition(), getTotalBufferedDuration());
    return internalPlayer.getCurrentPosition();
  }

  @Override
  public long getBufferedPosition() {
    throwIfThreadInvalid();
    // Progress percentages are logged only when something polls the buffered position; without
    // polling, the 1014 to 1017 logs never go out.
    sendProgressLogs();
    return internalPlayer.getBufferedPosition();
  }

  /** Sends the 1018 log and the first due progress log (1017, 1016, 1015, 1014 or 1002). */
  public final void sendProgressLogs() {
    // The raw internal position is used here, so computing the percentage does not trigger a
    // buffering check.
    long currentPosition = internalPlayer.getCurrentPosition();
    lastCurrentPosition = currentPosition; // Use for AdsManager
    long duration = internalPlayer.getDuration();
    // Returns before any log when the duration is 0 or negative, such as content whose duration is
    // not yet known.
    if (duration <= 0) return;
    // Integer percent of the duration; for example 45 000 ms of 60 000 ms gives 75.
    int complete = (int) ((currentPosition * 100) / duration);
    // The 1018 log is independent of the else-if chain below and fires once after 2.5 seconds of
    // position.
    if (currentPosition > 2500 && !sentLog1018) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setEvent("1018");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentLog1018 = true;
      new StringBuilder().append("Send Log : 1018 ").append(currentPosition);
    }
    // Only one branch runs per call. A jump to 99% sends 1017 first, and later calls send 1016,
    // 1015 and 1014 one at a time as each higher flag is already set.
    if (complete >= 99 && !sentCompleteLog && !internalPlayer.isProgressLogSuppressed()) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setEvent("1017");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentCompleteLog = true;
      new StringBuilder().append("Send Log : 1017 ").append(complete);
    } else if (complete >= 75 && !sentThreeQuarterLog && !internalPlayer.isProgressLogSuppressed()) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setEvent("1016");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentThreeQuarterLog = true;
      new StringBuilder().append("Send Log : 1016 ").append(complete);
    } else if (complete >= 50 && !sentHalfLog && !internalPlayer.isProgressLogSuppressed()) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setEvent("1015");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentHalfLog = true;
      new StringBuilder().append("Send Log : 1015 ").append(complete);
    } else if (complete >= 25 && !sentQuarterLog && !internalPlayer.isProgressLogSuppressed()) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setEvent("1014");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentQuarterLog = true;
      new StringBuilder().append("Send Log : 1014 ").append(complete);
    } else if (complete > 0 && !sentStartLog) {
      LogEvent logEvent1 = new LogEvent();
      logEvent1.setLogType("2");
      logEvent1.setpType("1");
      logEvent1.setEvent("1002");
      logEvent1.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
      logEvent1.setVideoTarget(getVideoTarget());
      logEvent1.setDur(getDuration() / 1000 + "");
      logEvent1.setExtra(String.format("{%f}", getVolume() * 100));
      logEvent1.putExtraData(extraLog);
      sendLogEvent(logEvent1);
      sentStartLog = true;
    }
  }

  @Override
  public long getContentPosition() {
    throwIfThreadInvalid();
    return internalPlayer.getContentPosition();
  }

  @Override
  public long getContentBufferedPosition() {
    throwIfThreadInvalid();
    return internalPlayer.getContentBufferedPosition();
  }

  @Override
  public long getTotalBufferedDuration() {
    throwIfThreadInvalid();
    return internalPlayer.getTotalBufferedDuration();
  }

  @Override
  public boolean isPlayingAd() {
    throwIfThreadInvalid();
    return adsManager != null && adsManager.isPlayingAds();
  }

  public boolean isPrepareAd() {
        throwIfThreadInvalid();
        return adsManager != null && adsManager.isPrepareAds();
    }

  @Override
  public int getCurrentAdGroupIndex() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentAdGroupIndex();
  }

  @Override
  public int getCurrentAdIndexInAdGroup() {
    throwIfThreadInvalid();
    return internalPlayer.getCurrentAdIndexInAdGroup();
  }

  // Listeners.

  @Override
  public void addListener(Player.EventListener listener) {
    // Player events are registered on internalPlayer directly; analyticsCollector was added the
    // same way in the constructor.
    throwIfThreadInvalid();
    internalPlayer.addListener(listener);
  }

  @Override
  public void removeListener(Player.EventListener listener) {
    throwIfThreadInvalid();
    internalPlayer.removeListener(listener);
  }

  public void addMetadataOutput(MetadataOutput listener) {
    metadataOutputs.add(listener);
  }

  public void removeMetadataOutput(MetadataOutput listener) {
    metadataOutputs.remove(listener);
  }

  @Deprecated
  public void clearMetadataOutput(MetadataOutput output) {
    removeMetadataOutput(output);
  }

  @Override
  public void addTextOutput(TextOutput listener) {
    // Push current cues to new listeners immediately.
    if (!currentCues.isEmpty()) {
      listener.onCues(currentCues);
    }
    textOutputs.add(listener);
  }

  @Override
  public void removeTextOutput(TextOutput listener) {
    textOutputs.remove(listener);
  }

  @Deprecated
  public void clearTextOutput(TextOutput output) {
    removeTextOutput(output);
  }

  @Deprecated
  public void clearVideoListener(com.solvevia.playercores.video.VideoListener listener) {
    removeVideoListener(listener);
  }

  // Internal methods.

  public final void removeSurfaceCallbacks() {
    // The texture listener is cleared only if it is still componentListener, so a listener that
    // was set elsewhere afterwards is left in place.
    if (videoTextureView != null) {
      if (videoTextureView.getSurfaceTextureListener() == componentListener) {
        videoTextureView.setSurfaceTextureListener(null);
      }
      videoTextureView = null;
    }
    if (videoSurfaceHolder != null) {
      videoSurfaceHolder.removeCallback(componentListener);
      videoSurfaceHolder = null;
    }
  }

  public final void sendBufferingLog(long bufferedPosition, long totalBufferedDuration) {
    // A buffered position of 0 or an unchanged one is skipped, and so are lastBufferPosition and
    // droppedFrames.
    if (bufferedPosition == 0 || lastBufferPosition == bufferedPosition) {
      return;
    }
    LogEvent logEvent1 = new LogEvent();
    logEvent1.setEvent("1012");
    logEvent1.setVideoTarget(getVideoTarget());
    logEvent1.setLogType("2");
    logEvent1.setpType("1");
    logEvent1.setDur(String.valueOf(getDuration()));
    // Buffer growth in whole seconds; for example 12 000 to 15 500 ms gives 3. A backward jump
    // after a seek gives a negative value.
    long b = (bufferedPosition - lastBufferPosition) / 1000;
    logEvent1.setSizeBuffer(String.valueOf(totalBufferedDuration));
    logEvent1.setApb(String.valueOf(b));
    logEvent1.putExtraData(extraLog);
    logEvent1.setDropFrame(String.valueOf(droppedFrames));
    // The duration is first set in milliseconds and replaced with whole seconds whenever it is
    // positive.
    if (internalPlayer.getDuration() > 0) {
      logEvent1.setDur(String.valueOf(internalPlayer.getDuration() / 1000));
    }
    // Growth under 1000 ms, or a negative change, sends nothing, yet the position and the
    // dropped-frame count still move on below.
    if (b > 0) {
      sendLogEvent(logEvent1);
    }
    lastBufferPosition = bufferedPosition;
    droppedFrames = 0;
  }

  public void releaseAdsManager() {
        // The event listener is detached before release so teardown callbacks cannot reach the old
        // handlers; adUri is cleared with the manager.
        if (adsManager != null) {
            adsManager.setOnAdsEventListener(null);
            adsManager.releaseAds();
            adsManager = null;
            adUri = null;
        }
    }

  public void createAdsViews(String adUri) {
    // Defaults to VAST and to PlayerConfig's context.
    createAdsViews(adUri, VCCPlayer.AdTypeInput.vast, PlayerConfig.shared().getContext());
  }

  public void createAdsViews(
      String adUri, VCCPlayer.AdTypeInput adType) {
    createAdsViews(
        adUri, adType, PlayerConfig.shared().getContext());
  }

  public void createAdsViews(
      String adTagUri, @NonNull VCCPlayer.AdTypeInput adTypeInput, Context context) {
    // Any previous manager is released first, so each call builds a new listener, adapter and
    // manager for the given tag.
    try {
      releaseAdsManager();
    } catch (Exception ignored) {
    }
    try {
      // Register adsManager
      if (adsManager == null) {
        adsEventListener = new OnAdsEventListener() {
                @Override
                public void onAdsEventListener(AdsEvent adsEvent) {
                    AdsEvent.AdsEventType adsEventType = adsEvent.getType();
                    String adTypeParam;
                    // The ad's target maps to the ad-type parameter in the logs: audio gives "3",
                    // video gives "1", anything else gives "".
                    switch (adsEvent.getTypeTarget()) {
                        case audio:
                            adTypeParam = "3";
                            break;
                        case video:
                            adTypeParam = "1";
                            break;
                        default:
                            adTypeParam = "";
                            break;
                    }
                    switch (adsEventType) {
                        // When content resumes after an ad, the marker arrays are rebuilt so the
                        // shown flags include the ad that just played.
                        case contentresumerequested:
                            refreshAdMarkers();
                            break;
                        case clicked:
                            // VAST ads log with the current ad's id, position type, volume state
                            // and ad time; other ads send the short form built by sendAdLog.
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    LogEvent logAction = buildAdLogEvent(currentAds.getIdAds(), currentAds.getTimeOffset());
                                    logAction.setEvent("1052");
                                    logAction.setAdVolume(adsManager.getVolumeAds() > 0 ? "1" : "0");
                                    logAction.setCtime(String.valueOf(adsManager.getCurrentTimeAds()));
                                    logAction.setTargetAdType(adTypeParam);
                                    sendLogEvent(logAction);
                                }
                            } else {
                                sendAdLog("1052", adTypeParam);
                            }
                            break;
                        // A skip clears the current ad id and sets the start time to -1.
                        case skipped:
                            currentAdId = "";
                            adStartTimeMillis = -1;
                            break;
                        case playError:
                            sendAdLog("1057", adTypeParam);
                            break;
                        case start:
                            // For VAST ads the id and start time are stamped again on start and on
                            // every quartile event, so adStartTimeMillis holds the time of the
                            // latest such event.
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    currentAdId = currentAds.getIdAds();
                                    adStartTimeMillis = System.currentTimeMillis();
                                    LogEvent logStartEvent = buildAdLogEvent(currentAdId, currentAds.getTimeOffset());
                                    logStartEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
                                    logStartEvent.setEvent("1050");
                                    logStartEvent.setTargetAdType(adTypeParam);
                                    sendLogEvent(logStartEvent);
                                }
                            } else {
                                sendAdLog("1050", adTypeParam);
                            }
                            break;
                        case firstQuartile:
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    currentAdId = currentAds.getIdAds();
                                    adStartTimeMillis = System.currentTimeMillis();
                                    LogEvent logFirstQuartileEvent = buildAdLogEvent(currentAdId, currentAds.getTimeOffset());
                                    logFirstQuartileEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
                                    logFirstQuartileEvent.setEvent("1053");
                                    logFirstQuartileEvent.setTargetAdType(adTypeParam);
                                    sendLogEvent(logFirstQuartileEvent);
                                }
                            } else {
                                sendAdLog("1053", adTypeParam);
                            }
                            break;
                        case midpoint:
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    currentAdId = currentAds.getIdAds();
                                    adStartTimeMillis = System.currentTimeMillis();
                                    LogEvent logMidPointEvent = buildAdLogEvent(currentAdId, currentAds.getTimeOffset());
                                    logMidPointEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
                                    logMidPointEvent.setEvent("1054");
                                    logMidPointEvent.setTargetAdType(adTypeParam);
                                    sendLogEvent(logMidPointEvent);
                                }
                            } else {
                                sendAdLog("1054", adTypeParam);
                            }
                            break;
                        case thirdQuartile:
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    currentAdId = currentAds.getIdAds();
                                    adStartTimeMillis = System.currentTimeMillis();
                                    LogEvent logThirdQuartileEvent = buildAdLogEvent(currentAdId, currentAds.getTimeOffset());
                                    logThirdQuartileEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
                                    logThirdQuartileEvent.setEvent("1055");
                                    logThirdQuartileEvent.setTargetAdType(adTypeParam);
                                    sendLogEvent(logThirdQuartileEvent);
                                }
                            } else {
                                sendAdLog("1055", adTypeParam);
                            }
                            break;
                        case complete:
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    currentAdId = currentAds.getIdAds();
                                    adStartTimeMillis = System.currentTimeMillis();
                                    LogEvent logContentEndedEvent = buildAdLogEvent(currentAdId, currentAds.getTimeOffset());
                                    logContentEndedEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
                                    logContentEndedEvent.setEvent("1056");
                                    logContentEndedEvent.setTargetAdType(adTypeParam);
                                    sendLogEvent(logContentEndedEvent);
                                }
                            } else {
                                sendAdLog("1056", adTypeParam);
                            }
                            break;
                        case adprogress:
                            if (adsManager.isVastAds()) {
                                AdsModel currentAds = adsManager.getCurrentAds();
                                if (currentAds != null) {
                                    LogEvent logInProgressEvent = buildAdLogEvent(currentAds.getIdAds(), currentAds.getTimeOffset());
                                    logInProgressEvent.setCtime(adsManager.getCurrentTimeAds() + "");
                                    logInProgressEvent.setEvent("1051");
                                    logInProgressEvent.setTargetAdType(adTypeParam);
                                    logInProgressEvent.setAdVolume(adsManager.getVolumeAds() > 0 ? "1" : "0");
                                    sendLogEvent(logInProgressEvent);
                                }
                            } else {
                                sendAdLog("1051", adTypeParam);
                            }
                            break;
                        default:
                            break;
                    }

                    // Every event, logged or not, is then forwarded to internalPlayer with the ad
                    // URI, the manifest URL and the event type's name, and after that to the app's
                    // advert listener.
                    String manifestUrl = getManifestUrl(mediaSource);
                    if (internalPlayer != null) {
                        internalPlayer.onAdsEvent(adUri, manifestUrl, adsEvent.getType().name());
                    }

                    // The listener is held weakly and may be gone; any exception it throws is
                    // swallowed so ad handling continues.
                    try {
                        if (getOnAdvertListener() != null) {
                            getOnAdvertListener().onAdEvent(adsEvent);
                        }
                    } catch (Exception ignored) {
                    }
                }

                // aType is "1" for a "start" offset, "3" for "end" and "2" for anything else, such
                // as a mid-roll time like "00:01:30"; timeOffset must not be null.
                private LogEvent buildAdLogEvent(String adId, String timeOffset) {
                    LogEvent logEvent = new LogEvent();
                    logEvent.setLogType("3");
                    logEvent.setpType("1");
                    logEvent.setVideoTarget("1");
                    logEvent.setDur(adsManager.getDurationAds());
                    logEvent.setBannerID(adId);
                    logEvent.setaType(timeOffset.equals("start") ? "1" : timeOffset.equals("end") ? "3" : "2");
                    logEvent.putExtraData(extraLog);
                    return logEvent;
                }

                @Override
                public void clickVideoListener(String adUri, String contentUrl) {
                    // Requires onPreparePlayer to be set before an ad click arrives.
                    onPreparePlayer.onClickAd(adUri, contentUrl);
                }
            };
        // Lets the ads manager drive content playback. Pause, resume and seek are posted to
        // viewParent so they run on its thread, while pausedForAd changes at once so
        // progressRunnable sees it on its next tick.
        adsPlayer = new IPlayer() {
                @Override
                public FrameLayout getAdsContainer() {
                    return viewParent;
                }

                @Override
                public int getCurrentTime() {
                    // The position in milliseconds is cast to int; the call also runs the
                    // buffering check.
                    return (int) getCurrentPosition();
                }

                @Override
                public void pause() {
                    pausedForAd = true;
                    viewParent.post(this::pauseInternal);
                }

                private void playInternal() {
                    setPlayWhenReady(true);
                }

                private void pauseInternal() {
                    setPlayWhenReady(false);
                }

                @Override
                public void resume() {
                    pausedForAd = false;
                    viewParent.post(this::playInternal);
                }

                @Override
                public int getDurationPlayer() {
                    return (int) internalPlayer.getDuration();
                }

                @Override
                public boolean isPlaying() {
                    return SimpleExoPlayer.this.isPlaying();
                }

                @Override
                public void seekTo(int time) {
                    viewParent.post(() -> this.seekInternal(time));
                }

                @Override
                public float getCurrentVolumePlayer() {
                    return SimpleExoPlayer.this.getVolume();
                }

                // Goes through this player's seekTo, so a 1006 log is sent, and then resumes
                // playback.
                private void seekInternal(int time) {
                    SimpleExoPlayer.this.seekTo(time);
                    SimpleExoPlayer.this.setPlayWhenReady(true);
                }

                @Override
                public boolean isMuted() {
                    return SimpleExoPlayer.this.getVolume() == 0.0F;
                }
            };
        // The new manager is configured with the current multi-ad, skip-all and default-offset
        // settings, and with targetView if one was set, before any request is made.
        adsManager = new SHAdsManager(context, adsPlayer, adsEventListener);
        adsManager.setSkipAllAds(skipAllAds);
        adsManager.setPlayMultiAds(playMultiAds);
        adsManager.setTimeOffsetDefault(timeOffsetAdvertDefault);
        if (targetView != null) {
          adsManager.switchTargetView(targetView);
        }
      }
        // Applies the tag and type, then starts the request; any exception in creation or request
        // leaves the player without ads.
        adsManager.setUrlRequest(adTagUri, toAdType(adTypeInput));
        adsManager.requestAds();
    } catch (Exception e) {
      new StringBuilder().append("Acme IMA Ads extension not loaded: ").append(e.getLocalizedMessage());
    }
  }

  public final AdsEvent.AdType toAdType(VCCPlayer.AdTypeInput adTypeInput) {
        // Anything other than vast maps to vpaid.
        if (adTypeInput.equals(VCCPlayer.AdTypeInput.vast)) {
            return AdsEvent.AdType.vast;
        }
        return AdsEvent.AdType.vpaid;
    }

  /** Rebuilds the ad marker positions and which of them were already shown. */
  public final void refreshAdMarkers() {
    // Builds parallel arrays from the manager's marker list. For example, ["start", "00:01:30",
    // "end"] gives times [0, 90000, duration], and each shown flag is true when the same string
    // appears in the list of ads already shown.
    List<String> markerShowAds = adsManager.getMarkerShowAds();
    List<String> listAdsShowed = adsManager.getListAdsShowed();
    adMarkerTimes = new long[markerShowAds.size()];
    adMarkerShowed = new boolean[markerShowAds.size()];
    for (int i = 0; i < markerShowAds.size(); i++) {
      String marker = markerShowAds.get(i);
      adMarkerTimes[i] = parseTimeOffset(marker);
      adMarkerShowed[i] = listAdsShowed.contains(marker);
    }
  }

  /** Parses "start", "end" or "hh:mm:ss" into milliseconds; 0 when it cannot be parsed. */
  public final long parseTimeOffset(String timeOffset) {
    if (timeOffset.equals("start")) {
      return 0;
    }
    if (timeOffset.equals("end")) {
      // "end" resolves to whatever getDuration reports at the moment of the call.
      return getDuration();
    }
    // "01:02:03" gives (3600 + 120 + 3) x 1000 = 3 723 000 ms. Fewer than three parts, or a part
    // that is not a number, makes the caught exception return 0.
    String[] parts = timeOffset.split(":");
    long hoursAndMinutes;
    long seconds;
    try {
      hoursAndMinutes = Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60;
      seconds = Long.parseLong(parts[2]);
    } catch (Exception e) {
      return 0;
    }
    return (hoursAndMinutes + seconds) * 1000;
  }

  public final String getManifestUrl(MediaSource mediaSource) {
    // A Uri is read only for DASH, SmoothStreaming, HLS and extractor sources. Every other case
    // returns a single space rather than an empty string, so TextUtils.isEmpty is false on that
    // result.
    if (mediaSource != null) {
      Uri localCurrentUri;
      if (mediaSource instanceof DashMediaSource) {
        localCurrentUri = ((DashMediaSource) mediaSource).getManifestUri();
        if (localCurrentUri == null) return " ";
      } else if (mediaSource instanceof SsMediaSource) {
        localCurrentUri = ((SsMediaSource) mediaSource).getManifestUri();
        if (localCurrentUri == null) return " ";
      } else if (mediaSource instanceof HlsMediaSource) {
        localCurrentUri = ((HlsMediaSource) mediaSource).getManifestUri();
        if (localCurrentUri == null) return " ";
      } else if (mediaSource instanceof ExtractorMediaSource) {
        localCurrentUri = ((ExtractorMediaSource) mediaSource).getUri();
        if (localCurrentUri == null) return " ";
      } else {
        return " ";
      }
      return localCurrentUri.toString();
    } else {
      return " ";
    }
  }

  /** "2" for dynamic or zero-length content, "3" without a video format, "1" otherwise. */
  public final String getVideoTarget() {
    // Dynamic windows, such as live streams, always give "2", whatever the video format.
    return !isCurrentWindowDynamic() && getDuration() != 0
        ? getVideoContent().equals("null") ? "3" : "1"
        : "2";
  }

  public String getVideoContent() {
    // Returns the sentinel strings that getVideoTarget compares against.
    if (getVideoFormat() == null) {
      return "null";
    }
    return "not null";
  }

  @Nullable
  public String getCampaignAdmicroId() {
    // Returns the literal string "null" when there is no ads manager.
    return (adsManager != null ? adsManager.getCampaignAdmicro() : "null");
  }

  @Override
  public void prepare(MediaSource mediaSource) {
    // Resets both position and state.
    prepare(mediaSource, true, true);
  }

  @Override
  public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    throwIfThreadInvalid();
    // The previous source's analytics listener is removed and the collector reset, so events from
    // two sources do not mix.
    if (this.mediaSource != null) {
      this.mediaSource.removeEventListener(analyticsCollector);
      analyticsCollector.resetForNewMediaSource();
    }
    this.mediaSource = mediaSource;
    if (mediaSource != null) {
      // contentUrl is filled from the manifest only if it is still empty; an unknown manifest
      // stores a single space.
      if (TextUtils.isEmpty(this.contentUrl)) {
        this.contentUrl = getManifestUrl(mediaSource);
      }
      mediaSource.addEventListener(handler, analyticsCollector);
      // Audio focus is consulted before internalPlayer prepares, so a denied focus keeps the
      // player from starting.
      int playerCommand =
          audioFocusManager.handlePrepare(getPlayWhenReady());
      forwardPlayWhenReady(getPlayWhenReady(), playerCommand);
      internalPlayer.prepare(mediaSource, resetPosition, resetState);
      // Logging is switched back on and the ad wait count reset, undoing anything progressRunnable
      // turned off during the previous item.
      internalPlayer.setLogEnabled(true);
      waitCount = 0;
    }
  }

  public void enableLiveOffControl(boolean enable) {
    this.liveOffControlEnabled = enable;
  }

  public void reprepare() {
    // Without permission, error code 500 is reported with a localized message and nothing is
    // prepared.
    if (!PlayerConfig.shared().isAllowUsingPlayer()) {
      if (onPreparePlayer != null) {
        onPreparePlayer.onPrepareContentError(
                500,
                PlayerConfig.shared().getContext().getString(R.string.player_permission_denied));
      }
      return;
    }
    // Keeps the current position and state; the callback fires straight after preparing starts,
    // not when media is ready.
    prepare(mediaSource, false, false);
    if (onPreparePlayer != null) {
      onPreparePlayer.onPlayerPrepared();
    }
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    // Removing the runnable before posting it again keeps a single chain, so repeated play calls
    // do not make it tick twice as often.
    if (viewParent != null && playWhenReady) {
      // Restart the periodic progress log.
      try {
        viewParent.removeCallbacks(progressRunnable);
      } catch (Exception ignored) {
      }
      viewParent.postDelayed(progressRunnable, 6000);
    }
    throwIfThreadInvalid();
    int playerCommand =
            audioFocusManager.handleSetPlayWhenReady(
                    playWhenReady, getPlaybackState());
    float volume = getVolume() * 100;
    // Nothing is logged while the player is idle. A pause logs 1004 with the position, and every
    // log carries the volume scaled to 0 to 100.
    if (getPlaybackState() != Player.STATE_IDLE) {
      LogEvent logEvent = new LogEvent();
      logEvent.setLogType("2");
      logEvent.setpType("1");
      if (!playWhenReady) {
        logEvent.setEvent("1004");
        logEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
      }
      logEvent.setVideoTarget(getVideoTarget());
      logEvent.setDur(getDuration() / 1000 + ""); // Convert to seconds
      logEvent.setExtra(String.format("{%f}", volume));
      logEvent.putExtraData(extraLog);
      sendLogEvent(logEvent);
      // The first play after prepareAds stores the manifest URL instead of logging 1005, and every
      // later play logs 1005. An unknown manifest stores a single space, which still counts as
      // non-empty.
      if (playWhenReady) {
        if (!TextUtils.isEmpty(mediaUrl)) {
          LogEvent logEvent1 = new LogEvent();
          logEvent1.setLogType("2");
          logEvent1.setpType("1");
          logEvent1.setEvent("1005");
          logEvent1.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
          logEvent1.setVideoTarget(getVideoTarget());
          logEvent1.setExtra(String.format("{%f}", volume));
          logEvent1.putExtraData(extraLog);
          sendLogEvent(logEvent1);
        } else {
          mediaUrl = getManifestUrl(mediaSource);
        }
      }
    }
    // The focus command decides whether the request actually reaches internalPlayer.
    forwardPlayWhenReady(playWhenReady, playerCommand);
  }

  @Override
  public boolean getPlayWhenReady() {
    throwIfThreadInvalid();
    return internalPlayer.getPlayWhenReady();
  }

  @Override
  public int getPlaybackState() {
    throwIfThreadInvalid();
    return internalPlayer.getPlaybackState();
  }

  @Override
  public void setRepeatMode(@Player.RepeatMode int repeatMode) {
    throwIfThreadInvalid();
    internalPlayer.setRepeatMode(repeatMode);
  }

  @Override
  @Player.RepeatMode
  public int getRepeatMode() {
    throwIfThreadInvalid();
    return internalPlayer.getRepeatMode();
  }

  @Override
  public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    throwIfThreadInvalid();
    internalPlayer.setShuffleModeEnabled(shuffleModeEnabled);
  }

  @Override
  public boolean getShuffleModeEnabled() {
    throwIfThreadInvalid();
    return internalPlayer.getShuffleModeEnabled();
  }

  @Override
  public boolean isLoading() {
    throwIfThreadInvalid();
    return internalPlayer.isLoading();
  }

  @Override
  public void seekTo(int windowIndex, long positionMs) {
    throwIfThreadInvalid();
    // Analytics is told about the seek before internalPlayer moves, so the seek start comes before
    // the position change.
    analyticsCollector.notifySeekStarted();

    // The 1006 log carries the position before the seek as its timestamp and the target in
    // milliseconds as its extra, for example "{90000}".
    if (internalPlayer.getDuration() >= 0) {
      LogEvent logEvent = new LogEvent();
      logEvent.setLogType("2");
      logEvent.setpType("1");
      logEvent.setEvent("1006");
      logEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
      logEvent.setVideoTarget(getVideoTarget());
      logEvent.putExtraData(extraLog);
      logEvent.setExtra(String.format("{%d}", positionMs));
      sendLogEvent(logEvent);
    }

    internalPlayer.seekTo(windowIndex, positionMs);
    if (adsManager != null) {
      adsManager.seekVideo((int) lastCurrentPosition);
      new StringBuilder().append("sendLogCheckPercent: ").append(lastCurrentPosition);
    }
  }

  @Override
  @Nullable
  public ExoPlaybackException getPlaybackError() {
    throwIfThreadInvalid();
    return internalPlayer.getPlaybackError();
  }

  @Override
  public void retry() {
    throwIfThreadInvalid();
    // Re-prepares only after an error or when idle, keeping position and state; with no media
    // source it does nothing.
    if (mediaSource != null
        && (getPlaybackError() != null || getPlaybackState() == Player.STATE_IDLE)) {
      prepare(mediaSource, /* resetPosition= */ false, /* resetState= */ false);
    }
  }

  @Override
  public void stop(boolean reset) {
    throwIfThreadInvalid();
    // The internal player stops first. With reset, the media source is dropped, so a later retry
    // or reprepare has nothing to prepare until a new source is set.
    internalPlayer.stop(reset);
    if (mediaSource != null) {
      mediaSource.removeEventListener(analyticsCollector);
      analyticsCollector.resetForNewMediaSource();
      if (reset) {
        mediaSource = null;
      }
    }
    audioFocusManager.handleStop();
    currentCues = Collections.emptyList();
  }

  @Override
  public void release() {
    // Focus is given up and ads released before internalPlayer, and the surface is released only
    // after the renderers have stopped using it.
    audioFocusManager.handleStop();
    if (adsManager != null) {
      adsManager.releaseAds();
    }

    internalPlayer.release();
    removeSurfaceCallbacks();
    if (videoSurface != null) {
      if (ownsVideoSurface) {
        videoSurface.release();
      }
      videoSurface = null;
    }
    if (mediaSource != null) {
      mediaSource.removeEventListener(analyticsCollector);
      mediaSource = null;
    }
    // Ends the heartbeat poll, any offline countdown and the progress ticks so they cannot keep updating views.
    stopHeartBeat();
    cancelCountdown();
    if (viewParent != null) {
      viewParent.removeCallbacks(progressRunnable);
    }
    bandwidthMeter.removeEventListener(analyticsCollector);
    currentCues = Collections.emptyList();
  }

  @Override
  public PlayerMessage createMessage(PlayerMessage.Target target) {
    throwIfThreadInvalid();
    return internalPlayer.createMessage(target);
  }

  @Override
  @Deprecated
  public void blockingSendMessages(ExoPlayer.ExoPlayerMessage... messages) {
    internalPlayer.blockingSendMessages(messages);
  }

  @Override
  @Deprecated
  public void sendMessages(ExoPlayer.ExoPlayerMessage... messages) {
    internalPlayer.sendMessages(messages);
  }

  public final void setSurfaceSize(int width, int height) {
    // Listeners hear only about real changes; setting the same width and height again stays
    // silent.
    if (width != videoWidth || height != videoHeight) {
      videoWidth = width;
      videoHeight = height;
      for (com.solvevia.playercores.video.VideoListener videoListener : videoListeners) {
        videoListener.onSurfaceSizeChanged(width, height);
      }
    }
  }

  public void replayVideo() {
    // The 1003 log is built after the seek, so its timestamp reads the position after the seek.
    seekTo(0L);
    setPlayWhenReady(true);
    // Send log event
    LogEvent logEvent = new LogEvent();
    logEvent.setLogType("2");
    logEvent.setpType("2");
    logEvent.setEvent("1003");
    logEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
    logEvent.setVideoTarget(getVideoTarget());
    logEvent.setDur(getDuration() / 1000 + ""); // Convert to seconds
    logEvent.setExtra(String.format("{%f}", getVolume() * 100));
    logEvent.putExtraData(extraLog);
    sendLogEvent(logEvent);
  }

  private boolean sendLogEvent(LogEvent logEvent) {
    // Returns false when there is no internal player, otherwise internalPlayer's own result.
    if (internalPlayer != null) {
      return internalPlayer.sendLogEvent(logEvent);
    }
    return false;
  }

  private boolean isPlaying() {
    // Buffering counts as playing: only the ended and idle states, or a false playWhenReady, make
    // this false.
    return getPlaybackState() != Player.STATE_ENDED
        && getPlaybackState() != Player.STATE_IDLE
        && getPlayWhenReady();
  }

  @Override
  public long[] getAdMarkerShow() {
    // Returns empty arrays until refreshAdMarkers has run.
    return adMarkerTimes == null ? new long[0] : adMarkerTimes;
  }

  @Override
  public boolean[] getAdMarkerShowed() {
    return adMarkerShowed == null ? new boolean[0] : adMarkerShowed;
  }

  public void startHeartBeat(HeartBeatInfo heartBeatInfo, boolean liveStream) {
    // Any previous poll and countdown are stopped first. When the event is not online and the
    // content is not a live stream, the countdown is posted, and the first poll runs after the
    // response's time-request delay.
    stopHeartBeat();
    this.heartBeatInfo = heartBeatInfo;
    if (!heartBeatInfo.getData().getStatus().equals("online") && !liveStream) {
      handler.post(this::startCountdown);
    }
    this.heartBeatRunnable = this::startHeartBeatThread;
    int timeRequest = this.heartBeatInfo.getData().getTimeRequest();
    handler.postDelayed(heartBeatRunnable, timeRequest);
  }

  public void stopHeartBeat() {
    // Interrupts an in-flight fetch and removes the pending poll. heartBeatInfo is cleared only
    // when a runnable was pending.
    if (heartBeatThread != null) {
      try {
        heartBeatThread.interrupt();
      } catch (Exception ignored) {
      }
    }
    if (heartBeatRunnable != null) {
      handler.removeCallbacks(heartBeatRunnable);
      heartBeatRunnable = null;
      heartBeatInfo = null;
    }
    cancelCountdown();
  }

  public final void cancelCountdown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  public final void startCountdown() {
    // Does nothing while a countdown exists or when the event is already "online".
    if (countDownTimer != null) {
      return;
    }
    if (heartBeatInfo != null
        && heartBeatInfo.getData() != null
        && !heartBeatInfo.getData().getStatus().equals("online")) {
      countDownTimer =
          new CountDownTimer(heartBeatInfo.getData().getTimeEventLive() - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long l) {

              if (heartBeatInfo != null && heartBeatInfo.getData() != null) {
                long timeDistance =
                    heartBeatInfo.getData().getTimeEventLive() - System.currentTimeMillis();
                // While the event is still ahead the view shows "REMAINING: " plus the formatted
                // time; once it is reached, a poll is posted at once.
                if (timeDistance > 0) {
                  String timeToString =
                      Util.getStringForTime(
                          new StringBuilder(), new Formatter(), timeDistance);
                  if (remainingTimeView != null) {
                    remainingTimeView.setText(String.format("REMAINING: %s", timeToString));
                  }
                  new StringBuilder().append("devuser onTick timeDistance :  ").append(timeToString);
                } else {
                  handler.post(heartBeatRunnable);
                }
              }
            }

            @Override
            public void onFinish() {
              // Makes the same check as onTick a final time, for the case where the timer runs out
              // before the event time.
              if (heartBeatInfo != null && heartBeatInfo.getData() != null) {
                // Live is not started
                if (!heartBeatInfo.getData().getStatus().equals("online")) {
                  long timeDistance =
                      heartBeatInfo.getData().getTimeEventLive() - System.currentTimeMillis();
                  if (timeDistance > 0) {
                    String timeToString =
                        Util.getStringForTime(
                            new StringBuilder(), new Formatter(), timeDistance);
                    if (remainingTimeView != null) {
                      remainingTimeView.setText(String.format("REMAINING: %s", timeToString));
                    }
                    new StringBuilder().append("devuser onFinish onTick:  ").append(timeToString);
                  } else {
                    handler.post(heartBeatRunnable);
                  }
                }
              }
            }
          };
      countDownTimer.start();
    }
  }

  public final void startHeartBeatThread() {
    // A fetch already running wins; the call returns without starting another thread.
    if (heartBeatRunning) {
      return;
    }
    heartBeatRunning = true;
    // Removes any queued poll, so the extra posts made by countdown ticks collapse into this
    // single fetch.
    handler.removeCallbacks(heartBeatRunnable);
    if (heartBeatInfo != null) {
      heartBeatThread = new Thread(this::fetchHeartBeat, "com.solvevia.player.heartbeat");
      heartBeatThread.start();
    }
  }

  private void fetchHeartBeat() {
    // Runs on the heartbeat thread; view changes are posted back to handler, but
    // onPreparePlayer.onHeartBeat is called directly on this thread.
    final HeartBeatInfo currentInfo = heartBeatInfo;
    if (currentInfo == null) {
      heartBeatRunning = false;
      return;
    }
    String source =
        PlayerExtension.requestAPI("GET", currentInfo.getData().getUrlHeartbeat());
    // The running flag is cleared as soon as the request returns, before parsing, so a new fetch
    // can start while this response is handled.
    heartBeatRunning = false;
    if (heartBeatInfo != currentInfo) {
      return;
    }
    if (source != null && !TextUtils.isEmpty(source)) {
      try {
        final HeartBeatInfo tmpData = HeartBeatInfo.fromJson(new JSONObject(source));
        HeartBeatInfo.Data tmpHeartBeat = tmpData.getData();
        // A switch to "online" reports the status with a null source and ends polling, because
        // nothing is rescheduled.
        if (!currentInfo.getData().getStatus().equals(tmpData.getData().getStatus())
            && tmpHeartBeat.getStatus().equals("online")) { // Forward callback
          if (onPreparePlayer != null) {
            onPreparePlayer.onHeartBeat(
                tmpHeartBeat.getStatus(),
                tmpHeartBeat.getBackgroundLive(),
                tmpHeartBeat.getTitleLive(),
                tmpHeartBeat.getTimeEventLive(),
                null);
          }
          return;
        }
        // A successful response with a heartbeat URL keeps polling. It returns without
        // rescheduling once the event time has passed, restarts the countdown when the event time
        // changed, refreshes the overlay and polls again after the response's time-request delay.
        if (tmpData.getSuccess() && !TextUtils.isEmpty(tmpHeartBeat.getUrlHeartbeat())) {
          long timeDistance =
              tmpHeartBeat.getTimeEventLive() - System.currentTimeMillis();
          if (timeDistance <= 0) {
            return;
          }
          if (tmpData.getData().getTimeEventLive()
                  != currentInfo.getData().getTimeEventLive()) { // Event time changed, restart countdown
            heartBeatInfo = tmpData;
            handler.post(this::restartCountdown);
          } else {
            heartBeatInfo = tmpData;
          }
          handler.post(this::showLiveOffline);
          if (onPreparePlayer != null) {
            onPreparePlayer.onHeartBeat(
                tmpHeartBeat.getStatus(),
                tmpHeartBeat.getBackgroundLive(),
                tmpHeartBeat.getTitleLive(),
                tmpHeartBeat.getTimeEventLive(),
                tmpHeartBeat.getSource());
          }
          handler.postDelayed(heartBeatRunnable, tmpData.getData().getTimeRequest());
        } else {
          // A failed response, or one without a heartbeat URL, reports the status and stops the
          // heartbeat entirely.
          if (onPreparePlayer != null) {
            onPreparePlayer.onHeartBeat(
                    tmpHeartBeat.getStatus(),
                    tmpHeartBeat.getBackgroundLive(),
                    tmpHeartBeat.getTitleLive(),
                    tmpHeartBeat.getTimeEventLive(),
                    tmpHeartBeat.getSource());
          }
          stopHeartBeat();
        }
      } catch (JSONException e) {
        // A malformed response ends polling without any callback, because nothing is rescheduled.
        new StringBuilder().append("devuser: ").append(e.getLocalizedMessage());
      }
    }
  }

  private void restartCountdown() {
    cancelCountdown();
    startCountdown();
  }

  public final void showLiveOffline() {
    // The overlay is inflated into viewParent only once, at full size, with id 123321, which
    // removeLiveViews uses to find it; the image loader is created along with it.
    hideLiveViews();
    if (offlineRootView == null && viewParent != null) {
      offlineRootView =
          (RelativeLayout)
              View.inflate(viewParent.getContext(), R.layout.view_live_stream_offline, null);
        offlineRootView.setId(123321);
      bindLiveViews(offlineRootView);
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      viewParent.addView(offlineRootView, params);
        imageLoader = new TCImageLoader(PlayerConfig.shared().getContext());
    }
    updateLiveViews();
  }

  public final void updateLiveViews() {
    if (liveOfflineLayout != null) {
      // The offline layout's visibility follows liveOffControlEnabled.
      liveOfflineLayout.setVisibility(liveOffControlEnabled ? View.VISIBLE : View.GONE);
    }
    if (heartBeatInfo != null) {
      HeartBeatInfo.Data live = heartBeatInfo.getData();
      if (live != null) {
        if (artworkView != null) {
          String url = live.getBackgroundLive();
            imageLoader.display(url, artworkView, R.drawable.bg_backdrop);
        }
        if (titleView != null) {
          titleView.setText(live.getTitleLive());
        }
        if (subtitleView != null) {
          String eventTimeString = Util.timeEventToString(live.getTimeEventLive());
          subtitleView.setText(eventTimeString);
        }
        // Once the event time has passed, the remaining-time view shows "OFFLINE" for the exact
        // status "Offline" and "LIVE ENDED" for any other status.
        long timeDistance = live.getTimeEventLive() - System.currentTimeMillis();
        if (remainingTimeView != null && timeDistance <= 0) {
          remainingTimeView.setText(
              live.getStatus().equals("Offline") ? "OFFLINE" : "LIVE ENDED");
        }
        // Only the exact lowercase status "online" hides the whole overlay.
        if (live.getStatus().equals("online")) {
          offlineRootView.setVisibility(View.GONE);
        }
      } else {
        hideLiveViews();
      }
    }
  }

  public final void hideLiveViews() {
    // Clears the overlay's contents and restores the backdrop image, but leaves the overlay
    // attached; removeLiveViews detaches it.
    if (liveOfflineLayout != null) {
      liveOfflineLayout.setVisibility(View.GONE);
    }
    if (artworkView != null) {
      artworkView.setImageResource(R.drawable.bg_backdrop);
    }
    if (titleView != null) {
      titleView.setText("");
    }
    if (subtitleView != null) {
      subtitleView.setText("");
    }
    if (remainingTimeView != null) {
      remainingTimeView.setText("");
    }
  }

  public final void bindLiveViews(RelativeLayout rootView) {
    // Any id not found in the layout leaves its field null, and the view methods skip null fields.
    liveOfflineLayout = rootView.findViewById(R.id.layout_live_offline);
    liveIconView = rootView.findViewById(R.id.imageview_icon_live);
    artworkView = rootView.findViewById(R.id.imageview_artword);
    titleView = rootView.findViewById(R.id.textview_title);
    subtitleView = rootView.findViewById(R.id.textview_subtitle);
    remainingTimeView = rootView.findViewById(R.id.textview_remainning);
  }

  public void removeLiveViews() {
    if (viewParent != null) {
      // Detaches the overlay only when a view with its id is still inside viewParent.
      if (viewParent.findViewById(123321) != null) {
        viewParent.removeView(offlineRootView);
        offlineRootView = null;
      }
    }
  }

    public final boolean isImageExtension(String extension) {
        return IMAGE_EXTENSIONS.contains(extension);
    }

   public void prepareWithUrl(String contentUrl,           @Nullable OnPreparePlayer onPreparePlayer) {
        // Prepares with no ad URL and no ad type.
        prepareWithUrl(contentUrl, "", null, onPreparePlayer);
    }

   public void prepareWithUrl(String contentUrl, String adUrl,
            @Nullable VCCPlayer.AdTypeInput adTypeInput, @Nullable OnPreparePlayer onPreparePlayer) {
        new StringBuilder().append("prepareWithUrl: ").append(contentUrl).append("adUri: ").append(adUrl);
        // The current media source is dropped and the counters reset before the permission check,
        // so even a refused call stops playback.
        this.stop(true);
        this.playedSeconds = 0;
        this.adPosition = 0;
        if (!PlayerConfig.shared().isAllowUsingPlayer()) {
            if (onPreparePlayer != null) {
                onPreparePlayer.onPrepareContentError(500,
                        PlayerConfig.shared().getContext().getString(R.string.player_permission_denied));
            }
            return;
        }
        // A running task is cancelled and forgotten; a task in any other state is cancelled, with
        // any exception ignored.
        if (loadUrlTask != null) {
            if (loadUrlTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadUrlTask.cancel(true);
                loadUrlTask = null;
            } else {
                try {
                    loadUrlTask.cancel(true);
                } catch (Exception ignored) {
                }
            }
        }
        // An empty URL is reported as error 303 to the callback, or logged when no callback
        // exists.
        if (TextUtils.isEmpty(contentUrl)) {
            if (onPreparePlayer != null) {
                onPreparePlayer.onPrepareContentError(303,
                        PlayerConfig.shared().getContext().getString(R.string.video_content_invalid));
            } else {
                Log.e(TAG, "Video content url is not null. You must register OnPlayerListener interface to listen state");
            }
            return;
        }
        this.contentUrl = contentUrl;
        PlayerConfig.shared().getUrlId();
        // Hands the URL, ad URL, ad type, callback and this player to a LoadUrlTask run on the
        // shared thread-pool executor.
        loadUrlTask = new LoadUrlTask(PlayerConfig.shared().getContext(), contentUrl, adUrl, adTypeInput, onPreparePlayer, this);
        loadUrlTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public void prepareWithAds(String videoContent, @NonNull String vid, String videoAds, VCCPlayer.AdTypeInput adType, OnPreparePlayer onPreparePlayer) {
        // Checks run in order: permission (500), then a null content URL (404), then an image vid,
        // which shows the offline overlay and prepares nothing.
        this.onPreparePlayer = onPreparePlayer;
        // Check permission before using player
        if (!PlayerConfig.shared().isAllowUsingPlayer()) {
            if (onPreparePlayer != null) {
                onPreparePlayer.onPrepareContentError(500,
                    PlayerConfig.shared().getContext().getString(R.string.player_permission_denied));
            }
            return;
        }
        if (videoContent == null) {
            if (onPreparePlayer != null) {
                onPreparePlayer.onPrepareContentError(404, "Video content url must not null!");
            } else {
                Log.e(TAG, "Video content url must not null. You must register OnPlayerListener interface to listen state");
            }
            return;
        }
        getAdsContainerView();
        // Check for Image extension
        if (isImageExtension(vid)) {
            showLiveOffline();
            return;
        }
        // The overlay is cleared and detached and the log session reset before the new source is
        // built, so logs from the previous item do not carry over.
        hideLiveViews();
        removeLiveViews();
        if (internalPlayer != null) {
          internalPlayer.resetLogSession();
        }
        prepareAds(videoContent, vid, videoAds, adType);

        // Starts from the default position but keeps state; the callback fires right after
        // preparing starts.
        prepare(mediaSource, true, false);
        if (onPreparePlayer != null) {
          onPreparePlayer.onPlayerPrepared();
        }
    }

   public final void prepareAds(
            String videoContent, @NonNull String vid, String videoAds, VCCPlayer.AdTypeInput adType) {
        mediaUrl = "";
        // The media source is built by PlayerConfig from the URI and vid, and mediaUrl is cleared
        // so the next play records it again.
        mediaSource = PlayerConfig.shared().buildMediaSource(Uri.parse(videoContent), vid);
        if (viewParent != null) {
            // The progress flags are reset between removing and posting the runnable again, so the
            // new item's first tick starts with fresh flags.
            viewParent.removeCallbacks(progressRunnable);
        }
        sentStartLog = false;
        sentLog1018 = false;
        sentQuarterLog = false;
        sentHalfLog = false;
        sentThreeQuarterLog = false;
        sentCompleteLog = false;
        if (viewParent != null) {
            viewParent.postDelayed(progressRunnable, 6000);
        }
        // A non-empty ad URL creates a new ads manager; an empty one releases any existing manager
        // so earlier ads do not carry over.
        if (!TextUtils.isEmpty(videoAds)) {
            createAdsViews(videoAds, adType);
            setAdUri(Uri.parse(videoAds));
        } else {
            releaseAdsManager();
        }
    }

  public void setAdType(String adType) {
    this.adType = adType;
  }

  public void putExtraLog(String key, String value) {
    // Every call hands the whole merged map to internalPlayer, not only the new entry.
    extraLog.put(key, value);
    if (internalPlayer != null) {
      internalPlayer.setExtraLog(extraLog);
    }
  }

  public void putExtraLog(String key, String value, boolean removeAllBefore) {
    if (removeAllBefore) {
      extraLog.clear();
    }
    extraLog.put(key, value);
    if (internalPlayer != null) {
      internalPlayer.setExtraLog(extraLog);
    }
  }

  /**
   * Only changes the local map; internalPlayer receives it on the next putExtraLog call.
   */
  public void setExtraLog(Map<String, String> extraLog, boolean removeAllBefore) {
    if (removeAllBefore) {
      this.extraLog.clear();
    }
    this.extraLog.putAll(extraLog);
  }

  public void setParamsForVid(String params) {
    if (internalPlayer != null) {
      internalPlayer.setParamsForVid(params);
    }
  }

  public Map<String, String> getExtraLog() {
    return extraLog;
  }

  public void setOnPreparePlayer(OnPreparePlayer onPreparePlayer) {
    // The callback is stored here and also given to internalPlayer.
    this.onPreparePlayer = onPreparePlayer;
    internalPlayer.setOnPreparePlayer(onPreparePlayer);
  }

  public OnPreparePlayer getOnPreparePlayer() {
    return onPreparePlayer;
  }

  public DecoderCounters getAudioDecoderCounters() {
        return audioDecoderCounters;
    }

  public Format getAudioFormat() {
    return audioFormat;
  }

  public DecoderCounters getVideoDecoderCounters() {
        return videoDecoderCounters;
    }

  public Format getVideoFormat() {
    return videoFormat;
  }

    /**
     * Receives every renderer and surface callback, updates the player's shared state first and
     * then fans the event out to the matching listener sets.
     */
    public final class ComponentListener
            implements VideoRendererEventListener,
            AudioRendererEventListener,
            TextOutput,
            MetadataOutput,
            SurfaceHolder.Callback,
            TextureView.SurfaceTextureListener,
            AudioFocusManager.PlayerControl {

        // AudioRendererEventListener implementation

        @Override
        public void onAudioEnabled(DecoderCounters counters) {
            // Counters are kept so getAudioDecoderCounters can return them while audio is enabled.
            audioDecoderCounters = counters;
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioEnabled(counters);
            }
        }

        @Override
        public void onAudioSessionId(int sessionId) {
            // A repeated session id is ignored. A listener that is also in the debug set is
            // skipped in the first loop, so it hears about the change only once.
            if (audioSessionId == sessionId) {
                return;
            }
            audioSessionId = sessionId;
            for (AudioListener audioListener : audioListeners) {
                if (!audioDebugListeners.contains(audioListener)) {
                    audioListener.onAudioSessionId(sessionId);
                }
            }
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioSessionId(sessionId);
            }
        }

        @Override
        public void onAudioDecoderInitialized(String decoderName,
                long initializedTimestampMs, long initializationDurationMs) {
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioDecoderInitialized(decoderName,
                        initializedTimestampMs, initializationDurationMs);
            }
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {
            audioFormat = format;
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioInputFormatChanged(format);
            }
        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs,
                long elapsedSinceLastFeedMs) {
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioSinkUnderrun(bufferSize, bufferSizeMs,
                        elapsedSinceLastFeedMs);
            }
        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {
            // Listeners are notified first, while the counters are still meaningful, and then the
            // audio state is cleared.
            for (AudioRendererEventListener audioDebugListener : audioDebugListeners) {
                audioDebugListener.onAudioDisabled(counters);
            }
            audioFormat = null;
            audioDecoderCounters = null;
            audioSessionId = C.AUDIO_SESSION_ID_UNSET;
        }

        // TextOutput implementation

        @Override
        public void onCues(List<Cue> cues) {
            // Stored so text outputs added later receive the current cues at once.
            currentCues = cues;
            for (TextOutput textOutput : textOutputs) {
                textOutput.onCues(cues);
            }
        }

        // MetadataOutput implementation

        @Override
        public void onMetadata(Metadata metadata) {
            // Forwards metadata to every output, analyticsCollector included.
            for (MetadataOutput metadataOutput : metadataOutputs) {
                metadataOutput.onMetadata(metadata);
            }
        }

        // VideoRendererEventListener implementation

        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            // Counters are kept so getVideoDecoderCounters can return them while video is enabled.
            videoDecoderCounters = counters;
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onVideoEnabled(counters);
            }
        }

        @Override
        public void onVideoDecoderInitialized(String decoderName,
                long initializedTimestampMs, long initializationDurationMs) {
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onVideoDecoderInitialized(decoderName,
                        initializedTimestampMs, initializationDurationMs);
            }
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
            videoFormat = format;
            // The new format is also given to internalPlayer.
            internalPlayer.setVideoFormat(format);
            new StringBuilder().append("onPlayerPrepared  FORMAT =  ").append(format);
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onVideoInputFormatChanged(format);
            }
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onDroppedFrames(count, elapsedMs);
            }
            // Keeps only the latest count, which sendBufferingLog reports and then resets to 0.
            droppedFrames = count;
        }

        @Override
        public void onVideoSizeChanged(int width, int height,
                int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            for (com.solvevia.playercores.video.VideoListener videoListener : videoListeners) {
                // Same de-duplication as for audio: listeners that are also debug listeners are
                // reached only through the debug loop.
                if (!videoDebugListeners.contains(videoListener)) {
                    videoListener.onVideoSizeChanged(width, height,
                            unappliedRotationDegrees, pixelWidthHeightRatio);
                }
            }
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onVideoSizeChanged(width, height,
                        unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            // The first-frame event goes to public listeners only when it belongs to the current
            // surface, so frames from a replaced surface are ignored there.
            if (videoSurface == surface) {
                for (com.solvevia.playercores.video.VideoListener videoListener : videoListeners) {
                    videoListener.onRenderedFirstFrame();
                }
            }
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onRenderedFirstFrame(surface);
            }
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {
            for (VideoRendererEventListener videoDebugListener : videoDebugListeners) {
                videoDebugListener.onVideoDisabled(counters);
            }
            videoFormat = null;
            internalPlayer.setVideoFormat(videoFormat);
            videoDecoderCounters = null;
        }

        // SurfaceHolder.Callback implementation

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A holder's surface belongs to the holder, so it is attached as not owned.
            setVideoSurfaceInternal(holder.getSurface(), false);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder,
                int format, int width, int height) {
            setSurfaceSize(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setVideoSurfaceInternal(null, false);
            setSurfaceSize(0, 0);
        }

        // TextureView.SurfaceTextureListener implementation

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture,
                int width, int height) {
            // Each available texture is wrapped in a new owned Surface, which is released when it
            // is replaced.
            setVideoSurfaceInternal(new Surface(surfaceTexture), true);
            setSurfaceSize(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture,
                int width, int height) {
            setSurfaceSize(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Replacing the owned Surface with null releases it, and returning true lets the
            // framework release the SurfaceTexture.
            setVideoSurfaceInternal(null, true);
            setSurfaceSize(0, 0);
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            // Do nothing
        }
        @Override
        public void executePlayerCommand(int playerCommand) {
            // A focus change applies its command to the current playWhenReady value.
            forwardPlayWhenReady(getPlayWhenReady(), playerCommand);
        }

        @Override
        public void setVolumeMultiplier(float volumeMultiplier) {
            // The multiplier argument is not used; applyVolumeToRenderers reads the current
            // multiplier from the focus manager.
            applyVolumeToRenderers();
        }
    }

    /** Player command -1 blocks playback; any command other than 1 (play when ready) suppresses it. */
    public final void forwardPlayWhenReady(boolean playWhenReady, int playerCommand) {
        // A command of 1 with playWhenReady true gives (true, false), a command of 0 gives (true,
        // true), and -1 gives (false, true).
        internalPlayer.setPlayWhenReady(playWhenReady && -1 != playerCommand,
                playerCommand != 1);
    }

    public void setPlayAdsMulti(boolean enable) {
        // Stored for the next ads manager and also applied to the current one if it exists.
        this.playMultiAds = enable;
        if (adsManager != null) {
            adsManager.setPlayMultiAds(playMultiAds);
        }
    }

    public final void sendAdLog(String event, String adType) {
        // The short ad log carries only the timestamp, event id and ad type; it has no banner id
        // and no extraLog, unlike buildAdLogEvent.
        LogEvent log = new LogEvent();
        log.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
        log.setEvent(event);
        log.setTargetAdType(adType);
        sendLogEvent(log);
    }

    public void setTargetViewForAd(FrameLayout targetView) {
        getAdsContainerView();
        // Stored so a manager created later also gets the target view, and applied to the current
        // manager at once.
        this.targetView = targetView;
        if (adsManager != null) {
            adsManager.switchTargetView(targetView);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setOnAdvertListener(OnAdvertListener l) {
        // Only a weak reference is kept, so the caller has to hold the listener for as long as
        // events should arrive.
        this.onAdvertListenerRef = new WeakReference<>(l);
    }

    public OnAdvertListener getOnAdvertListener() {
        return this.onAdvertListenerRef == null ? null : this.onAdvertListenerRef.get();
    }

    public void skipAd() {
        // Does nothing when there is no ads manager.
        if (adsManager != null) {
            adsManager.skipAds();
        }
    }

    public final boolean hasStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when write-storage
        // permission is granted.
        return ContextCompat.checkSelfPermission(PlayerConfig.shared().getContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public String getFileNameLog() {
        // Returns "" without the permission; otherwise the value stored in the log preferences.
        if (!hasStoragePermission()) return "";
        return logPrefs.getString("key_log_file_name", "");
    }

    public String getFilePathLog() {
        if (!hasStoragePermission()) return "";
        return logPrefs.getString("key_log_file_path", "");
    }

    public List<String> getListFileLog() {
        // Returns absolute paths of the entries in filesDir/Logs; the list is empty without the
        // permission or when the folder does not exist.
        List<String> files = new ArrayList<>();
        if (!hasStoragePermission()) return files;
        String filesDir = PlayerConfig.shared().getContext().getFilesDir().getAbsolutePath();
        File logDir = new File(filesDir, "Logs");
        if (logDir.isDirectory()) {
            String[] names = logDir.list();
            if (names != null) {
                for (String name : names) {
                    files.add(new File(logDir, name).getAbsolutePath());
                }
            }
        }
        return files;
    }

    public void deleteAllFileLog() {
        if (hasStoragePermission()) {
            String filesDir = PlayerConfig.shared().getContext().getFilesDir().toString();
            File logDir = new File(filesDir, "Logs");
            // Deletes the folder's direct entries only; File.delete cannot remove a non-empty
            // subfolder.
            if (logDir.isDirectory()) {
                String[] names = logDir.list();
                for (int i = 0; i < names.length; i++) {
                    new File(logDir, names[i]).delete();
                }
            }
        }
    }

    public void deleteFileLog(String fileName) {
        if (hasStoragePermission()) {
            // Only the last path segment is kept and resolved against the Logs folder.
            File filesDir = PlayerConfig.shared().getContext().getFilesDir();
            new File(new File(filesDir, "Logs"), new File(fileName).getName()).delete();
        }
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(MediaSource mediaSource) {
        // Only stores the source: no analytics listener is attached and nothing is prepared until
        // prepare, reprepare or retry runs.
        this.mediaSource = mediaSource;
    }

    public boolean isPlayAdsMulti() {
        return this.playMultiAds;
    }

    public boolean isSkipAllAds() {
        return this.skipAllAds;
    }

    public void setSkipAllAds(boolean skipAllAds) {
        // Stored for the next ads manager and also applied to the current one if it exists.
        this.skipAllAds = skipAllAds;
        if (adsManager != null) {
            adsManager.setSkipAllAds(skipAllAds);
        }
    }

    public void setArrayWaveFromVideo(String arrWaveForm) {
        this.arrWaveForm = arrWaveForm;
    }

    public String getArrWaveForm() {
        return arrWaveForm;
    }

    public void setHeaderTotalView(String totalViewApi) {
        this.totalViewApi = totalViewApi;
    }

    public String getTotalViewAPI() {
        return totalViewApi;
    }

    public String getmDownStreamSpeed() {
        return downStreamSpeed;
    }

    public View getViewAds() {
        return adsManager != null ? adsManager.getViewAds() : null;
    }

    public void handlePauseAd() {
        // Any exception, a NullPointerException when no manager exists among them, is printed
        // instead of being thrown.
        try {
            adsManager.pauseAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeAds() {
        try {
            adsManager.resumeAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewParent(FrameLayout viewParent) {
        // The progress runnable, the ad adapter and the offline overlay all use this view; an
        // existing ads manager is also moved to it.
        this.viewParent = viewParent;
        if (adsManager != null) {
            adsManager.switchTargetView(viewParent);
        }
    }

    public void puttExtraLog(Map<String, String> extraLog) {
        // Merges the entries into the local map but hands internalPlayer only the map that was
        // passed in.
        this.extraLog.putAll(extraLog);
        if (internalPlayer != null) {
            internalPlayer.setExtraLog(extraLog);
        }
    }

    public void setFullscreenEvent(boolean isEnterFull) {
        LogEvent fullscreenEvent = new LogEvent();
        fullscreenEvent.setLogType("2");
        fullscreenEvent.setpType("1");
        // Entering full screen logs 1008 and leaving it logs 1009, each with the current position.
        fullscreenEvent.setEvent(isEnterFull ? "1008" : "1009");
        fullscreenEvent.setVideoTimeStamp(getCurrentPosition() / UserInfo.TIMESTAMP_DIVISOR + "");
        fullscreenEvent.setVideoTarget(getVideoTarget());
        fullscreenEvent.putExtraData(extraLog);
        sendLogEvent(fullscreenEvent);
    }

    public int getTimeOffsetAdvertDefault() {
        return timeOffsetAdvertDefault;
    }

    public void setTimeOffsetAdvertDefault(int timeOffsetAdvertDefault) {
        // For example, 3 becomes 0 while 6 stays 6.
        this.timeOffsetAdvertDefault = timeOffsetAdvertDefault <= 5
                ? 0
                : timeOffsetAdvertDefault;
    }

    public final void setAdUri(Uri adUri) {
        // Used by the ad event listener when it forwards events to internalPlayer, and cleared by
        // releaseAdsManager.
        this.adUri = adUri;
    }
}
