/* Stand-in for the ads SDK's LoggerSetting (missing): holds the tag AbstractLogger gives it. */
package vcc.viv.ads.common.logger.core;

public class LoggerSetting {
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
