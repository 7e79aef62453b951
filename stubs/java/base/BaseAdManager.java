/* Stand-in for the ads SDK's BaseAdManager (missing), the base of AdController: its logger, JSON mapper and the core it works for. */
package base;

import com.google.gson.Gson;

import ad.AdDataSource;
import ads.sdk.AdManager;

public abstract class BaseAdManager {
    public final AdLogger logger = AdLogger.getInstance();
    public final Gson gson = new Gson();
    public final AdDataSource listener;

    protected BaseAdManager(AdManager.AdDataProvider listener) {
        this.listener = listener;
    }
}
