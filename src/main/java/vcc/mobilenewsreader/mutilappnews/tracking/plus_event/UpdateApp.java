/*
 * Reports that the app was updated, under the UPDATE_APP event id. It keeps the advertising id and
 * the previous version number and puts both, with the device name, into a JSON extra. params
 * copies the full device and network profile from config onto the builder, along with a fixed page
 * id, log type 1 and a timestamp.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class UpdateApp extends BaseData {

    private String ifa;
    private int oldVersion;

    public UpdateApp(String ifa, int oldVersion) {
        super(Data.Event.UPDATE_APP.getId());
        this.ifa = ifa;
        this.oldVersion = oldVersion;
    }

    @Override
    public void createExtras() {
        new StringBuilder().append("ifa code is ").append(ifa);
        JSONObject info = new JSONObject();
        try {
            info.put("ifa", ifa);
            info.put("deviceName", config.manufacturer + " " + config.deviceModel);
            // The old version goes out as text, so 42 becomes "42".
            info.put("oldVersion", "" + oldVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addExtra(info.toString());
    }

    @Override
    public TrackAd.AdBase.Builder params(TrackAd.AdBase.Builder builder) {
        builder = super.params(builder);

        builder.setOsType("" + config.osType);
        builder.setOsVersion("" + config.osVersion);
        builder.setManufacturer(config.manufacturer);
        builder.setDeviceModel(config.deviceModel);
        builder.setDeviceBuildNumber(config.deviceBuildNumber);
        builder.setCarrier(config.carrier);
        // Non-string config values are turned into strings by concatenating them with an empty
        // string before they are set.
        builder.setAppVersion("" + config.appVersion);
        builder.setLanguage(config.language);
        builder.setNetworkStatus("" + config.networkStatus);

        builder.setPageLoadId(System.currentTimeMillis());
        builder.setPageId("10001");
        builder.setLogType(1);

        return builder;
    }
}
