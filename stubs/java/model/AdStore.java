/*
 * Stand-in for the ads SDK's AdStore (missing), written from AdController, AdManager and VccAds:
 * one requested ad slot with its container, the answer once one arrives, the view showing it, and
 * the keys it is kept under.
 */
package model;

import android.view.ViewGroup;

import org.json.JSONObject;

import base.BaseAdView;
import vcc.viv.ads.business.vcc.entity.ads.Detail;

public class AdStore {
    public final ViewGroup container;
    public final String tag;
    public final String requestId;
    public final String id;
    public final String lsn;
    public final ListenerInfo listener;
    public final ExtraInfo extra;
    public String key;
    public String alternateKey;
    public BaseAdView adView;
    public Detail response;
    public JSONObject originalData;
    public long elapsedTime;
    public String popupKey;
    public String topKey;

    public AdStore(ViewGroup container, String tag, String requestId, String id, String lsn, ListenerInfo listener,
            ExtraInfo extra) {
        this.container = container;
        this.tag = tag;
        this.requestId = requestId;
        this.id = id;
        this.lsn = lsn;
        this.listener = listener;
        this.extra = extra;
    }

    public void prepare() {
        key = String.format("%s-%s-%S", tag, requestId, id);
        alternateKey = String.format("%s-%s-%S", tag, lsn, id);
    }
}
