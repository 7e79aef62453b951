/* Stand-in for the ads SDK's partner script settings (missing), read by VccAds.openBrowser: the script and its greatest injection delay. */
package vcc.viv.ads.business.vcc.entity.config.web;

public class PartnerInjectJs {
    public String defaultJs = "";
    public Integer maxDelayInject = 0;
}
