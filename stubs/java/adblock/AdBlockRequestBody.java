/* Stand-in for the ads SDK's ad-block check body (missing): the device and app AdManager sends. */
package adblock;

import model.AppInfo;
import model.DeviceIdRequest;

public class AdBlockRequestBody {
    public final DeviceIdRequest device;
    public final AppInfo app;

    public AdBlockRequestBody(DeviceIdRequest device, AppInfo app) {
        this.device = device;
        this.app = app;
    }
}
