/*
 * Logs the first launch under the fixed FIRST_OPEN_APP id. It takes no arguments: the ifa extra
 * comes from AppConstants.ifads, and the device, OS and app details come from the base config.
 * Those details are turned into strings with "" +, so any type becomes text and a null becomes
 * "null". The page id is fixed at "10001".
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

public class FirstOpenApp extends BaseData {

    public FirstOpenApp() {
        super(Data.Event.FIRST_OPEN_APP.getId());
    }

    @Override
    public void createExtras() {
        putExtras("ifa", AppConstants.ifads, "deviceName", config.manufacturer + " " + config.deviceModel);
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);
        builder.setOsType("" + config.osType);
        builder.setOsVersion("" + config.osVersion);
        builder.setAppVersion("" + config.appVersion);
        builder.setPageId("10001");
        builder.setLogType(1);
        builder.setPageLoadId(System.currentTimeMillis());
        return builder;
    }
}
