/* Stand-in for the ads SDK's AdTouchListenerImpl (missing), which VccAds hands to AdTouchDispatcher: gives the dispatcher the core's tracked items and ad views. */
package sdk;

import ads.sdk.AdManager;
import touch.AdTouchListener;

public class AdTouchListenerImpl implements AdTouchListener {
    public final AdManager manager;

    public AdTouchListenerImpl(AdManager manager) {
        this.manager = manager;
    }
}
