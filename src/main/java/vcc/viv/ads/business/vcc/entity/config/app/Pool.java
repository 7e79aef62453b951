/*
 * Holds two integer settings, request and core, parsed from JSON with a default of 5 each.
 */
package vcc.viv.ads.business.vcc.entity.config.app;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Pool extends EntityBase {

    public Integer request;
    public Integer core;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key becomes 0 rather than null, so valid() keeps that 0 instead of restoring 5.
     * For example, {"core":8} yields request 0 and core 8.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.request = data.optInt("request", 0);
        this.core = data.optInt("core", 0);
    }

    public Pool() {
        valid();
    }

    @Override
    public void valid() {
        if(request == null) request = 5;
        if(core == null) core = 5;
    }
}
