/* Stand-in for the ads SDK's AdContainer (missing): a screen registered by VccAds.adSetupView, with the layout its ads go into. */
package data;

import android.view.ViewGroup;

public class AdContainer {
    public final String type;
    public final String id;
    public ViewGroup root;

    public AdContainer(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
