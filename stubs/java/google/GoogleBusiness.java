/* Stand-in for the ads SDK's Google ad business (missing): AdManager only keeps one; no Google ads are requested here. */
package google;

import ads.sdk.AdManager;

public class GoogleBusiness {
    public final AdManager.AdDataProvider provider;

    public GoogleBusiness(AdManager.AdDataProvider provider) {
        this.provider = provider;
    }
}
