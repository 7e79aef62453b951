/*
 * Sets up a process-wide media player: a singleton kept in a static field holds the credentials,
 * builds cached data-source factories and media sources, and authenticates the player through
 * SecureSDK. initialized() creates or reuses the instance, stores the keys and starts
 * authenticate(). The auth callbacks then update the permission state, the static retryCount,
 * urlId and the logging setup, and they report to the OnConfigListener. isAllowPlayer and
 * isAllowUsingPlayer read that permission and re-authenticate when it is still undecided.
 * buildMediaSource limits manifests to the stream keys of download actions that the constructor
 * loads from a file in the storage directory.
 */
package com.solvevia.playerexts;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevia.playercores.drm.DefaultDrmSessionManager;
import com.solvevia.playercores.drm.FrameworkMediaCrypto;
import com.solvevia.playercores.drm.FrameworkMediaDrm;
import com.solvevia.playercores.drm.HttpMediaDrmCallback;
import com.solvevia.playercores.drm.UnsupportedDrmException;
import com.solvevia.playercores.offline.ActionFile;
import com.solvevia.playercores.offline.DownloadAction;
import com.solvevia.playercores.offline.FilteringManifestParser;
import com.solvevia.playercores.offline.ProgressiveDownloadAction;
import com.solvevia.playercores.offline.StreamKey;
import com.solvevia.playercores.source.ExtractorMediaSource;
import com.solvevia.playercores.source.MediaSource;
import com.solvevia.playercores.source.dash.DashMediaSource;
import com.solvevia.playercores.source.dash.manifest.DashManifestParser;
import com.solvevia.playercores.source.dash.offline.DashDownloadAction;
import com.solvevia.playercores.source.hls.HlsMediaSource;
import com.solvevia.playercores.source.hls.offline.HlsDownloadAction;
import com.solvevia.playercores.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.solvevia.playercores.source.smoothstreaming.SsMediaSource;
import com.solvevia.playercores.source.smoothstreaming.manifest.SsManifestParser;
import com.solvevia.playercores.source.smoothstreaming.offline.SsDownloadAction;
import com.solvevia.playercores.upstream.DataSource;
import com.solvevia.playercores.upstream.DataSpec;
import com.solvevia.playercores.upstream.DefaultBandwidthMeter;
import com.solvevia.playercores.upstream.DefaultDataSourceFactory;
import com.solvevia.playercores.upstream.DefaultHttpDataSourceFactory;
import com.solvevia.playercores.upstream.FileDataSourceFactory;
import com.solvevia.playercores.upstream.HttpDataSource;
import com.solvevia.playercores.upstream.TransferListener;
import com.solvevia.playercores.upstream.cache.Cache;
import com.solvevia.playercores.upstream.cache.CacheDataSourceFactory;
import com.solvevia.playercores.upstream.cache.NoOpCacheEvictor;
import com.solvevia.playercores.upstream.cache.SimpleCache;
import com.solvevia.playercores.util.Util;
import com.solvevia.playerexts.callbacks.OnConfigListener;
import com.solvevia.playerexts.entities.PlayerSource;
import com.solvevia.playerexts.enums.ConfigErrorType;
import com.solvevia.securedrm.DRMProcessing;
import com.solvevia.securitysdk.OnAuthPlayerListener;
import com.solvevia.securitysdk.SecureSDK;
import com.solvevia.shloggingsdk.CountlyManager;
import com.solvevia.shloggingsdk.NotificationCenter;
import com.solvevia.shloggingsdk.ObjectLog;
import com.solvevia.vccplayerv2.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import vcc.sdk.ActivityLifecycleTracker;
import vcc.sdk.SdkLog;

/**
 * Permission, retry count and start time live in fields; the static ones are shared by every
 * instance. The constructor is public, so shared() only returns the one stored by initialized().
 */
