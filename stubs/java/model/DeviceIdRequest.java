/* Stand-in for the ads SDK's DeviceIdRequest (missing): the device facts AdManager sends, and the JSON VccAds.setDeviceId hands AdManager (read back as userAgent). */
package model;

public class DeviceIdRequest {
    public String advertisingId;
    public String userAgent;
    public String brand;
    public String model;
    public String osVersion;
    public String language;
    public String sessionId;
    public String networkType;
    public String networkName;
    public int screenWidth;
    public int screenHeight;

    public DeviceIdRequest(String userAgent) {
        this.userAgent = userAgent;
    }

    public DeviceIdRequest(String advertisingId, String userAgent, String brand, String model, String osVersion,
            String language, String sessionId, String networkType, String networkName, int screenWidth, int screenHeight) {
        this.advertisingId = advertisingId;
        this.userAgent = userAgent;
        this.brand = brand;
        this.model = model;
        this.osVersion = osVersion;
        this.language = language;
        this.sessionId = sessionId;
        this.networkType = networkType;
        this.networkName = networkName;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
