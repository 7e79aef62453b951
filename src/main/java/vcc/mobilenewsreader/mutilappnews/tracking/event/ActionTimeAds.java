/*
 * Ad timing event whose id is supplied by the caller rather than fixed, so one class can serve
 * several event kinds. Its extras hold only the device and player types and the banner, session,
 * play and app ids. The item id, log type 2 and time-based page-load id are set in params, as in
 * the other ad events.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionTimeAds extends BaseData {
    public String contentId, bannerId, sessionId, playId, appId;
    public int deviceType, pType;

    public ActionTimeAds(int event, String contentId, int deviceType, int pType, String bannerId, String sessionId, String playId, String appId, String userId) {
        // Any int is accepted here. The message's event id is exactly this value, set by
        // BaseData's params.
        super(event);
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.bannerId = bannerId;
        this.sessionId = sessionId;
        this.playId = playId;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        // A shorter set of extras than the other ad events: there are no volume, position, version
        // or network fields, and contentId is left to params.
        putExtras("deviceType", deviceType, "pType", pType, "bannerId", bannerId, "sessionId", sessionId, "playId", playId, "appId", appId);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(2);
        // The page-load id is read from the clock at build time, not when the event is created.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
