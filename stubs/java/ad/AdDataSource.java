/* Stand-in for the ads SDK's AdDataSource (missing), implemented by AdManager.AdDataProvider: what AdController asks the core for and tells it. */
package ad;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import model.AppInfo;
import model.DeviceIdRequest;
import model.WelcomeConfig;
import provider.AdProvider;

public interface AdDataSource {
    AppInfo getAppInfo();

    DeviceIdRequest getDeviceInfo();

    WelcomeConfig getMoreInfo();

    Context getAdContext(String tag);

    ViewGroup getAdLayout(String tag);

    void onAdRequestSuccess(String tag, String requestId, String adId, String adType);

    void onAdRequestFail(String tag, String requestId, String adId, String message);

    void onConfigureSuccess(AdProvider provider);

    void adAdd(String tag, String requestId, List<String> adIds);
}
