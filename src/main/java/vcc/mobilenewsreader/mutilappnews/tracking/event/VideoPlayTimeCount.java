/*
 * Logs a play-time count under an event id the caller supplies, with log type fixed at 2. The
 * constructor keeps the session, app, play and element identifiers, the device and player types,
 * and the tone audio value. createExtras emits all of these but contentId and userId. params sends
 * contentId as the item id after the base class has filled the builder.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoPlayTimeCount extends BaseData {
    public String contentId, sessionId, appId, playId, appVersion, elementName;
    public int deviceType, pType, toneAudio;

    public VideoPlayTimeCount(int event, String contentId, int deviceType, int pType, String sessionId, String appId, String playId, String userId, int toneAudio, String appVersion, String elementName) {
        super(event);
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.sessionId = sessionId;
        this.appId = appId;
        this.playId = playId;
        this.userId = userId;
        this.toneAudio = toneAudio;
        this.appVersion = appVersion;
        this.elementName = elementName;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "sessionId", sessionId, "appId", appId, "playId", playId, "toneAudio", toneAudio, "appVersion", appVersion, "elementName", elementName);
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
