/*
 * Logs a tap on a trending item under an event id the caller chooses. itemTag is written as the
 * builder's tag id, not as an item id. sessionId is the only extra, and the log type is fixed at
 * 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

public class ClickItemTrend extends BaseData {
    public String itemTag;
    public String sessionId;

    public ClickItemTrend(int event, String itemTag, String userId, String sessionId) {
        super(event);
        this.itemTag = itemTag;
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public void createExtras() {
        putExtras("sessionId", sessionId);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setTagId(itemTag);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
