/*
 * Stand-in for the ads SDK's web config entity (missing), written from what Config, VccAds, AdView,
 * AdController and WelcomeCountdownTimer read. The stand-in ads server sends no web section, so
 * parseData keeps the defaults that valid() sets.
 */
package vcc.viv.ads.business.vcc.entity.config.web;

import org.json.JSONObject;

import base.EntityBase;

public class Web extends EntityBase {
    public PartnerInjectJs partnerInjectJs;
    public Popup popup;
    public Script script;
    public Welcome welcome;
    public String baseHtml;
    public Double delayShowAd;

    public Web() {
        valid();
    }

    public void parseData(JSONObject data) {
    }

    @Override
    public void valid() {
        if (partnerInjectJs == null) partnerInjectJs = new PartnerInjectJs();
        if (popup == null) popup = new Popup();
        if (script == null) script = new Script();
        if (welcome == null) welcome = new Welcome();
        if (baseHtml == null) baseHtml = "";
        if (delayShowAd == null) delayShowAd = 0.0;
    }

    public static class Popup {
        public int limitTotalCount;
        public int showDuration;
        public int delayShow;
        public int showCloseDelay;
    }

    public static class Script {
        public String trueView = "";
    }

    public static class Welcome {
        public String countdownTitle = "";
    }
}
