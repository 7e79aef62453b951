/*
 * Records a change of playback volume as a tracking event, under an event id the caller supplies.
 * The constructor copies each argument into a public field, and userId goes into the inherited
 * field. createExtras packs six of those fields as key/value extras. params then adds contentId as
 * the item id and the caller's logType to the builder after the base class has filled it.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ChangeVolumeVideo extends BaseData {
    public String contentId, playId, sessionId, appId;
    public int deviceType, pType, volumeNow, logType;

    public ChangeVolumeVideo(int event, String contentId, int deviceType, int pType, int volumeNow, String playId, String sessionId, String appId, String userId, int logType) {
        super(event);
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.volumeNow = volumeNow;
        this.playId = playId;
        this.sessionId = sessionId;
        this.appId = appId;
        this.userId = userId;
        this.logType = logType;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "volumeNow", volumeNow, "playId", playId, "sessionId", sessionId, "appId", appId);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(logType);
        // The time is taken when params runs, not when the event is built, so each call gives a
        // new millisecond value.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
