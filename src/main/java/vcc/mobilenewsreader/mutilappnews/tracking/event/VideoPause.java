/*
 * Logs a pause in playback under an event id the caller supplies, so the same class can carry more
 * than one kind of event. The duration and volume values travel as extras together with the
 * session, app and play ids. contentId and the caller's logType go onto the builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPause extends BaseData {
    public String contentId, sessionId, appId, playId;
    public int deviceType, pType, duration, logType, volume;

    public VideoPause(int event, String contentId, int deviceType, int pType, int duration, String sessionId, String appId, String playId, String userId, int logType, int volume) {
        super(event);
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.duration = duration;
        this.sessionId = sessionId;
        this.appId = appId;
        this.playId = playId;
        this.userId = userId;
        this.logType = logType;
        this.volume = volume;
    }

    @Override
    public void createExtras() {
        // contentId and userId are not in the extras; contentId is sent as the item id in params.
        putExtras("deviceType", deviceType, "pType", pType, "duration", duration, "sessionId", sessionId, "appId", appId, "playId", playId, "volume", volume);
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
