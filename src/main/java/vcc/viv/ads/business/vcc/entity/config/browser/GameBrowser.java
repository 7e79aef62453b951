/*
 * Holds four string settings read from a JSON object. valid() supplies a default for each one that
 * is null or empty.
 */
package vcc.viv.ads.business.vcc.entity.config.browser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

public class GameBrowser extends EntityBase {

    public String invalidCharNameRegex;
    public String gameNameRegex;
    public String encodeAllowedCharacters;
    public String alternativeInvalidCharacter;

    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every key is written, so absent keys leave empty strings until valid() runs again.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        this.invalidCharNameRegex = data.optString("invalid_char_name_regex", "");
        this.gameNameRegex = data.optString("game_name_regex", "");
        this.encodeAllowedCharacters = data.optString("encode_allowed_characters", "");
        this.alternativeInvalidCharacter = data.optString("alternative_invalid_character", "");
    }

    public GameBrowser() {
        valid();
    }

    @Override
    public void valid() {
        // The default is a Java regex character class that matches any single character other than
        // ASCII letters, digits and hyphen.
        if(TextUtils.isEmpty(invalidCharNameRegex)) invalidCharNameRegex = "[^a-zA-Z0-9\\-]";
        if(TextUtils.isEmpty(gameNameRegex)) gameNameRegex = "/game/";
        // This default is CustomBrowser's default for its field of the same name, "-._", with ':'
        // and '/' added.
        if(TextUtils.isEmpty(encodeAllowedCharacters)) encodeAllowedCharacters = "-._:/";
        if(TextUtils.isEmpty(alternativeInvalidCharacter)) alternativeInvalidCharacter = "-";
    }
}