public class PlayerConfig {
    /**
     * Points at "tracked_actions" under the storage directory and is read once, by
     * loadTrackedActions in the constructor.
     */
    private final ActionFile actionFile;
    /**
     * Keyed by content URI. If the file holds two actions for one URI, the later one replaces the
     * earlier one.
     */
    private final HashMap<Uri, DownloadAction> trackedActions;
    private Context context;
    private String appKey;
    private String secretKey;
    private String playerId;
    private OnConfigListener configListener;
    /**
     * Built once in the constructor. Every media source from buildMediaSource shares it, and so
     * shares the same cache.
     */
    private DataSource.Factory dataSourceFactory;
    /**
     * Created lazily by getCache and kept for the life of the instance.
     */
    private Cache cache;
    private File storageDir;
    /**
     * Assigned only inside initialized while holding lock.
     */
    private static PlayerConfig instance;
    /**
     * One deserializer for each download action type (DASH, HLS, SmoothStreaming, progressive),
     * passed to actionFile.load to rebuild the stored actions.
     */
    private static final DownloadAction.Deserializer[] deserializers =
            new DownloadAction.Deserializer[] {
                DashDownloadAction.DESERIALIZER,
                HlsDownloadAction.DESERIALIZER,
                SsDownloadAction.DESERIALIZER,
                ProgressiveDownloadAction.DESERIALIZER
            };
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    public static final int PERMISSION_DENIED = 0;
    public static final int PERMISSION_ACCEPTED = 1;
    public static final int NON_PERMISSION = -1;
    /**
     * Holds one of the three constants above and starts undecided. It becomes accepted or
     * undecided in the auth callbacks and denied only through denyPermission.
     */
    private int permission = NON_PERMISSION;
    /**
     * Replaced by the token from a successful auth response through setUrlId. getUrlId falls back
     * to a string resource only while this is null.
     */
    private String urlId =
            "22832fe8900179b9f9ce12a7f8871cb32433a27a972b7f68bcf232b4157f613b7877e2173545846b8d5e5ed547d0dd0ab238d322217acd5902fdbeabd615c88a0a09f33156806de993fd92fdac13fc9d";
    /**
     * Guards creation and reconfiguration of the static instance in initialized.
     */
    private static final Object lock = new Object();

    /**
     * Returns false when initialized has not run yet. Otherwise the check may start a
     * re-authentication as a side effect.
     */
    public static boolean isAllowPlayer() {
        return PlayerConfig.shared() != null && shared().isAllowUsingPlayer();
    }


    public interface responseReAuthPlayer {
        JSONObject getBody();

        int errorCode();
    }

