/*
 * Tracking event with the event id fixed to VIDEO_POLL_ADS. It stores the playback and app details
 * plus adsType, volume, ctime and the double pct. createExtras sends all of them except contentId
 * and userId as extras, and params maps contentId to the item id with log type 2 and a time-based
 * page-load id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionPollVideo extends BaseData {
    public String contentId, bannerId, playId, sessionId, playlistId, appId, appVersion, elementName, network;
    public int deviceType, pType, adsType, volume, ctime;
    public double pct;

    public ActionPollVideo(String contentId, int deviceType, int pType, String bannerId, int adsType, int volume, String playId, String sessionId, String playlistId, String appId, String userId, int ctime, double pct, String appVersion, String elementName, String network) {
        super(Data.Event.VIDEO_POLL_ADS.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.bannerId = bannerId;
        this.adsType = adsType;
        this.volume = volume;
        this.playId = playId;
        this.sessionId = sessionId;
        this.playlistId = playlistId;
        this.appId = appId;
        // Kept in BaseData's field and written as the user id only when it is not null.
        this.userId = userId;
        this.ctime = ctime;
        this.pct = pct;
        this.appVersion = appVersion;
        this.elementName = elementName;
        this.network = network;
    }

    @Override
    public void createExtras() {
        // pct stays a double in the JSON, so 0.25 is written as 0.25 rather than being truncated.
        // contentId is sent through params instead of the extras.
        putExtras("deviceType", deviceType, "pType", pType, "bannerId", bannerId, "adsType", adsType, "volume", volume, "playId", playId, "sessionId", sessionId, "playlistId", playlistId, "appId", appId, "ctime", ctime, "pct", pct, "appVersion", appVersion, "elementName", elementName, "network", network);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(2);
        // Because the page-load id comes from the clock when params runs, building the same event
        // twice yields two different ids.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
