/*
 * Reports a replay under the fixed VIDEO_REPLAY event id, with log type fixed at 2. The start
 * value, the playback context and the play id go out as extras. contentId becomes the item id, and
 * userId is stored in the inherited field.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoReplay extends BaseData {
    public String contentId, sessionId, appId, playId, appVersion;
    public int deviceType, pType, toneAudio;
    /**
     * start is a long, unlike the int time fields of VideoPlay and VideoPoll, and it is passed to
     * putExtras as a long.
     */
    public long start;

    public VideoReplay(String contentId, int deviceType, int pType, String sessionId, String appId, long start, String playId, String userId, String appVersion, int toneAudio) {
        super(Data.Event.VIDEO_REPLAY.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.sessionId = sessionId;
        this.appId = appId;
        this.start = start;
        this.playId = playId;
        this.userId = userId;
        this.appVersion = appVersion;
        this.toneAudio = toneAudio;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "sessionId", sessionId, "appId", appId, "start", start, "playId", playId, "appVersion", appVersion, "toneAudio", toneAudio);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(2);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
