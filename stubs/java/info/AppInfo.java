/* Stand-in for the ads SDK's app info as AdView puts it into an ad page (missing). */
package info;

public class AppInfo {
    public String appId;
    public String appName;
    public String version;
    public String versionName;
}
