/*
 * Reports playback progress under the fixed VIDEO_POLL event id. ctime, duration, percent and
 * bandwidth go out as extras with the playback context, each copied unchanged from the
 * constructor. contentId becomes the item id, and the caller's logType is applied to the builder.
 * Nothing is computed here: percent is logged as it was passed, not derived from ctime and
 * duration.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPoll extends BaseData {
    public String contentId, playlistId, appId, sessionId, appVersion;
    public int deviceType, pType, ctime, duration, percent, bandWidth, logType, toneAudio;

    /**
     * There are fourteen positional parameters, and several of them are adjacent ints (ctime,
     * duration, percent). If a call site swaps two of them, the code still compiles.
     */
    public VideoPoll(String contentId, int deviceType, int pType, int ctime, int duration, int percent, String playlistId, String appId, int bandWidth, String sessionId, String userId, int logType, String appVersion, int toneAudio) {
        super(Data.Event.VIDEO_POLL.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.ctime = ctime;
        this.duration = duration;
        this.percent = percent;
        this.playlistId = playlistId;
        this.appId = appId;
        this.bandWidth = bandWidth;
        this.sessionId = sessionId;
        this.userId = userId;
        this.logType = logType;
        this.appVersion = appVersion;
        this.toneAudio = toneAudio;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "ctime", ctime, "duration", duration, "percent", percent, "playlistId", playlistId, "appId", appId, "bandWidth", bandWidth, "sessionId", sessionId, "appVersion", appVersion, "toneAudio", toneAudio);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(logType);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