    /**
     * Order matters: context must be set before getStorageDir and createDefaultDataSourceFactory
     * use it. Each construction also registers a new lifecycle tracker on the Application, so the
     * passed context's application context must be an Application.
     */
    public PlayerConfig(Context context, OnConfigListener listener) {
        setContext(context);
        setOnConfigListener(listener);
        trackedActions = new HashMap<>();
        actionFile = new ActionFile(new File(getStorageDir(), "tracked_actions"));
        dataSourceFactory = createDefaultDataSourceFactory();
        loadTrackedActions();
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    /**
     * DUMMY_LISTENER is declared further down but is static, so it is already set when any
     * constructor runs.
     */
    private final DataSource.Factory createDefaultDataSourceFactory() {
        return createDataSourceFactory(
                DUMMY_LISTENER
        );
    }

    /**
     * Ignores all transfer events except livestream viewer counts, which are only logged.
     */
    private static final TransferListener DUMMY_LISTENER = new TransferListener() {


        @Override
        public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {

        }

        @Override
        public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {

        }

        @Override
        public void onBytesTransferred(
                DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {

        }

        @Override
        public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {

        }

        @Override
        public void onLivestreamViewer(int viewer, Uri url) {
            // The count and URL are joined with no separator. For example, viewer 12 with URI "u"
            // logs "onLivestreamViewer: 12u".
            SdkLog.log("PlayerSDK", "onLivestreamViewer: " + viewer + (url == null ? "" : url.toString()));
        }
    };

    /**
     * Builds HTTP data sources with the shared user agent and the given listener. A null listener
     * is accepted, as the DRM license path uses it.
     */
    private final HttpDataSource.Factory createHttpFactory(@Nullable TransferListener listener) {
        return new DefaultHttpDataSourceFactory(
                Util.getUserAgent(),
                listener,
                8000,
                8000,
                true
        );
    }

    /**
     * Non-HTTP URIs go through DefaultDataSourceFactory, HTTP goes through createHttpFactory, and
     * the result is wrapped around the shared cache.
     */
    private final DataSource.Factory createDataSourceFactory(@Nullable TransferListener listener) {
        return createCacheDataSourceFactory(
                new DefaultDataSourceFactory(context, listener, createHttpFactory(listener)),
                getCache());
    }

    /**
     * Reads from the cache fall back to the upstream factory. The cache lives in the same
     * "downloads" directory as offline content.
     */
    private static CacheDataSourceFactory createCacheDataSourceFactory(
            DefaultDataSourceFactory defaultDataSourceFactory, Cache cache) {
        return new CacheDataSourceFactory(
                cache,
                defaultDataSourceFactory,
                new FileDataSourceFactory(),
                /* cacheWriteDataSinkFactory= */ null,
                2,
                null
        );
    }

    /**
     * Synchronized so that concurrent callers create at most one SimpleCache on the directory.
     * NoOpCacheEvictor means entries are never evicted to save space.
     */
    private synchronized Cache getCache() {
        if (cache == null) {
            File cacheDirectory = new File(getStorageDir(), "downloads");
            cache = new SimpleCache(cacheDirectory, new NoOpCacheEvictor());
        }
        return cache;
    }

    /**
     * Prefers the app-specific external directory and falls back to internal files when that
     * returns null. The result is memoized. While context is null, this returns null and tries
     * again on the next call.
     */
    private File getStorageDir() {
        if (storageDir == null && context != null) {
            storageDir = context.getExternalFilesDir("Downloaded/vccplayer/video/");
            if (storageDir == null) {
                storageDir = context.getFilesDir();
            }
        }
        return storageDir;
    }

    /**
     * On an IOException the map stays empty, so getStreamKeys returns empty lists and no manifest
     * filtering happens.
     */
    private void loadTrackedActions() {
        try {
            DownloadAction[] actions = actionFile.load(deserializers);
            for (DownloadAction action : actions) {
                trackedActions.put(action.uri, action);
            }
        } catch (IOException e) {
            Log.e("PlayerSDK", "Failed to load tracked actions", e);
        }
    }

    /**
     * Util.inferContentType gives 0 to 3 for DASH, SmoothStreaming, HLS and progressive. Any other
     * value throws, so callers must pass supported URIs. Stream keys of a tracked download
     * restrict the parsed manifest or playlist to the tracks that were downloaded.
     */
    public MediaSource buildMediaSource(@NonNull Uri uri, @Nullable String extension) {
        int type = Util.inferContentType(uri, extension);
        switch (type) {
            case 0: // DASH
                return new DashMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new DashManifestParser(), getStreamKeys(uri)))
                        .createMediaSource(uri);
            case 1: // SmoothStreaming
                return new SsMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new SsManifestParser(), getStreamKeys(uri)))
                        .createMediaSource(uri);
            case 2: // HLS
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory(getStreamKeys(uri)))
                        .createMediaSource(uri);
            case 3: // progressive
                return new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            default:
                {
                    throw new IllegalStateException("Unsupported type: " + type);
                }
        }
    }

    /**
     * Returns an empty list both when the URI is not tracked and when it maps to null.
     */
    private List<StreamKey> getStreamKeys(Uri uri) {
        if (!trackedActions.containsKey(uri)) {
            return Collections.emptyList();
        }
        DownloadAction action = trackedActions.get(uri);
        return action != null ? action.getKeys() : Collections.emptyList();
    }

    /**
     * Returns null when the API level is below 18, when the scheme has no known UUID, or when the
     * device cannot create the DRM. Callers must handle null.
     */
    public DefaultDrmSessionManager<FrameworkMediaCrypto> createDrmSessionManager(
            @NonNull PlayerSource playerSource) {
        boolean multiSession;
        ArrayList<String> keyRequestProperties;
        String drmLicenseUrl;
        drmLicenseUrl = playerSource.getDrmLicenseUrl();
        keyRequestProperties = playerSource.getDrmKeyRequestProperties();

        multiSession = playerSource.isDrmMultiSession();
        // Framework DRM needs API level 18 or higher
        if (Util.SDK_INT < 18) {
            return null;
        }
        try {
            UUID drmSchemeUuid = Util.getDrmUuid(playerSource.getDrmScheme());
            if (drmSchemeUuid == null) {
                return null;
            }
            DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
            drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl,
                    keyRequestProperties, multiSession);
            return drmSessionManager;
        } catch (UnsupportedDrmException e) {
            return null;
        }
    }

    /**
     * License requests use a fresh HTTP factory with no transfer listener. The properties list is
     * read as name/value pairs.
     */
    private DefaultDrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(
            UUID uuid,
            String drmLicenseUrl,
            List<String> keyRequestPropertiesArray,
            boolean multiSession
    ) throws UnsupportedDrmException {


        HttpDataSource.Factory licenseDataSourceFactory = createHttpFactory((TransferListener) null);
        HttpMediaDrmCallback drmCallback =
                new HttpMediaDrmCallback(drmLicenseUrl, licenseDataSourceFactory);
        // The loop bound size() - 1 drops a trailing unpaired element. For ["A","1","B"], i=0 sets
        // A=1, then i=2 fails 2 < 2, so B is ignored.
        if (keyRequestPropertiesArray != null) {
            // properties come as consecutive name/value pairs
            for (int i = 0; i < keyRequestPropertiesArray.size() - 1; i += 2) {
                drmCallback.setKeyRequestProperty(
                        keyRequestPropertiesArray.get(i), keyRequestPropertiesArray.get(i + 1));
            }
        }
        return new DefaultDrmSessionManager<>(
                uuid,
                FrameworkMediaDrm.newInstance(uuid),
                drmCallback,
                null,
                multiSession);
    }

    /**
     * Every path that lacks data returns "". This covers an empty native result, invalid JSON,
     * success other than "true", and a missing data object or url. The response must have the
     * shape {"success":"true","data":{"url":...}}.
     */
    public String getThumbByTime(String id, long time) {
        try {
            System.loadLibrary("SecureSDK");
        } catch (Exception exception) {
            Log.e("Player sdk: ", "Cannot load extension SecureSDK. Please try again.");
        }
        String rawJsonData = PlayerExtension.getUrlImage(id, String.valueOf(time));
        if (TextUtils.isEmpty(rawJsonData)) {
            return "";
        }
        SafeJsonParser parser = new SafeJsonParser();
        JSONObject jsonObject = parser.parseObject(rawJsonData);
        if (jsonObject == null) {
            return "";
        }
        String success = parser.getString("success", jsonObject);
        // SafeJsonParser.getString returns "" for a missing key, so success is never null here and
        // equals() is safe to call.
        if (!success.equals("true")) {
            return "";
        }

        JSONObject dataJsonObject = parser.getJSONObject("data", jsonObject);
        if (dataJsonObject == null) {
            return "";
        }

        String thumbUrl = parser.getString("url", dataJsonObject);
        if (TextUtils.isEmpty(thumbUrl)) {
            return "";
        }
        return thumbUrl;
    }

    /**
     * A successful auth can set urlId to "" when the response has no token. That empty value is
     * returned as is, because the fallback only covers null.
     */
    public String getUrlId() {
        if (urlId == null) {
            urlId = context.getString(R.string.textWhenNull);
        }
        return urlId;
    }

    /**
     * Static and shared across instances. It goes up on each failed or permissionless auth and is
     * reset to 0 only by a successful auth with a code other than -1.
     */
    private static int retryCount = 0;

    /**
     * Post-increment: it returns the old value and stores one more. For example, at 3 it returns 3
     * and leaves 4.
     */
    public static int getRetryCount() {
        return retryCount++;
    }

    /**
     * Returns "" if the package cannot be found.
     */
    public String getVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stops once retryCount exceeds 7. Starting from 0, after eight counted failures the value is
     * 8, and each later call reports MANIFEST_PERMISSION without contacting SecureSDK. startTime
     * is taken just before the request so that the init log can report the elapsed time.
     */
    private void authenticate() {
        if (retryCount > 7) {
            SdkLog.log("PlayerSDK", "You exceed the number of retry !");
            if (getOnConfigListener() != null) {
                getOnConfigListener().onInitFailed(ConfigErrorType.MANIFEST_PERMISSION, "You exceed the number of retry !");
            }
            return;
        }
        SdkLog.log("PlayerSDK", "check versionName: " + getVersionName(context));
        setStartTime(System.currentTimeMillis());
        SecureSDK.authPlayer(context, appKey, secretKey, playerId, getVersionName(context), new OnAuthPlayerListener() {
            @Override
            public void onAuthorizing() {
                OnConfigListener listener = getOnConfigListener();
                if (listener != null) {
                    listener.onInitializing();
                }
            }

            @Override
            public void onAuthSuccessfully(int code, JSONObject data) {
                SdkLog.logResult("PlayerSDK", "Auth Successfully!!!");
                // Code -1 is treated as a success without permission. It counts a retry, leaves
                // permission undecided so the next check re-authenticates, and still calls
                // onInitSuccessfully.
                if (code == -1) {
                    getRetryCount();
                    PlayerConfig.this.setPermission(PlayerConfig.NON_PERMISSION);
                    if (getOnConfigListener() != null) {
                        getOnConfigListener().onInitSuccessfully();
                    }
                } else {
                    // Any other code grants permission, clears the retry budget and loads the DRM
                    // native library before any logging is set up.
                    PlayerConfig.this.setPermission(PlayerConfig.PERMISSION_ACCEPTED);
                    retryCount = 0;
                    DRMProcessing.loadLibrary();
                    // The first successful auth sets up CountlyManager from data.options (logId,
                    // logUrl, vccloudToken) and stores the token as urlId. Its event carries no
                    // timing. If any nested object is missing, no logging is set up and urlId is
                    // unchanged.
                    if (CountlyManager.shareInstance() == null) {
                        SafeJsonParser parser = new SafeJsonParser();
                        if (data != null) {
                            JSONObject dataJsonObject = parser.getJSONObject("data", data);
                            if (dataJsonObject != null) {
                                JSONObject optionJsonObject = parser.getJSONObject("options", dataJsonObject);
                                if (optionJsonObject != null) {
                                    String logId = parser.getString("logId", optionJsonObject);
                                    String logUrl = parser.getString("logUrl", optionJsonObject);
                                    String    token = parser.getString("vccloudToken", optionJsonObject);
                                    setUrlId(token);
                                    CountlyManager.initialized(getContext(), logId, logUrl, false);
                                    ObjectLog objectLog = new ObjectLog("vtlinitplayer", null, null, null, null, null, null, null);
                                    NotificationCenter.getInstance(1).postNotificationName(1, objectLog);
                                }
                            }
                        }
                    } else {
                        // Later successes log how long auth took. For example, if it started at
                        // 1000 ms and now is 1450 ms, the event carries "450".
                        long now = System.currentTimeMillis();
                        long time_inits = now - getStartTime();
                        ObjectLog objectLog = new ObjectLog("vtlinitplayer", null, null, null, null, null, null, String.valueOf(time_inits));
                        NotificationCenter.getInstance(1).postNotificationName(1, objectLog);
                    }

                    if (getOnConfigListener() != null) {
                        getOnConfigListener().onInitSuccessfully();
                    }
                }
            }

            @Override
            public void onAuthFailed(int strCode, String message) {
                // Every failure counts a retry. Code 0 maps to MANIFEST_PERMISSION, 2 to
                // PARAMESTER_REQUIRED, and any other to CONFIG_PREBUILD; all of these go to
                // handleFailure. Code 1 denies permission and returns before the "Auth Failed"
                // log.
                getRetryCount();
                ConfigErrorType code = ConfigErrorType.CONFIG_PREBUILD;
                switch (strCode) {
                    case 0: {
                        code = ConfigErrorType.MANIFEST_PERMISSION;
                        break;
                    }
                    case 1: {
                        code = ConfigErrorType.PLAYER_AUTHENTICATION;
                        denyPermission(code, message);
                        return;
                    }
                    case 2:
                        code = ConfigErrorType.PARAMESTER_REQUIRED;
                        break;
                }

                    handleFailure(code, message);
                    SdkLog.logResult("PlayerSDK", "Auth Failed");
            }
        });
    }

    /**
     * The listener is used only when the instance is first created, so later calls keep the first
     * listener. Each call notifies onPrepare, replaces the context and keys, and starts a new
     * authentication while holding lock.
     */
    public static PlayerConfig initialized(@NonNull Context context, @NonNull String appKey, @NonNull String secretKey, @NonNull String playerId, OnConfigListener configListener) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PlayerConfig(context.getApplicationContext(), configListener);
                SdkLog.log("JaneRoe", " create newInstance PlayerConfig");
            }
            OnConfigListener listener = instance.getOnConfigListener();
            if (listener != null) {
                listener.onPrepare();
            }
            instance.setContext(context.getApplicationContext());
            instance.setAppKey(appKey);
            instance.setSecretKey(secretKey);
            instance.setPlayerId(playerId);
            instance.authenticate();

        }
        SdkLog.log("JaneRoe", "initialized");
        return instance;
    }

    /**
     * Null until initialized has run.
     */
    public static PlayerConfig shared() {
        return instance;
    }

    /**
     * Denied permission notifies the listener and returns false. Undecided permission returns true
     * when offline. Otherwise it re-authenticates and returns whether permission is accepted once
     * reauthPlayer returns. Values outside the three constants fall through to true. Note that the
     * re-auth path uses shared(), not this.
     */
    public boolean isAllowUsingPlayer() {
        if (permission == PERMISSION_DENIED) {
            if (getOnConfigListener() != null) {
                getOnConfigListener().onInitFailed(ConfigErrorType.PLAYER_AUTHENTICATION, "You haven't permission to player content.");
            } else {
                Log.e("PlayerSDK", "You haven't permisison to player content. You must register OnPlayerListener interface to listen state");
            }
            return false;
        } else {
            boolean needReauth = permission == NON_PERMISSION;
            if (needReauth) {
                boolean internetAvailable = Util.isInternetAvailable(PlayerConfig.shared().getContext());
                if (!internetAvailable) return true;
                shared().reauthPlayer();
                return shared().getPermission() == PERMISSION_ACCEPTED;
            }
        }
        return true;
    }

    /**
     * Subject to the same retry limit as the first authentication.
     */
    public void reauthPlayer() {
        authenticate();
    }

    public void setOnConfigListener(OnConfigListener configListener) {
        this.configListener = configListener;
    }

    /**
     * Set by authenticate and read on a later successful auth to compute the init duration.
     */
    private long startTime;

    private long getStartTime() {
        return startTime;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Resets permission to undecided, so the next isAllowUsingPlayer check with network access
     * tries to authenticate again.
     */
    private void handleFailure(ConfigErrorType code, String message) {
        permission = NON_PERMISSION;
        if (getOnConfigListener() == null) {
            Log.e("Player sdk: ", message);
        } else {
            getOnConfigListener().onInitFailed(code, message);
        }
    }

    /**
     * Denied permission is never cleared by isAllowUsingPlayer. Only a later successful
     * authenticate, for example through initialized, sets a new value.
     */
    private void denyPermission(ConfigErrorType code, String message) {
        permission = PERMISSION_DENIED;
        if (getOnConfigListener() == null) {
            Log.e("Player sdk: ", message);
        } else {
            getOnConfigListener().onInitFailed(code, message);
        }
    }

    public OnConfigListener getOnConfigListener() {
        return configListener;
    }

    /** JSON accessors that return a default value instead of throwing. */
    public static class SafeJsonParser {
        public SafeJsonParser() {
        }

        /**
         * Returns null for a missing key, a value that is not an object, or a null jSONObject.
         */
        public JSONObject getJSONObject(String key, JSONObject jSONObject) {
            try {
                return jSONObject.getJSONObject(key);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Returns "" on any failure, so callers cannot tell a missing key from an empty string.
         */
        public String getString(String key, JSONObject jSONObject) {
            try {
                return jSONObject.getString(key);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The -1 default cannot be told apart from a stored -1.
         */
        public int getInt(String key, JSONObject jSONObject) {
            try {
                return jSONObject.getInt(key);
            } catch (Exception e) {
                return -1;
            }
        }

        public boolean getBoolean(String key, JSONObject jSONObject) {
            try {
                return jSONObject.getBoolean(key);
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Returns null for null or malformed content instead of throwing.
         */
        public JSONObject parseObject(String content) {
            try {
                return new JSONObject(content);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * As with getInt, a failure and a stored -1 look the same.
         */
        public long getLong(String key, JSONObject jSONObject) {
            try {
                return jSONObject.getLong(key);
            } catch (Exception e) {
                return -1;
            }
        }

    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * No range check is done. A value other than the three constants makes isAllowUsingPlayer
     * return true.
     */
    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getPermission() {
        return permission;
    }

    /**
     * Called with the auth token. An empty token stores "", which getUrlId returns without its
     * fallback.
     */
    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
