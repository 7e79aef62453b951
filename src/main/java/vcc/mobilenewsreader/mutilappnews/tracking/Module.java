/*
 * Turns app and player events into tracking records and hands them to a shared TManager.
 * getInstance creates a single Module whose constructor installs the parser below on the manager
 * and stores the URL, log limit and time from Host.ADM. build() later sends these in a register
 * message, and destroy() sends the URL in an unregister message. Most public trackers first reject
 * null identifiers through isValidParam, then build one event object, often attach a JSON string
 * of extra fields, and pass it to track(), which adds the Config, class name and current time.
 * checkLogVideoAudio maps string player codes onto those trackers, and the parser packs a list of
 * queued TMesData messages into one TrackAd.Log protobuf and returns its bytes.
 */
package vcc.mobilenewsreader.mutilappnews.tracking;

import android.content.Context;

import com.core.TManager;
import com.core.run.child.Parser;
import com.core.run.mes.TMesData;
import com.core.run.mes.TMesService;

import java.util.Objects;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.model.Event;
import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.data.Config;
import vcc.mobilenewsreader.mutilappnews.tracking.data.Host;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionClickAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionPlayAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionPollVideo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ActionTimeAds;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ChangeVolumeVideo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ClickNotify;
import vcc.mobilenewsreader.mutilappnews.tracking.event.CloseDetail;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.tracking.event.OpenApp;
import vcc.mobilenewsreader.mutilappnews.tracking.event.ScrollRelation;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoBufferReceive;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoError;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoLoad;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPause;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPlay;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPlayTimeCount;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoPoll;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoReplay;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoSeekTo;
import vcc.mobilenewsreader.mutilappnews.tracking.event.VideoStart;
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickItemTrend;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils;
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil;

public class Module {
    /**
     * Shared Config that track() attaches to every event before it reaches the manager. It is
     * built once, from the context of the first getInstance call.
     */
    private Config config;
    /**
     * The same value is passed to every TMesService and TMesData this class creates, so register,
     * change-URL, unregister and event messages all carry one identifier.
     */
    private final int ID = 8888;
    /**
     * url, limit and time hold whatever setHost last stored. build() reads all three and destroy()
     * reads url, while changeHost() leaves url untouched.
     */
    private String url;
    private int limit, time;
    /**
     * Context from the first getInstance call. Contexts passed to later calls are ignored, and
     * this one serves every preference and CommonUtils lookup.
     */
    private Context context;
    private static Module instance;
    private TManager manager;
    /**
     * Field initializers run before the constructor body, so host, cTime and parser already hold
     * their values when the constructor uses them.
     */
    private final Host host = Host.ADM;

