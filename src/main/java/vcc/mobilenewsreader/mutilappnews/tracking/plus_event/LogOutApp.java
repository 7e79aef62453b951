/*
 * Logs a sign-out under the fixed LOG_OUT_APP id. It sends the caller's ifa and a device name made
 * of the base config's manufacturer and model, joined by a space. The page id is the constant
 * "10003" and the log type is 1.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class LogOutApp extends BaseData {
    public String ifa;

    public LogOutApp(String userId, String ifa) {
        super(Data.Event.LOG_OUT_APP.getId());
        this.userId = userId;
        this.ifa = ifa;
    }

    @Override
    public void createExtras() {
        putExtras("ifa", ifa, "deviceName", config.manufacturer + " " + config.deviceModel);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setPageId("10003");
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
