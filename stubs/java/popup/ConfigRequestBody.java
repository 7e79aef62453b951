/* Stand-in for the ads SDK's config request body (missing): the device and app AdManager sends. */
package popup;

import model.AppInfo;
import model.DeviceIdRequest;

public class ConfigRequestBody {
    public final DeviceIdRequest device;
    public final AppInfo app;

    public ConfigRequestBody(DeviceIdRequest device, AppInfo app) {
        this.device = device;
        this.app = app;
    }
}
