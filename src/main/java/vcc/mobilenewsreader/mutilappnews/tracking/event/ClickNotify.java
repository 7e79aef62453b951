/*
 * Logs a tap on a notification under an event id the caller chooses. The notification details and
 * the community flag travel as extras, and adrsId becomes the builder's item id. Here the log type
 * is fixed at 1, where several of the video events take it from the caller.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ClickNotify extends BaseData {
    /**
     * adrsId is not among the extras, so it reaches the log only through setItemId.
     */
    public String adrsId, notificationId, type, ownerId, sessionId, playId;
    public boolean isCommunity;

    public ClickNotify(int event, String adrsId, boolean isCommunity, String notificationId, String type, String ownerId, String sessionId, String playId) {
        super(event);
        this.adrsId = adrsId;
        this.isCommunity = isCommunity;
        this.notificationId = notificationId;
        this.type = type;
        this.ownerId = ownerId;
        this.sessionId = sessionId;
        this.playId = playId;
    }

    @Override
    public void createExtras() {
        putExtras("isCommunity", isCommunity, "notificationId", notificationId, "type", type, "ownerId", ownerId, "sessionId", sessionId, "playId", playId);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(adrsId);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
