/*
 * Holds an autofill section, a game browser section, a landing redirect key string and an
 * encode-allowed-characters string. Each section is parsed by its own class from the matching
 * sub-object. valid(), run by the constructor, gives every field a default.
 */
package vcc.viv.ads.business.vcc.entity.config.browser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class CustomBrowser extends EntityBase {

    public Autofill           autofill;
    public String             landingRedirectKey;
    public String             encodeAllowedCharacters;
    public GameBrowser        gameBrowser;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sections are replaced only when present as JSON objects. The two strings, however, are
     * always overwritten and become empty when their keys are absent.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        Autofill _autofill = new Autofill();
        JSONObject _afb_data = data.optJSONObject("autofill");
        if(_afb_data != null){
            _autofill.parseData(_afb_data);
            this.autofill = _autofill;
        }

        GameBrowser _gameBrowser = new GameBrowser();
        JSONObject _gameBrowser_data = data.optJSONObject("game_browser");
        if(_gameBrowser_data != null){
            _gameBrowser.parseData(_gameBrowser_data);
            this.gameBrowser = _gameBrowser;
        }

        this.landingRedirectKey = data.optString("landing_redirect_key", "");
        this.encodeAllowedCharacters = data.optString("encode_allowed_characters", "");
    }

    public CustomBrowser() {
        valid();
    }

    /**
     * This also calls each section's valid(). Empty strings left by parseData inside autofill or
     * gameBrowser are therefore restored along with this object's own two strings.
     */
    @Override
    public void valid() {
        if(autofill == null) autofill = new Autofill();
        autofill.valid();

        if(TextUtils.isEmpty(landingRedirectKey)) landingRedirectKey = "re";
        if(TextUtils.isEmpty(encodeAllowedCharacters)) encodeAllowedCharacters = "-._";

        if(gameBrowser == null) gameBrowser = new GameBrowser();
        gameBrowser.valid();
    }
}