    private Module(Context context) {
        this.context = context;
        this.config = new Config(context);
        this.manager = TManager.getInstance(context);
        // parser is declared at the end of the class, but as a field initializer it has already
        // run, so a non-null Parser is installed here.
        this.manager.setParser(parser);
        // This only stores the Host.ADM values. Nothing is registered with the manager until
        // build() is called.
        setHost(host.getUrl(), host.getLimit(), host.getTime());
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. The context
     * argument of later calls has no effect.
     */
    public static Module getInstance(Context context) {
        if (instance == null)
            instance = new Module(context);
        return instance;
    }

    /**
     * Returns true only when every argument is non-null, so empty strings pass. A call with no
     * arguments iterates an empty array and returns true. Example: isValidParam("a", null) returns
     * false at the second element, and the calling tracker silently drops its event.
     */
    private boolean isValidParam(String... args) {
        if (args == null) return false;
        for (String param : args) {
            if (param == null) return false;
        }
        return true;
    }


    /**
     * Fills the public timeVideo from a player Event. sesionID becomes both the content ID and the
     * play-ID source, and origin becomes the session ID. Device type 3 and app ID 10010 are fixed,
     * and the user ID comes from preferences with default "-1". The tone value is the stored
     * preference plus one, so an unset preference sends 1. A non-numeric PType throws
     * NumberFormatException, which checkLogVideoAudio catches.
     */
    private void timeVideo(final int event, Event mData, String sesionID, String origin) {
        timeVideo(event, sesionID, 3, Integer.parseInt(mData.getPType()), CommonUtils.returnVideoPlayID(context, sesionID), origin, "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
    }


    public void timeVideo(final int event,
                          String mContentID,
                          int mDeviceType,
                          int mPType, String playID, String mSessionID, String mAppId, String mUserId, String appVersion, int toneAudio, String elementName) {

        // The event is dropped when the content, play or user ID is null. Otherwise a
        // VideoPlayTimeCount is queued with the force flag set.
        if (!isValidParam(mContentID, playID, mUserId))
            return;
        VideoPlayTimeCount mVideo = new VideoPlayTimeCount(event, mContentID, mDeviceType, mPType, mSessionID, mAppId, playID, mUserId, toneAudio, appVersion, elementName);
        track(mVideo, true);
    }

    /**
     * Inside this method, origin serves as the content ID and the play-ID source, and sesionID is
     * passed as the session ID. Volume comes from CommonUtils.getCountVolume, and a fixed index of
     * 20 goes into the extra JSON built by timeVideoAds.
     */
    private void timeVideoAdsAudio(final int event, Event mData, String sesionID, String origin) {
        getInstance(context).timeVideoAds(event, origin, 3, Integer.parseInt(mData.getPType()), mData.getBannerID(), sesionID, CommonUtils.returnVideoPlayID(context, origin), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), "10010", CommonUtils.getCountVolume(context), 20, "null");
    }

    public void timeVideoAds(final int event,
                             String mContentID,
                             int mDeviceType,
                             int mPType,
                             String bannerID,
                             String mSessionID, String playID, String mUserId, String mAppId, int voLume, int index, String elementName) {

        // Same null check as timeVideo. After it passes, the event gets an extra with volume,
        // index, the static AppConstants.ifads and elementName.
        if (!isValidParam(mContentID, playID, mUserId))
            return;
        ActionTimeAds mVideo = new ActionTimeAds(event, mContentID, mDeviceType, mPType, bannerID, mSessionID, playID, mAppId, mUserId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("volume", voLume);
            obj.put("index", index);
            obj.put("ifa", AppConstants.ifads);
            obj.put("elementName", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mVideo.addExtra(obj.toString());
        track(mVideo, true);
    }

    public void actionClickAds(String mContentID,
                               int mDeviceType,
                               int mPType,
                               String bannerId,
                               int mVolume,
                               String playID,
                               String mSessionId,
                               String mPlaylistId,
                               String mAppId,
                               String mUserId,
                               int mCtime,
                               double mPct,
                               String appVersion,
                               String elementName,
                               String mNetwork) {

        // Every argument is forwarded unchanged to ActionClickAds. mCtime and mPct are not
        // range-checked here.
        if (!isValidParam(mContentID, playID, mUserId))
            return;

        ActionClickAds mVideo = new ActionClickAds(mContentID, mDeviceType, mPType, bannerId, mVolume, playID, mSessionId, mPlaylistId, mAppId, mUserId, mCtime, mPct, appVersion, elementName, mNetwork);
        track(mVideo, true);

    }

    public void actionPlayAds(String mContentID,
                              int mDeviceType,
                              int mPType,
                              String bannerId,
                              int typeAds,
                              int duration,
                              int startTime,
                              String playID,
                              String mSessionId,
                              String mPlaylistId,
                              String mAppId,
                              String mUserId,
                              String appVersion,
                              String elementName,
                              String mNetwork) {
        // Builds an ActionPlayAds from the arguments after the content, play and user ID check. In
        // checkLogVideoAudio this is reached only for a positive duration.
        if (!isValidParam(mContentID, playID, mUserId))
            return;
        ActionPlayAds video = new ActionPlayAds(mContentID, mDeviceType, mPType, bannerId, typeAds, duration, startTime, playID, mSessionId, mPlaylistId, mAppId, mUserId, appVersion, elementName, mNetwork);
        track(video, true);
    }

    public void actionPollAds(String mContentID,
                              int mDeviceType,
                              int mPType,
                              String bannerId,
                              int adsType,
                              int mVolume,
                              String playID,
                              String mSessionId,
                              String mPlaylistId,
                              String mAppId,
                              String mUserId,
                              int mCtime,
                              double mPct,
                              String appVersion,
                              String elementName,
                              String mNetwork) {

        // This method has no deduplication of its own. The 1051 case in checkLogVideoAudio filters
        // repeated and zero ctime values before calling it.
        if (!isValidParam(mContentID, playID, mUserId))
            return;

        ActionPollVideo video = new ActionPollVideo(mContentID, mDeviceType, mPType, bannerId, adsType, mVolume, playID, mSessionId, mPlaylistId, mAppId, mUserId, mCtime, mPct, appVersion, elementName, mNetwork);
        track(video, true);
    }

    public void buffereceiverVideo(String mContentID,
                                   String mPlaylistId,
                                   String mAppID,
                                   int mDeviceType,
                                   int mPType,
                                   int type,
                                   int startTime,
                                   String playID,
                                   long size,
                                   int dropFrame,
                                   int mDownTest, String mUserId, String appVersion, String elementName) {


        if (!isValidParam(mContentID, playID, mUserId))
            return;
        // The constructor takes the arguments in a different order from this method: startTime
        // before playID, mDownTest before the playlist and app IDs, and a constant 2 after the
        // user ID. Keep the positions aligned when adding fields.
        VideoBufferReceive video = new VideoBufferReceive(mContentID, mDeviceType, mPType, startTime, playID, mDownTest, mPlaylistId, mAppID, type, size, dropFrame, mUserId, 2, appVersion, elementName);
        track(video, true);
    }

    public void changeHost(String url) {
        // Sends a change-URL message straight to the manager but leaves this.url as it was. A
        // later build() or destroy() still uses the URL stored by setHost.
        TMesService service = new TMesService(ID).changeUrl().setUrl(url);
        manager.action(service);
    }

    /**
     * Only stores the values; they reach the manager when build() runs, so setHost must be called
     * before build() to take effect. limitLog and minutes pass through unchecked.
     */
    public void setHost(String url, int limitLog, int minutes) {
        this.url = url;
        this.limit = limitLog;
        this.time = minutes;
    }

    public void build() {
        try {
            // Registers with the stored url, time and limit. Any exception is printed and
            // swallowed, so a failed registration is not reported to the caller.
            TMesService service = new TMesService(ID).register().setUrl(url).setTime(time).setLimit(limit);
            manager.action(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        // Unregisters using the stored url. Unlike build(), exceptions thrown here reach the
        // caller.
        TMesService service = new TMesService(ID).unRegister().setUrl(url);
        manager.action(service);
    }

    public void track(BaseData base) {
        track(base, false);
    }

    /**
     * Every tracking path ends here. The event gets the Config, its runtime class name is recorded
     * beside it, and the current wall-clock time is stored as the track time. The parser later
     * passes that time to BaseData.build, so events are stamped when queued, not when packed. A
     * null base throws inside the try and is only printed.
     */
    public void track(BaseData base, boolean force) {
        try {
            base.setConfig(config);
            String clazz = base.getClass().getName();
            TMesData data = (TMesData) new TMesData(ID).setForce(force).setData(base).setClazz(clazz).setTrack(System.currentTimeMillis());
            manager.action(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackOpenApp(String mAppId, String mSessionId, String mUserId) {
        // No isValidParam check here: OpenApp receives whatever IDs are passed, null included.
        BaseData baseEvent = new OpenApp(mAppId, mSessionId, mUserId);
        baseEvent.setConfig(config);
        track(baseEvent, false);
    }

    public void trackingClickNotify(int event, String adrsId, boolean iscommunity, String notificationID, String type, String ownerID, String sessionid, long mOrderId, String mIfa, String playID, String sentFrom) {
        // Only these five IDs are validated, so playID, mIfa and sentFrom may still be null.
        if (!isValidParam(adrsId, notificationID, type, ownerID, sessionid))
            return;
        BaseData baseEvent = new ClickNotify(event, adrsId, iscommunity, notificationID, type, ownerID, sessionid, playID);
        baseEvent.setConfig(config);
        JSONObject object = new JSONObject();
        try {
            object.put("algId", "-1");
            object.put("dspId", "-1");
            // Concatenating with "" stores both values as strings. For example, true becomes
            // "true" and a null notificationID becomes "null".
            object.put("community", "" + iscommunity);
            object.put("notificationID", "" + notificationID);
            object.put("type", "" + type);
            object.put("ownerId", ownerID);
            object.put("orderId", mOrderId);
            // org.json's put removes the key when given a null value, so a null ifa or sentFrom
            // leaves that key out of the extra.
            object.put("ifa", mIfa);
            object.put("sentFrom", sentFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseEvent.addExtra(object.toString());
        track(baseEvent, true);
    }

    public void scrollRelation(String mContentID,
                               String mPlaylistId,
                               int mDeviceType, String playID, int duration, String algId, String mUserId, String mAppId, String appVersion) {
        // Only the content ID is validated. The event ID is always SCROLL_PAGE_NEW, and the event
        // is queued with the force flag off.
        if (!isValidParam(mContentID))
            return;

        ScrollRelation video = new ScrollRelation(Data.Event.SCROLL_PAGE_NEW.getId(), mContentID, mPlaylistId, mUserId, mAppId, appVersion);
        JSONObject obj = new JSONObject();
        try {
            // The duration argument is written under the dspId key, with algId beside it.
            obj.put("dspId", duration);
            obj.put("algId", algId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        video.addExtra(obj.toString());
        track(video, false);
    }

    public void playVideo(String mContentID,
                          String mAppID,
                          String mPlaylistId,
                          String mSessionId,
                          int mDeviceType,
                          int mPType,
                          int type,
                          int bandWith,
                          int startTime,
                          String mUserId, String appVersion, int toneAudio, String elementName) {
        // Validates the content, session and user IDs. bandWith and startTime go to VideoPlay
        // together with a constant 2.
        if (!isValidParam(mContentID, mSessionId, mUserId))
            return;
        VideoPlay video = new VideoPlay(mContentID, mDeviceType, mPType, mPlaylistId, mAppID, bandWith, mSessionId, startTime, mUserId, 2, appVersion, toneAudio);
        JSONObject object = new JSONObject();

        try {
            // algId and dspId are sent as the string "-1", not the number -1.
            object.put("algId", "-1");
            object.put("dspId", "-1");
            object.put("elementName", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        video.addExtra(object.toString());
        track(video, true);
    }

    public void pollVideo(String mContentID, int
            mDeviceType, int Ptype, int ctime, int duration, int percent, String mSessionId, int bandWith, String mAppId, String playlistId, String mUserId, int mVolume, String mAppVersion, int toneAudio, String elementName) {
        // Validates the same three IDs as playVideo. Ptype, ctime, duration and percent are
        // forwarded without range checks.
        if (!isValidParam(mContentID, mSessionId, mUserId))
            return;
        BaseData video = new VideoPoll(mContentID, mDeviceType, Ptype, ctime, duration, percent, playlistId, mAppId, bandWith, mSessionId, mUserId, 2, mAppVersion, toneAudio);
        JSONObject object = new JSONObject();
        try {
            object.put("algId", "-1");
            object.put("dspId", "-1");
            object.put("elementName", elementName);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        video.addExtra(object.toString());
        track(video, true);
    }

    public void startVideo(String mContentID,
                           int mDeviceType,
                           int mPType,
                           long ts,
                           long timeBuffer,

                           String mSessionId,
                           int mBandWith,
                           String mAppId,
                           String mPlaylistId,

                           String mUserId, int volume, String appVersion, int toneAudio, String elementName) {
        if (!isValidParam(mContentID, mSessionId, mUserId))
            return;

        // ts and timeBuffer are longs. The 1011 case passes the parsed tts and duration, and it
        // substitutes 0 for the duration when that is not positive.
        VideoStart video = new VideoStart(mContentID, mDeviceType, mPType, ts, timeBuffer, mSessionId, mBandWith, mAppId, mPlaylistId, mUserId, toneAudio, appVersion);
        JSONObject obj = new JSONObject();
        try {
            obj.put("volume", volume);
            // Unlike playVideo's extra, this one also carries the volume and the static ifa.
            obj.put("ifa", AppConstants.ifads);
            obj.put("elementName", elementName);
            obj.put("algId", "-1");
            obj.put("dspId", "-1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        video.addExtra(obj.toString());
        track(video, true);
    }

    public void closeDetail(String contentID,
                            String origin, String idfa, String playID, String mAppId) {
        // Only contentID is validated. origin is sent under time_open and idfa under ifa, and the
        // event is queued with the force flag off.
        if (!isValidParam(contentID))
            return;
        BaseData video = new CloseDetail(Data.Event.CLOSE_NEWS.getId(), contentID, playID, mAppId);
        JSONObject obj = new JSONObject();
        try {
            obj.put("dspId", "-1");
            obj.put("algId", "-1");
            obj.put("time_open", origin);
            obj.put("ifa", idfa);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        video.addExtra(obj.toString());
        track(video, false);
    }

    public void trackingVideoError(String contentID,
                                   int mDeviceType,
                                   int mPType,
                                   String playID,
                                   int mDowntet, String mPlaylistId, String mAppId, int errorcode, String mUserId, String appVersion, String elementName) {
        if (!isValidParam(contentID, playID, mUserId))
            return;
        // Forwards the error code unchanged together with a constant 2. Parsing of the code
        // happens in the caller.
        VideoError video = new VideoError(contentID, mDeviceType, mPType, playID, mDowntet, mPlaylistId, mAppId, errorcode, mUserId, 2, appVersion, elementName);
        track(video, true);
    }

    public void trackingVideoLoad(String contentID,
                                  int mDeviceType,
                                  String mPlaylistId,
                                  String mAppId,
                                  int mDowntest,
                                  String playID, String mUserId, String mPType, String appVersion, int toneAudio, String elementName) {
        if (!isValidParam(contentID, playID, mUserId))
            return;
        // mPType arrives as a String and is parsed only after the null check. A null or
        // non-numeric value throws NumberFormatException out of this method.
        VideoLoad video = new VideoLoad(contentID, mDeviceType, mPlaylistId, mAppId, mDowntest, playID, mUserId, toneAudio, Integer.parseInt(mPType), appVersion, elementName);
        track(video, true);
    }

    public void changeVolumeVideo(final int event,
                                  String mContentID,
                                  int mDeviceType,
                                  int mPType,
                                  String playID, int mVolumeNow, String mSessionId, String mAppId, String mUserId, int oldVol, int currentVol) {
        if (!isValidParam(mContentID, playID, mUserId))
            return;

        // mVolumeNow goes into the event object, while the old and new volumes go into the extra.
        ChangeVolumeVideo mVolume = new ChangeVolumeVideo(event, mContentID, mDeviceType, mPType, mVolumeNow, playID, mSessionId, mAppId, mUserId, 2);
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // Both volumes are stored as a two-element array: a change from 3 to 7 puts [3,7]
            // under volume.
            array.put(oldVol);
            array.put(currentVol);
            obj.put("volume", array);
            obj.put("ifa", AppConstants.ifads);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mVolume.addExtra(obj.toString());
        track(mVolume, true);
    }

    public void trackingVideoPause(
            final int event,
            String contentID,
            int mDeviceType,
            int mPType,
            int duration,
            String mSessionId, String mAppId, String playID, String mUserId, int volume) {
        if (!isValidParam(contentID, playID, mUserId))
            return;
        // Sends VideoPause with the volume and a constant 2, and no extra JSON.
        BaseData video = new VideoPause(event, contentID, mDeviceType, mPType, duration, mSessionId, mAppId, playID, mUserId, 2, volume);
        track(video, true);
    }

    public void rePlayVideo(String contentID,
                            String mAppId,
                            String mSessionId,
                            String playID,
                            int mDeviceType,
                            int mPType,
                            int mDowntet, long start, String mUserId, String appVersion, int toneAudio, String elementName) {
        if (!isValidParam(contentID, playID, mUserId))
            return;
        // A negative start position drops the replay event; zero is accepted.
        if (start < 0)
            return;
        BaseData video = new VideoReplay(contentID, mDeviceType, mPType, mSessionId, mAppId, start, playID, mUserId, appVersion, toneAudio);
        JSONObject object = new JSONObject();
        try {
            object.put("algId", "-1");
            object.put("dspId", "-1");
            object.put("elementName", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        video.addExtra(object.toString());
        track(video, true);
    }

    public void seekVideo(String mSessionId,
                          String contentID,
                          String mAppId,
                          String mPtype,
                          String playID,
                          String mDeviceType, String newPos, String mUserId, String origin, String elementName) {
        // Validates the content ID, play ID and device type, not the user ID. Device type, PType
        // and newPos are then parsed as ints, and any non-numeric one throws
        // NumberFormatException, which is not caught here.
        if (!isValidParam(contentID, playID, mDeviceType))
            return;
        BaseData video = new VideoSeekTo(contentID, Integer.parseInt(mDeviceType), Integer.parseInt(mPtype), Integer.parseInt(newPos), mSessionId, mAppId, playID, mUserId, 2);
        JSONObject obj = new JSONObject();
        try {
            obj.put("algId", "-1");
            obj.put("dspId", "-1");
            obj.put("elementName", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        video.addExtra(obj.toString());
        track(video, true);
    }

    public void logItemTag(int event, int position, String itemTag, String sessionID) {
        if (!isValidParam(itemTag)) return;
        // The user ID comes from preferences with default "-1", and position is the only extra
        // field.
        BaseData video = new ClickItemTrend(event, itemTag, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), sessionID);
        JSONObject object = new JSONObject();
        try {
            object.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        video.addExtra(object.toString());
        track(video, false);
    }

    public void checkLogVideoAudio(Event mData, String sessionID, String idContent, String origin) {
        // In every case below, sessionID is passed as the content ID and as the source for
        // CommonUtils.returnVideoPlayID, while idContent fills a playlist or session slot. A parse
        // failure or null field throws inside this try, is printed, and drops only that event. A
        // null event code also ends here, because switching on a null String throws.
        try {
            // player event codes arrive as strings
            switch (mData.getEvent()) {
                case "1001":
                    // The load event is sent regardless of duration. PType stays a String here and
                    // is parsed inside trackingVideoLoad.
                    trackingVideoLoad(sessionID, 3, idContent, "10010", CommonUtils.getDownTest(context), CommonUtils.returnVideoPlayID(context, sessionID), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), mData.getPType(), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
                    break;
                case "1002":
                    // Long.parseLong decides, then Integer.parseInt converts. A duration above
                    // Integer.MAX_VALUE passes the check, but parseInt then throws and the play
                    // event is dropped.
                    if (Long.parseLong(mData.getDur()) > 0)
                        playVideo(sessionID, "10010", idContent, CommonUtils.returnVideoPlayID(context, sessionID), 3, Integer.parseInt(mData.getPType()), CommonUtils.getCountVolume(context), CommonUtils.getDownTest(context), Integer.parseInt(mData.getDur()), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
                    break;
                case "1012":
                    // Unlike 1002, a non-positive duration still sends the buffer event, with
                    // startTime 0.
                    if (Long.parseLong(mData.getDur()) > 0)
                        getInstance(context).buffereceiverVideo(sessionID, idContent, "10010", 3, Integer.parseInt(mData.getPType()), mData.getApb(), Integer.parseInt(mData.getDur()), CommonUtils.returnVideoPlayID(context, sessionID), Long.parseLong(mData.getSize()), mData.getDropFrame(), CommonUtils.getDownTest(context), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "null");
                    else
                        getInstance(context).buffereceiverVideo(sessionID, idContent, "10010", 3, Integer.parseInt(mData.getPType()), mData.getApb(), 0, CommonUtils.returnVideoPlayID(context, sessionID), Long.parseLong(mData.getSize()), mData.getDropFrame(), CommonUtils.getDownTest(context), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "null");
                    break;
                case "1014":
                    // The 25, 50, 75 and 100 percent and 3-second milestones all go through the
                    // private timeVideo, differing only in the event ID.
                    timeVideo(Data.Event.VIDEO_PLAY_25.getId(), mData, sessionID, idContent);
                    break;
                case "1015":
                    timeVideo(Data.Event.VIDEO_PLAY_50.getId(), mData, sessionID, idContent);
                    break;
                case "1016":
                    timeVideo(Data.Event.VIDEO_PLAY_75.getId(), mData, sessionID, idContent);
                    break;
                case "1017":
                    timeVideo(Data.Event.VIDEO_PLAY_100.getId(), mData, sessionID, idContent);
                    break;
                case "1018":
                    timeVideo(Data.Event.VIDEO_ACTION_3S.getId(), mData, sessionID, idContent);
                    break;
                case "1050":
                    // The ad play event is reported only for a positive duration. Banner, ad type
                    // and video timestamp are parsed from the Event.
                    if (Long.parseLong(mData.getDur()) > 0)
                        getInstance(context).actionPlayAds(sessionID, 3, Integer.parseInt(mData.getPType()), mData.getBannerID(), Integer.parseInt(mData.getAType()),
                                Integer.parseInt(mData.getDur()), Integer.parseInt(mData.getVideoTimeStamp()), CommonUtils.returnVideoPlayID(context, sessionID), idContent, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", origin, "null");
                    break;
                case "1051":
                    // Skips an empty ctime or one equal to 0. Integer.parseInt runs only when the
                    // string is not empty, because the || short-circuits.
                    if (CommonUtils.isNullOrEmpty(mData.getCtime()) || Integer.parseInt(mData.getCtime()) == 0)
                        break;

                    // cTime remembers the last ctime reported. Example: 1051 codes with ctime "5",
                    // "5", "6" produce reports for 5 and 6 only. The field lives on the singleton,
                    // so it is shared by all sessions and never reset by this class.
                    if (cTime == Integer.parseInt(mData.getCtime()))
                        break;

                    getInstance(context).actionPollAds(sessionID, 3, Integer.parseInt(mData.getPType()), mData.getBannerID(), Integer.parseInt(mData.getAType()),
                            CommonUtils.getCountVolume(context) > 0 ? 1 : 0, CommonUtils.returnVideoPlayID(context, sessionID), idContent, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), Integer.parseInt(mData.getCtime()),
                            0.1, CommonUtils.getAppVersion(context) + "", origin, "null");
                    // Updated after the call even when actionPollAds returned early on a null ID.
                    // That ctime will then not be reported again.
                    cTime = Integer.parseInt(mData.getCtime());
                    break;
                case "1052":
                    // Every click is reported with no ctime filter. A null or non-numeric ctime
                    // throws in Integer.parseInt and drops the click.
                    getInstance(context).actionClickAds(sessionID, 3, Integer.parseInt(mData.getPType()), mData.getBannerID(),
                            CommonUtils.getCountVolume(context) > 0 ? 1 : 0, CommonUtils.returnVideoPlayID(context, sessionID), idContent, "", "10010", PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), Integer.parseInt(mData.getCtime()),
                            0.1, CommonUtils.getAppVersion(context) + "", origin, "null");
                    break;
                case "1053":
                    // Passing origin then sessionID puts origin into timeVideoAdsAudio's sesionID
                    // parameter. The effect is that sessionID becomes the content ID and play-ID
                    // source, and origin becomes the session ID.
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_25.getId(), mData, origin, sessionID);
                    break;
                case "1054":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_50.getId(), mData, origin, sessionID);
                    break;
                case "1055":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_75.getId(), mData, origin, sessionID);
                    break;
                case "1056":
                    timeVideoAdsAudio(Data.Event.VIDEO_TIME_ADS_100.getId(), mData, origin, sessionID);
                    break;
                case "1010":
                    // Reported only for a positive duration. Pdu is parsed as the percent, and the
                    // down-test value fills pollVideo's bandwidth slot.
                    if (Long.parseLong(mData.getDur()) > 0)
                        pollVideo(sessionID, 3, Integer.parseInt(mData.getPType()), Integer.parseInt(mData.getCtime()), Integer.parseInt(mData.getDur()), Integer.parseInt(mData.getPdu()), CommonUtils.returnVideoPlayID(context, sessionID), CommonUtils.getDownTest(context), "10010", idContent, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
                    break;
                case "1011":
                    // The start event is always sent; the buffer time falls back to 0 when the
                    // duration is not positive. tts must still parse as a long.
                    if (Long.parseLong(mData.getDur()) > 0)
                        startVideo(sessionID, 3, Integer.parseInt(mData.getPType()), Long.parseLong(mData.getTts()), Long.parseLong(mData.getDur()), CommonUtils.returnVideoPlayID(context, sessionID), CommonUtils.getDownTest(context), "10010", idContent, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
                    else
                        startVideo(sessionID, 3, Integer.parseInt(mData.getPType()), Long.parseLong(mData.getTts()), 0, CommonUtils.returnVideoPlayID(context, sessionID), CommonUtils.getDownTest(context), "10010", idContent, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getCountVolume(context), CommonUtils.getAppVersion(context) + "", PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0) + 1, "null");
                    break;
                case "1013":
                    // Objects.requireNonNull turns a missing error code into a
                    // NullPointerException, which the catch below absorbs.
                    trackingVideoError(sessionID, 3, Integer.parseInt(mData.getPType()), CommonUtils.returnVideoPlayID(context, sessionID), CommonUtils.getDownTest(context), idContent, "10010", Integer.parseInt(Objects.requireNonNull(mData.getError())), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), CommonUtils.getAppVersion(context) + "", "null");
                    break;
                case "1006":
                    // A seek is reported when the timestamp is not "0", or when it is "0" but the
                    // extra differs from "{0}"; both branches make the same call. Example:
                    // timestamp "0" with extra "{0}" sends nothing, while "0" with any other extra
                    // reports a seek to 0.
                    if (!mData.getVideoTimeStamp().equals("0"))
                        getInstance(context).seekVideo(idContent, sessionID, "10010", mData.getPType(), CommonUtils.returnVideoPlayID(context, sessionID), "3", mData.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), mData.getExtra(), "null");
                    else if (!mData.getExtra().equals("{0}"))
                        getInstance(context).seekVideo(idContent, sessionID, "10010", mData.getPType(), CommonUtils.returnVideoPlayID(context, sessionID), "3", mData.getVideoTimeStamp(), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), mData.getExtra(), "null");
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last ad-poll ctime reported by case 1051. It starts at 0, which case 1051 never reports
     * anyway.
     */
    private int cTime = 0;

    // packs the queued events into a single TrackAd.Log payload
    private final Parser parser = list -> {
        // Receives the manager's list of messages and casts each to TMesData. Only elements whose
        // data is a BaseData become events, but list.size() in the log line counts every element.
        StringBuilder builder = new StringBuilder();
        TrackAd.Log.Builder log = TrackAd.Log.newBuilder();
        for (int i = 0; i < list.size(); i++) {
            TMesData mesData = (TMesData) list.get(i);
            BaseData data = null;
            if (mesData.data instanceof BaseData)
                data = (BaseData) mesData.data;
            if (data != null) {
                // Each event is built with the time recorded in track(), not the time of packing.
                log.addEvents(data.build(mesData.track));
                // IDs are joined with a trailing comma, for example ids 4 and 9 give "4,9,".
                builder.append(data.id);
                builder.append(",");
            }
        }
        TrackAd.Log data = log.build();
        String s = String.format("\t ==> CheckingRespone: %s messages {%s}", list.size(), builder.toString());
        // System.out.print adds no newline, so consecutive batches run together on one output
        // line.
        System.out.print(s);
        // Returns the serialized protobuf. An empty list yields a Log with no events.
        return data.toByteArray();
    };
}
