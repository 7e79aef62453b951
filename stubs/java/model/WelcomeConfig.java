/* Stand-in for the ads SDK's WelcomeConfig (missing): the eight welcome-ad settings of VccAds.initWelcome, sent to AdManager as JSON. */
package model;

public class WelcomeConfig {
    public int adTimeout;
    public int refreshInterval;
    public int maxAds;
    public int showCount;
    public boolean enabledFlag;
    public int delay;
    public int interval;
    public int limit;

    public WelcomeConfig(int adTimeout, int refreshInterval, int maxAds, int showCount, boolean enabledFlag,
            int delay, int interval, int limit) {
        this.adTimeout = adTimeout;
        this.refreshInterval = refreshInterval;
        this.maxAds = maxAds;
        this.showCount = showCount;
        this.enabledFlag = enabledFlag;
        this.delay = delay;
        this.interval = interval;
        this.limit = limit;
    }
}
