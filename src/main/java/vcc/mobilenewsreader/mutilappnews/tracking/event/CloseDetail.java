/*
 * Logs leaving a detail screen under an event id the caller chooses. playId and appId are sent as
 * extras, and contentId becomes the builder's item id with log type fixed at 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class CloseDetail extends BaseData {
    public String contentId, playId, appId;

    public CloseDetail(int event, String contentId, String playId, String appId) {
        super(event);
        this.contentId = contentId;
        this.playId = playId;
        this.appId = appId;
    }

    @Override
    public void createExtras() {
        putExtras("playId", playId, "appId", appId);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setItemId(contentId);
        builder.setLogType(1);
        // This is the current wall-clock time at the moment params is called, not at construction.
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
