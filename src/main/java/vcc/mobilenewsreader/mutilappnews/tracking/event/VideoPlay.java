/*
 * Reports playback under the fixed VIDEO_PLAY event id. Bandwidth, start time, the tone audio
 * value and the playback context go out as extras. contentId is written as the builder's item id,
 * and logType comes from the caller. No play id is carried, while the pause, seek and load events
 * each include playId.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPlay extends BaseData {
    public String contentId, playlistId, appId, sessionId, appVersion;
    public int deviceType, pType, bandWidth, startTime, logType, toneAudio;

    public VideoPlay(String contentId, int deviceType, int pType, String playlistId, String appId, int bandWidth, String sessionId, int startTime, String userId, int logType, String appVersion, int toneAudio) {
        super(Data.Event.VIDEO_PLAY.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.playlistId = playlistId;
        this.appId = appId;
        this.bandWidth = bandWidth;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.userId = userId;
        this.logType = logType;
        this.appVersion = appVersion;
        this.toneAudio = toneAudio;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "playlistId", playlistId, "appId", appId, "bandWidth", bandWidth, "sessionId", sessionId, "startTime", startTime, "appVersion", appVersion, "toneAudio", toneAudio);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(logType);
        // Each params call stamps the current time, so building the same event twice gives
        // different page load ids.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
