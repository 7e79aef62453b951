/*
 * Holds the dev and release base addresses, read from a JSON object and given defaults by valid(),
 * which the constructor runs first.
 */
package vcc.viv.ads.business.vcc.entity.config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Domain extends EntityBase {

    public String dev;
    public String release;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both keys are always written. A missing key sets an empty string, which the next valid()
     * call turns back into the default.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.dev = data.optString("dev", "");
        this.release = data.optString("release", "");
    }

    public Domain() {
        valid();
    }

    @Override
    public void valid() {
        if(TextUtils.isEmpty(dev)) dev = "https://sspapi.adserver.example";
        if(TextUtils.isEmpty(release)) release = "https://sspapi.adserver.example";
    }
}
