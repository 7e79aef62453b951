/* Stand-in for the ads SDK's welcome timing (missing), read by AdBlockConfig: the least time, in seconds, a welcome-ad request may take. */
package config;

public class DeviceInfo {
    public double minRequestTimeOut;
}
