/*
 * Reports the start of a video under the fixed VIDEO_STARTS event id, with log type fixed at 2. ts
 * and timeBuffer are longs that go straight into extras with bandwidth, tone audio and the
 * session, app and playlist ids. contentId goes to the builder as the item id. The constructor
 * takes ts and timeBuffer next to each other, so a call site that swaps them still compiles.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoStart extends BaseData {
    public String contentId, sessionId, appId, playlistId, appVersion;
    public int deviceType, pType, bandWidth, toneAudio;
    public long ts, timeBuffer;

    public VideoStart(String contentId, int deviceType, int pType, long ts, long timeBuffer, String sessionId, int bandWidth, String appId, String playlistId, String userId, int toneAudio, String appVersion) {
        super(Data.Event.VIDEO_STARTS.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.ts = ts;
        this.timeBuffer = timeBuffer;
        this.sessionId = sessionId;
        this.bandWidth = bandWidth;
        this.appId = appId;
        this.playlistId = playlistId;
        this.userId = userId;
        this.toneAudio = toneAudio;
        this.appVersion = appVersion;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "ts", ts, "timeBuffer", timeBuffer, "sessionId", sessionId, "bandWidth", bandWidth, "appId", appId, "playlistId", playlistId, "toneAudio", toneAudio, "appVersion", appVersion);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(2);
        builder.setPageLoadId(System.currentTimeMillis());
        // pageLoadId is the time of the params call and does not depend on ts.
        return builder;
    }
}
