/* Stand-in for the ads SDK's ad web view client (missing): AdView gives it its listener, config and ad; the stand-in loads pages as a plain WebViewClient. */
package client;

import android.webkit.WebViewClient;

import ad.AdStore;
import ads.web.AdView;
import vcc.viv.ads.business.vcc.entity.config.Config;

public class AdWebViewClient extends WebViewClient {
    public final AdView.WebAdListener listener;
    public final Config config;
    public final AdStore store;

    public AdWebViewClient(AdView.WebAdListener listener, Config config, AdStore store) {
        this.listener = listener;
        this.config = config;
        this.store = store;
    }
}
