/* Stand-in for the ads SDK's AdData2 (missing): the welcome part of AdBlockConfig. */
package config;

public class AdData2 {
    public DeviceInfo welcome = new DeviceInfo();
}
