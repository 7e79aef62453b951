/*
 * Reports a playback failure under the fixed VIDEO_ERROR event id. The constructor copies the
 * error code and the playback context into fields, and createExtras emits them as key/value pairs.
 * contentId, userId and logType are left out of the extras. contentId reaches the builder through
 * setItemId, logType through setLogType, and userId is held by the base class.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoError extends BaseData {
    public String contentId, playId, playlistId, appId, appVersion, elementName;
    /**
     * errorCode is logged exactly as it is given, with no mapping or range check here.
     */
    public int deviceType, pType, downTest, errorCode, logType;

    public VideoError(String contentId, int deviceType, int pType, String playId, int downTest, String playlistId, String appId, int errorCode, String userId, int logType, String appVersion, String elementName) {
        super(Data.Event.VIDEO_ERROR.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.playId = playId;
        this.downTest = downTest;
        this.playlistId = playlistId;
        this.appId = appId;
        this.errorCode = errorCode;
        this.userId = userId;
        this.logType = logType;
        this.appVersion = appVersion;
        this.elementName = elementName;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "playId", playId, "downTest", downTest, "playlistId", playlistId, "appId", appId, "errorCode", errorCode, "appVersion", appVersion, "elementName", elementName);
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
