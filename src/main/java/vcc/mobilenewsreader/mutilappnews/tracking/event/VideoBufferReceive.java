/*
 * Reports a video buffering sample under the fixed VIDEO_BUFFERECEIVER event id. All of these go
 * into extras: the playback context (device and player types, play and playlist ids, app version,
 * element name) and the start time, downTest, type, size and dropped-frame values. contentId
 * becomes the item id, and the caller's logType is passed through unchanged. No field is checked
 * or derived here, so whatever the caller passes is logged as it is.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class VideoBufferReceive extends BaseData {
    public String contentId, playId, playlistId, appId, appVersion, elementName;
    public int deviceType, pType, startTime, downTest, type, dropFrame, logType;
    /**
     * size is the only long field, and it is handed to putExtras as a long.
     */
    public long size;

    public VideoBufferReceive(String contentId, int deviceType, int pType, int startTime, String playId, int downTest, String playlistId, String appId, int type, long size, int dropFrame, String userId, int logType, String appVersion, String elementName) {
        super(Data.Event.VIDEO_BUFFERECEIVER.getId());
        this.contentId = contentId;
        this.deviceType = deviceType;
        this.pType = pType;
        this.startTime = startTime;
        this.playId = playId;
        this.downTest = downTest;
        this.playlistId = playlistId;
        this.appId = appId;
        this.type = type;
        this.size = size;
        this.dropFrame = dropFrame;
        this.userId = userId;
        this.logType = logType;
        this.appVersion = appVersion;
        this.elementName = elementName;
    }

    @Override
    public void createExtras() {
        putExtras("deviceType", deviceType, "pType", pType, "startTime", startTime, "playId", playId, "downTest", downTest, "playlistId", playlistId, "appId", appId, "type", type, "size", size, "dropFrame", dropFrame, "appVersion", appVersion, "elementName", elementName);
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
