/*
 * Builds the tracking record for a user logging in. The constructor tags it with the LOG_IN_APP
 * event id and stores the user id. createExtras attaches the device name as JSON, and params
 * stamps the shared builder with a fixed page id, log type 1 and a fresh timestamp.
 */
package vcc.mobilenewsreader.mutilappnews.tracking.plus_event;

import mine.tracking.module.adm.proto.TrackAd;

import org.json.JSONException;
import org.json.JSONObject;

import vcc.mobilenewsreader.mutilappnews.tracking.data.BaseData;
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data;

public class LogInApp extends BaseData {
    public String className = getClass().getName();
    public String loginData;

    public LogInApp(String userId, String type) {
        super(Data.Event.LOG_IN_APP.getId());

        this.userId = userId;
        this.loginData = type;
    }

    @Override
    public void createExtras() {
        // The base extras are built first, and this event's own JSON is added after them.
        super.createExtras();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", config.manufacturer + " " + config.deviceModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addExtra(jsonObject.toString());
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
