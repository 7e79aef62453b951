/* Stand-in for the ads SDK's OneTimeData (missing): the device facts and welcome-ad settings AdManager records once. */
package data;

public class OneTimeData {
    public String platform;
    public String sdkVersion;
    public String advertisingId;
    public String userAgent;
    public String deviceBrand;
    public String deviceModel;
    public String osVersion;
    public String language;
    public int screenWidth;
    public int screenHeight;
    public Integer adTimeout = 0;
    public Integer refreshInterval = 0;
    public Integer maxAds = 0;
    public Integer showCount = 0;
    public Boolean enabledFlag = false;
    public Integer delay = 0;
    public Integer interval = 0;
    public Integer limit = 0;
}
