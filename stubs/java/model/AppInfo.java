/* Stand-in for the ads SDK's AppInfo (missing): the app identity AdManager sends with its requests. */
package model;

public class AppInfo {
    public final String appId;
    public final String appName;
    public final String appKey;
    public final String platform;
    public final String sdkVersion;

    public AppInfo(String appId, String appName, String appKey, String platform, String sdkVersion) {
        this.appId = appId;
        this.appName = appName;
        this.appKey = appKey;
        this.platform = platform;
        this.sdkVersion = sdkVersion;
    }
}
