/* Stand-in for the ads SDK's AdRequest data (missing): the app and user identity AdManager records, and the extras of one request. */
package data;

public class AdRequest {
    public String appId;
    public String appName;
    public String appKey;
    public String userId;
    public String userName;
    public String userEmail;
    public String userPhone;
    public String userRegion;
    public String userGroup;
    public String extra;
    public String requestData;
}
