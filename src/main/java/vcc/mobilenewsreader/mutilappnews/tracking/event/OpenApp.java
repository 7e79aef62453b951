/*
 * Builds the app-open tracking event with the fixed OPEN_APP id. createExtras sends the
 * notification state and a device name built from the base config. params puts pageId on the
 * builder with log type 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;

// MainActivity.logOpenApp passes (notification state "0"/"1"/"2", user id, page id) through Module.trackOpenApp
public class OpenApp extends BaseData {
    public String notifyState;
    public String pageId;

    public OpenApp(String notifyState, String userId, String pageId) {
        super(Data.Event.OPEN_APP.getId());
        this.notifyState = notifyState;
        this.userId = userId;
        this.pageId = pageId;
    }

    @Override
    public void createExtras() {
        // The device name joins manufacturer and model with one space: manufacturer M and model X
        // give "M X".
        putExtras("notify", notifyState, "deviceName", config.manufacturer + " " + config.deviceModel);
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
