/* Stand-in for the ads SDK's ItemStore (missing), which VccAds hands to ImpressionTracker: gives the tracker the core's tracked items and ad views. */
package ads.sdk;

import app.visibility.ImpressionListener;

public class ItemStore implements ImpressionListener {
    public final AdManager manager;

    public ItemStore(AdManager manager) {
        this.manager = manager;
    }
}
