/*
 * Holds four key names, for user name, email, address and phone, read from JSON. valid() gives
 * each a fixed default.
 */
package vcc.viv.ads.business.vcc.entity.config.browser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class Autofill extends EntityBase {

    public String userNameKey;
    public String userEmailKey;
    public String userAddressKey;
    public String userPhoneKey;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is always written, so an absent one becomes an empty string. valid() uses
     * TextUtils.isEmpty, which treats empty like null, so the next call puts the default back.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.userNameKey = data.optString("user_name_key", "");
        this.userEmailKey = data.optString("user_email_key", "");
        this.userAddressKey = data.optString("user_address_key", "");
        this.userPhoneKey = data.optString("user_phone_key", "");
    }

    /**
     * Calling valid() here means a new instance already carries a non-empty name for all four
     * keys.
     */
    public Autofill() {
        valid();
    }

    @Override
    public void valid() {
        if(TextUtils.isEmpty(userNameKey)) userNameKey = "_vcc_u_name";
        if(TextUtils.isEmpty(userEmailKey)) userEmailKey = "_vcc_u_email";
        if(TextUtils.isEmpty(userAddressKey)) userAddressKey = "_vcc_u_address";
        if(TextUtils.isEmpty(userPhoneKey)) userPhoneKey = "_vcc_u_phone";
    }
}
