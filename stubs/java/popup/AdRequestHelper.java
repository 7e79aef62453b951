/*
 * Stand-in for the ads SDK's ad request helper (missing), written from AdController and AdManager.
 * The ads server is not rebuilt: an ad request is answered at once, without contacting any host,
 * with an answer holding no ads, which AdController turns into adRequestFail for every slot.
 */
package popup;

import ads.sdk.Logger;
import data.AdRequest;
import http.HttpClient;
import model.AdInfo;
import model.AppInfo;
import model.DeviceIdRequest;
import model.ExtraInfo;
import model.ListenerInfo;
import vcc.viv.ads.business.vcc.entity.config.Config;

public class AdRequestHelper {
    public static final String NO_AD = "{\"code\":0,\"message\":\"no ad\",\"data\":[]}";
    public final Logger logger = Logger.getInstance();
    public final HttpClient client = new HttpClient();
    public AdRequestListener callback;

    public AdRequestHelper(AdRequestListener callback) {
        this.callback = callback;
    }

    public void request(AdInfo ads, Config config, AppInfo app, DeviceIdRequest device, ExtraInfo extra,
            ListenerInfo listener, AdRequest requestData) {
        callback.onAdResponse(CallbackType.REQUEST_API, NO_AD, ads);
    }
}
