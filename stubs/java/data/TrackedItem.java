/* Stand-in for the ads SDK's TrackedItem (missing): one requested ad slot, kept by AdManager under tag-requestId-adId and read by the impression and touch trackers. */
package data;

import android.view.ViewGroup;

import provider.AdProvider;

public class TrackedItem {
    public final String tag;
    public final String requestId;
    public final String adId;
    public final String key;
    public ViewGroup layout;
    public ViewGroup parent;
    public int position;
    public AdProvider provider;
    public Object data;

    public TrackedItem(String tag, String requestId, String adId) {
        this.tag = tag;
        this.requestId = requestId;
        this.adId = adId;
        this.key = String.format("%s-%s-%S", tag, requestId, adId);
    }
}
