/*
 * Holds the top-level configuration read from a JSON object. Nested sections go to their own
 * classes' parseData, while the scheme and block lists are split out of bracketed strings and
 * plain strings are read directly. The constructor runs valid(), so all eight fields start
 * non-null with defaults. parseData then replaces a section only when the input holds it.
 */
package vcc.viv.ads.business.vcc.entity.config;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import base.EntityBase;

import scheme.Schemes;

import vcc.viv.ads.business.vcc.entity.config.app.App;
import vcc.viv.ads.business.vcc.entity.config.browser.CustomBrowser;
import vcc.viv.ads.business.vcc.entity.config.web.Web;

public class Config extends EntityBase {

    public App             app;
    public Schemes         schemes;
    public Web             web;
    public Domain          domain;
    public CustomBrowser   customBrowser;
    public String          version;
    public String          redirectClose;
    public List<String>    blockUrl = null;

    /**
     * On malformed text the JSONException is printed and no field changes.
     */
    public void parseData(String data) {
        try {
            parseData(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A section is swapped in only when its key holds a JSON object. Otherwise the previous value,
     * normally the constructor default, stays.
     */
    public void parseData(JSONObject data) {
        if(data == null) return;
        App _app = new App();
        JSONObject _app_data = data.optJSONObject("app");
        if(_app_data != null){
            _app.parseData(_app_data);
            this.app = _app;
        }

        // scheme lists arrive as "[a,b,c]" strings
        Schemes _schemes = new Schemes();
        JSONObject _schemes_data = data.optJSONObject("schemes");
        if(_schemes_data != null){
            // Brackets are stripped and the rest is split on commas without trimming, so "[a, b]"
            // gives "a" and " b". A missing key gives a one-element list holding an empty string.
            // Arrays.asList makes each list fixed-size.
            _schemes.other = Arrays.asList(_schemes_data.optString("other", "").replace("[", "").replace("]", "").split(","));
            _schemes.company = Arrays.asList(_schemes_data.optString("vccorp", "").replace("[", "").replace("]", "").split(","));
            _schemes.adNetwork = Arrays.asList(_schemes_data.optString("admicro", "").replace("[", "").replace("]", "").split(","));
            this.schemes = _schemes;
        }

        Web _web = new Web();
        JSONObject _web_data = data.optJSONObject("web");
        if(_web_data != null){
            _web.parseData(_web_data);
            this.web = _web;
        }

        Domain _domain = new Domain();
        JSONObject _domain_data = data.optJSONObject("domain");
        if(_domain_data != null){
            _domain.parseData(_domain_data);
            this.domain = _domain;
        }

        CustomBrowser _customBrowser = new CustomBrowser();
        JSONObject _customBrowser_data = data.optJSONObject("custom_browser");
        if(_customBrowser_data != null){
            _customBrowser.parseData(_customBrowser_data);
            this.customBrowser = _customBrowser;
        }

        // Unlike the sections, these three are always overwritten. An absent version or redirect
        // key leaves an empty string that a later valid() call turns back into its default.
        // blockUrl instead becomes a one-element list holding an empty string, which valid() keeps
        // because it is not null.
        this.version = data.optString("version", "");
        this.redirectClose = data.optString("redirect_close_ads_url", "");
        this.blockUrl = Arrays.asList(data.optString("block_url", "").replace("[", "").replace("]", "").split(","));
    }

    public Config() {
        valid();
    }

    /**
     * Only null or empty values are replaced, so calling this after parseData restores defaults
     * for missing keys and keeps parsed values. Nested sections are not re-validated here.
     */
    @Override
    public void valid() {
        if(app == null) app = new App();
        if(schemes == null) schemes = new Schemes();
        if(web == null) web = new Web();
        if(domain == null) domain = new Domain();
        if(customBrowser == null) customBrowser = new CustomBrowser();
        if(TextUtils.isEmpty(version)) version = "0.0";
        if(TextUtils.isEmpty(redirectClose)) redirectClose = "https://media1.adserver.example/actionsdk/close.html";
        if(blockUrl == null) blockUrl = new BlockUrlList();
    }
}
