/*
 * Holds one integer setting, logger, read from JSON and defaulting to 0.
 */
package vcc.viv.ads.business.vcc.entity.config.app;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Module extends EntityBase {

    public Integer logger;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * optInt gives 0 for a missing or non-numeric value, which matches the default, so the field
     * is never null after parsing.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.logger = data.optInt("logger", 0);
    }

    public Module() {
        valid();
    }

    @Override
    public void valid() {
        if(logger == null) logger = 0;
    }
}
