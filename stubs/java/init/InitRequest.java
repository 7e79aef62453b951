/* Stand-in for the ads SDK's InitRequest (missing): the app identity VccAds.init sends to AdManager as JSON. */
package init;

public class InitRequest {
    public String appId;
    public String appName;
    public String appKey;

    public InitRequest(String appId, String appName, String appKey) {
        this.appId = appId;
        this.appName = appName;
        this.appKey = appKey;
    }
}
