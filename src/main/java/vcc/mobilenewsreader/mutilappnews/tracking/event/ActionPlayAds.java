/*
 * Tracking event for an ad starting to play in video playback, with the event id fixed to
 * VIDEO_PLAY_ADS. Besides the same playback and app details as the click event, it records the ad
 * type, the duration and the start time as integers. Everything except contentId and userId goes
 * into the extras, and params fills the item id, log type 2 and a time-based page-load id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ActionPlayAds extends BaseData {
    public String contentId, bannerId, playId, sessionId, playlistId, appId, appVersion, elementName, network;
    public int deviceType, pType, typeAds, duration, startTime;

    public ActionPlayAds(String contentId, int deviceType, int pType, String bannerId, int typeAds, int duration, int startTime, String playId, String sessionId, String playlistId, String appId, String userId, String appVersion, String elementName, String network) {
        super(Data.Event.VIDEO_PLAY_ADS.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.bannerId = bannerId;
        this.typeAds = typeAds;
        this.duration = duration;
        this.startTime = startTime;
        this.playId = playId;
        this.sessionId = sessionId;
        this.playlistId = playlistId;
        this.appId = appId;
        // Stored in the inherited BaseData field, which becomes the message's user id when it is
        // not null.
        this.userId = userId;
        this.appVersion = appVersion;
        this.elementName = elementName;
        this.network = network;
    }

    @Override
    public void createExtras() {
        // Integer fields such as duration and startTime are boxed and written as JSON numbers. A
        // null string field disappears from the extras rather than appearing as null.
        putExtras("deviceType", deviceType, "pType", pType, "bannerId", bannerId, "typeAds", typeAds, "duration", duration, "startTime", startTime, "playId", playId, "sessionId", sessionId, "playlistId", playlistId, "appId", appId, "appVersion", appVersion, "elementName", elementName, "network", network);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(2);
        // The page-load id is the time at which build calls params, not the time at which this ad
        // started.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
