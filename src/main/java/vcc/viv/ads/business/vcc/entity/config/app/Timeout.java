/*
 * Holds connect, read and write integers parsed from JSON, each defaulting to 10 while null.
 */
package vcc.viv.ads.business.vcc.entity.config.app;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Timeout extends EntityBase {

    public Integer connect;
    public Integer read;
    public Integer write;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * optInt supplies 0 for absent or non-numeric keys, and valid() only fills nulls. So
     * {"read":30} ends as connect 0, read 30 and write 0.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.connect = data.optInt("connect", 0);
        this.read = data.optInt("read", 0);
        this.write = data.optInt("write", 0);
    }

    /**
     * Running valid() here means a fresh instance holds 10, 10, 10 before any parsing.
     */
    public Timeout() {
        valid();
    }

    @Override
    public void valid() {
        if(connect == null) connect = 10;
        if(read == null) read = 10;
        if(write == null) write = 10;
    }
}
