/*
 * Reports a video load under the fixed VIDEO_LOAD event id. VideoPlay and VideoPause take logType
 * from their constructors, but this class fixes log type 2 in params, so no caller can change it.
 * All other arguments except contentId and userId become extras, and contentId becomes the item
 * id.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoLoad extends BaseData {
    public String contentId, playlistId, appId, playId, appVersion, elementName;
    public int deviceType, downTest, toneAudio, pType;

    /**
     * The parameter order differs from the field order and the extras order; for example, pType
     * comes after toneAudio here. Call sites must match this signature by position.
     */
    public VideoLoad(String contentId, int deviceType, String playlistId, String appId, int downTest, String playId, String userId, int toneAudio, int pType, String appVersion, String elementName) {
        super(Data.Event.VIDEO_LOAD.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.playlistId = playlistId;
        this.appId = appId;
        this.downTest = downTest;
        this.playId = playId;
        this.userId = userId;
        this.toneAudio = toneAudio;
        this.pType = pType;
        this.appVersion = appVersion;
        this.elementName = elementName;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "playlistId", playlistId, "appId", appId, "downTest", downTest, "playId", playId, "toneAudio", toneAudio, "pType", pType, "appVersion", appVersion, "elementName", elementName);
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
