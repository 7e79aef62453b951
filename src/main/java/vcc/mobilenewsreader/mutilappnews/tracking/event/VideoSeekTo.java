/*
 * Logs a seek under the fixed VIDEO_SEEK event id. newPos is sent as an extra along with the
 * device and player types and the session, app and play ids. params adds contentId as the item id
 * and sets the caller's logType.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoSeekTo extends BaseData {
    public String contentId, sessionId, appId, playId;
    /**
     * Only newPos is kept, with no earlier position, so this event alone cannot give the distance
     * of the jump.
     */
    public int deviceType, pType, newPos, logType;

    public VideoSeekTo(String contentId, int deviceType, int pType, int newPos, String sessionId, String appId, String playId, String userId, int logType) {
        super(Data.Event.VIDEO_SEEK.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.newPos = newPos;
        this.sessionId = sessionId;
        this.appId = appId;
        this.playId = playId;
        this.userId = userId;
        this.logType = logType;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "newPos", newPos, "sessionId", sessionId, "appId", appId, "playId", playId);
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
