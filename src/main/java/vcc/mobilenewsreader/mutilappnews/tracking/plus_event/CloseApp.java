/*
 * Logs the app closing under the fixed CLOSE_APP event id. It sends the caller's pageId on the
 * builder with log type 1. The only extra is read from the static AppConstants.ifads when
 * createExtras runs, not captured in the constructor.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class CloseApp extends BaseData {
    public String pageId;

    public CloseApp(String pageId, String userId) {
        super(Data.Event.CLOSE_APP.getId());
        this.pageId = pageId;
        this.userId = userId;
    }

    @Override
    public void createExtras() {
        putExtras("ifa", AppConstants.ifads);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageId(pageId);
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
