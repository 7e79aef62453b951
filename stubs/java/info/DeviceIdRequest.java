/* Stand-in for the ads SDK's device info as AdView puts it into an ad page (missing). */
package info;

public class DeviceIdRequest {
    public String deviceId;
    public String screenSize;
    public int screenHeight;
    public String brand;
    public String model;
    public String advertisingId;
    public String extra;
}
