/*
 * Turns requests for ad slots into tracked per-slot stores, sends them to a remote ad service and
 * routes the parsed answers to banner, on-top, popup or welcome display. requestAds creates one
 * AdStore and one AdRequest entry per slot under a "tag-requestId-SLOT" key, then hands the
 * request to an AdRequestHelper whose replies arrive in the inner AdCallback. AdCallback parses
 * either the configuration or an ad response, fills in the matching store and reports success or
 * failure for each slot through the data-source listener. The store, receiveData, config, storage
 * and requestTime fields are state shared between the request side and the callback side, so a
 * slot can only be shown after requestAds has created its store and a response has filled it.
 * Popup frequency is capped through persisted count and next-show time, and welcome ads are
 * dropped once too long has passed since the request.
 */
package app.ads.manager;

import ad.AdDataSource;
import base.BaseAdManager;
import base.BaseAdView;

import ads.sdk.AdManager;
import ads.web.AdView;

import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import model.AdStore;
import model.AdType;

import model.AdInfo;
import model.AppInfo;
import model.DeviceIdRequest;
import model.ExtraInfo;
import model.ListenerInfo;
import model.WelcomeConfig;

import data.AdRequest;

import task.AdShowTask;

import popup.AdRequestHelper;
import popup.AdRequestListener;
import popup.CallbackType;
import popup.PopupPreferences;

import provider.AdProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import vcc.viv.ads.business.vcc.entity.ads.Ad;
import vcc.viv.ads.business.vcc.entity.ads.Detail;
import vcc.viv.ads.business.vcc.entity.config.Config;
import vcc.viv.ads.business.vcc.presenter.activity.popup.PopupActivity;
import vcc.viv.ads.business.vcc.presenter.activity.welcome.WelcomeActivity;

public final class AdController extends BaseAdManager {
    /**
     * Maps each tag to the lsn value reused by every later request for that tag; an entry is
     * created on the first request and never removed here.
     */
    public final HashMap<String, String> requestIds = new HashMap<>();
    /**
     * Per-slot state keyed by buildKey; requestAds replaces the entry on each request and the
     * response callback fills in its response and originalData.
     */
    public final HashMap<String, AdStore> stores = new HashMap<>();
    /**
     * The helper is built with this controller's AdCallback, so every configure or ad reply comes
     * back into the inner class below.
     */
    public final AdRequestHelper requester = new AdRequestHelper(new AdCallback());
    /**
     * Persists the popup count, next allowed popup time and the raw configuration; checkPopupLimit
     * uses it without a null check, so it must be set before any popup response.
     */
    public PopupPreferences storage;
    /**
     * A false value makes checkPopupLimit refuse every popup when a positive limit is configured.
     */
    public boolean allowPopup = true;
    /**
     * Set just before each remote request; welcome handling measures elapsed time against it.
     */
    public long requestTime;
    /**
     * Lower bound for the welcome timeout: the larger of this and the welcome config's adTimeout
     * is used.
     */
    public double minTimeout;
    /**
     * Raw text of the last configure response, passed as-is to the welcome screen.
     */
    public String lastResponse = "";

    public Config config = new Config();
    public List<String> blackList = new ArrayList<>();
    public boolean enabled = true;

    public final AdsCallbackDispatcher eventTracker = AdsCallbackDispatcher.getInstance();
    /**
     * Request data kept per slot key, stored alongside the AdStore so showBanner can pass both to
     * AdShowTask.
     */
    public final HashMap<String, AdRequest> receiveData = new HashMap<>();

    public AdController(AdManager.AdDataProvider listener) {
        super(listener);
    }

    /**
     * Returns the ad view held by the store for this slot, or null when the key cannot be built or
     * no store exists; it only reads the map and creates nothing.
     */
    public final BaseAdView getStore(final String tag, final String id, final String slot) {
        this.logger.info("verify");

        final String key = this.buildKey(tag, id, slot);
        if (TextUtils.isEmpty(key)) {
            this.logger.warning(String.format("%s : Value String Null", "key"));
            return null;
        }

        this.logger.info("get key");
        final AdStore item = this.stores.get(key);
        if (item == null) {
            this.logger.warning(String.format("%s : Value Null", "item"));
            return null;
        }
        return item.adView;
    }

    /**
     * Builds the map key shared by stores and receiveData. Any null part gives null, which callers
     * treat as "skip". Example: tag "home", id "r1", slot "top" gives "home-r1-TOP", so slot ids
     * differing only in case share one key.
     */
    public final String buildKey(final String tag, final String id, final String slot) {
        this.logger.info("verify");

        if (tag == null) {
            this.logger.warning(String.format("%s : Value String Null", "tag"));
            return null;
        }
        if (id == null) {
            this.logger.warning(String.format("%s : Value String Null", "requestId"));
            return null;
        }
        if (slot == null) {
            this.logger.warning(String.format("%s : Value String Null", "id"));
            return null;
        }

        // "%S" upper-cases the slot part of the key
        return String.format("%s-%s-%S", tag, id, slot);
    }

    /**
     * Clears any touch listener and paints the layout light grey before a new ad is shown into it;
     * a null layout is ignored and any exception is only logged.
     */
    private void resetLayout(ViewGroup layout) {
        try {
            if (layout != null) {
                layout.setOnTouchListener(null);
                layout.setBackgroundColor(Color.parseColor("#FFE3E3E3"));
            }
        } catch (Exception ex) {
            this.logger.warning(ex.getMessage());
        }
    }

    /**
     * Displays a stored ad only when a store exists for the key, its response has been filled by
     * the response callback and request data with requestData was kept for the same key; otherwise
     * it logs and returns. The layout may be null, as the on-top path passes.
     */
    public final void showBanner(final ViewGroup parent, final ViewGroup layout, final String tag, final String id, final String slot) {
        this.logger.info("verify");

        if (parent == null) {
            this.logger.warning(String.format("%s : Value Null", "layout"));
            return;
        }

        this.logger.info("verify store");
        final String key = this.buildKey(tag, id, slot);
        if (TextUtils.isEmpty(key)) {
            this.logger.warning(String.format("%s : Value String Null", "key"));
            return;
        }

        AdStore store = this.stores.get(key);
        if (store == null) {
            this.logger.warning(String.format("%s : Value Null", "store"));
            return;
        }

        if (store.response == null) {
            this.logger.warning(String.format("%s : Value Null", "store.response"));
            return;
        }

        AdRequest data = this.receiveData.get(key);
        if (data == null) {
            this.logger.warning(String.format("%s : Value Null", "receive data"));
            return;
        }

        if (data.requestData == null) {
            this.logger.warning(String.format("%s : Value Null", "store.tag"));
            return;
        }

        // The reset is posted to the UI thread only when the tag's context is an Activity;
        // AdShowTask is started regardless and is given the store, storage, blacklist and request
        // data.
        final Context context = this.listener.getAdContext(tag);
        if (context instanceof Activity)
            ((Activity) context).runOnUiThread(() -> this.resetLayout(layout));
        new AdShowTask(parent, layout, store, this.storage, this.listener, this.blackList, tag, id, slot, data).execute();
    }

    /**
     * Empties the store's container; called on the UI thread when a newer request replaces this
     * store, with failures only logged.
     */
    private void removeViews(AdStore store) {
        try {
            store.container.removeAllViews();
        } catch (Exception ex) {
            this.logger.warning(ex.getMessage());
        }
    }

    /**
     * Decides whether a popup may be shown now and records the showing. A null config or a limit
     * of 0 refuses it, a negative limit allows it without counting, and a positive limit refuses
     * when the count is reached, the saved next-show time is still ahead, or popups are disabled.
     * Each refusal dispatches a close-ad event; the limit case also dispatches a limit-popup
     * event.
     */
    public static boolean checkPopupLimit(AdController object, final String tag, final String id, final String slot) {
        object.logger.info("check limit popup");
        final int count = object.storage.getLimit();

        Config config = object.config;
        object.logger.info("start");
        if (config == null) {
            object.logger.warning(String.format("%s : Value Null", "config"));
            object.logger.warning(String.format(" Do not show : [%s]", "popup"));
            object.eventTracker
                    .dispatchAction(ActivityEvent.ACTION_CLOSE_AD, tag, id, slot);
            return false;
        }

        final int limit = config.web.popup.limitTotalCount;
        if (limit == 0) {
            object.logger.warning(String.format(" Do not show : [%s]", "popup"));
            object.eventTracker
                    .dispatchAction(ActivityEvent.ACTION_CLOSE_AD, tag, id, slot);
            return false;
        }

        if (limit > 0) {
            final long time = System.currentTimeMillis();
            final long showedTime = object.storage.getTime();
            if (count >= limit || time < showedTime || !object.allowPopup) {
                object.logger.info(String.format("Ad limit popup %s/%s", count, limit));
                object.eventTracker
                        .dispatchAction(ActivityEvent.ACTION_CLOSE_AD, tag, id, slot);
                object.eventTracker
                        .dispatchAction(ActivityEvent.ACTION_LIMIT_POPUP, tag, id, slot);
                return false;
            }

            // Example: limit 3, stored count 2 and showDuration 30 saves count 3 and a next-show
            // time 30 000 ms from now, so the following popup is refused until then and a fourth
            // is refused outright.
            object.storage.saveLimit(count + 1);
            long nextShow = System.currentTimeMillis() + object.config.web.popup.showDuration * 1000;
            object.storage.saveShowTime(nextShow);
            object.logger.debug(String.format("count[%s] - total [%s]", count + 1, limit));
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    public final void requestAds(final AdInfo ads, final ExtraInfo extra, final ListenerInfo listener, final AdRequest requestData) {
        this.logger.info("verify");

        if (!this.enabled) return;
        final AdDataSource listener_ = this.listener;
        if (listener_ == null) {
            this.logger.warning(String.format("%s : Value Null", "listener"));
            return;
        }

        final AppInfo app = listener_.getAppInfo();
        final DeviceIdRequest device = listener_.getDeviceInfo();
        if (app == null) {
            this.logger.warning(String.format("%s : Value Null", "app"));
            return;
        }
        if (device == null) {
            this.logger.warning(String.format("%s : Value Null", "device"));
            return;
        }
        if (TextUtils.isEmpty(ads.tag)) {
            this.logger.warning(String.format("%s : Value Null", "ads.tag"));
            return;
        }

        this.logger.info("verify extra");

        this.logger.info("prepare lsn for request");
        // The first request for a tag creates its lsn from the current time in milliseconds; later
        // requests for the same tag send the same value.
        ads.lsn = this.requestIds.get(ads.tag);
        if (TextUtils.isEmpty(ads.lsn)) {
            ads.lsn = System.currentTimeMillis() + "";
            this.requestIds.put(ads.tag, ads.lsn);
        }

        this.logger.info("prepare store");
        // Each slot gets a fresh ConstraintLayout container with a random view id, built with the
        // tag's context, wrapped in a new prepared AdStore.
        for (int i = 0; i < ads.adIds.size(); ++i) {
            final String id = ads.adIds.get(i);

            final Context context = listener_.getAdContext(ads.tag);
            final ViewGroup adLayout = new ConstraintLayout(context);
            adLayout.setId(new Random().nextInt());

            final AdStore store = new AdStore(adLayout, ads.tag, ads.requestId, id, ads.lsn, listener, extra);
            store.prepare();

            // A null key, from a null requestId or slot id, leaves this slot without a store, so
            // any response for it is later skipped.
            final String key = this.buildKey(ads.tag, ads.requestId, id);
            if (TextUtils.isEmpty(key)) {
                this.logger.warning(String.format("%s : Value String Null", "key"));
                continue;
            }

            // stop and clear the view of a previous store under the same key
            if (this.stores.containsKey(key) && this.stores.get(key) != null) {
                AdStore item = this.stores.get(key);
                if (item.container != null && item.container.getChildCount() > 0) {
                    View child = item.container.getChildAt(0);
                    if (child instanceof AdView)
                        ((AdView) child).stopAd();

                    final Context ctx = this.listener.getAdContext(null);
                    if (ctx instanceof Activity)
                        ((Activity) ctx).runOnUiThread(() -> this.removeViews(item));
                }
            }
            this.stores.put(key, store);
            this.receiveData.put(key, requestData);
        }

        // The listener is told about all requested ids before the remote call, even if some keys
        // could not be built.
        this.listener.adAdd(ads.tag, ads.requestId, ads.adIds);

        this.logger.info("call to remote");
        if (this.config == null) {
            this.logger.warning(String.format("%s : Value Null", "config"));
            return;
        }

        // The timestamp must be taken before the request so the welcome path can compute how long
        // the response took.
        this.requestTime = System.currentTimeMillis();
        this.requester.request(ads, this.config, app, device, extra, listener, requestData);
    }

    public final class AdCallback implements AdRequestListener {
        /**
         * Handles a successful reply. Empty data, a null config or a null listener end it
         * silently; otherwise it branches on the callback type, and any exception on an ad
         * response still completes the request so every slot gets an outcome.
         */
        public final void onAdResponse(final CallbackType type, final String data, final Object... params) {
            AdController.this.logger.info("verify");
            if (TextUtils.isEmpty(data)) {
                AdController.this.logger.warning(String.format("%s : Value String Null", "response"));
                return;
            }

            if (AdController.this.config == null) {
                AdController.this.logger.warning(String.format("%s : Value Null", "config"));
                return;
            }

            if (AdController.this.listener == null) {
                AdController.this.logger.warning(String.format("%s : Value String Null", "listener"));
                return;
            }

            final List<String> successAdList = new ArrayList<>();
            try {
                switch (type) {
                    case CONFIGURE_API:
                        // The parsed config replaces the controller's settings used by later
                        // requests, and the raw text is kept and persisted before the listener is
                        // told configuration succeeded.
                        AdController.this.config.parseData(data);
                        AdController.this.lastResponse = data;
                        if (AdController.this.storage != null)
                            AdController.this.storage.saveConfig(data);
                        if (AdController.this.listener != null) {
                            AdProvider provider = AdProvider.VCCORP;
                            AdController.this.listener.onConfigureSuccess(provider);
                        }
                        break;
                    case REQUEST_API:
                        AdController.this.logger.info("load ad info");
                        final Ad ad = new Ad();
                        ad.parseData(data);

                        // The request's AdInfo travels as the first extra parameter; without it
                        // nothing can be matched to slots, so the reply is dropped without
                        // reporting any slot.
                        final AdInfo adInfo = params.length > 0 ? (AdInfo) params[0] : null;

                        AdController.this.logger.info("verify");
                        if (adInfo == null) {
                            AdController.this.logger.warning(String.format("%s : Value Null", "adInfo"));
                            return;
                        }
                        // A null or empty details list, or a request without ids, reports every
                        // requested slot as failed through onAdFailed.
                        if (ad.details == null) {
                            AdController.this.logger.warning(String.format("%s : Value Null", "ad.details"));
                            this.onAdFailed(adInfo, data);
                            return;
                        }

                        if (ad.details.size() == 0) {
                            AdController.this.logger.warning(String.format("%s : Empty", "ad.details.size()"));
                            this.onAdFailed(adInfo, data);
                            return;
                        }

                        if (adInfo.adIds == null) {
                            AdController.this.logger.warning(String.format("%s : Value Null", "adInfo.ids"));
                            this.onAdFailed(adInfo, data);
                            return;
                        }

                        AdController.this.logger.info("need verify" + ad.details.size());
                        // Each detail is matched to its slot by key; a detail that is skipped by
                        // any continue below is not added to successAdList and so is reported as
                        // failed by completeRequest after the loop.
                        details:
                        for (int i = 0; i < ad.details.size(); ++i) {
                            Detail item = ad.details.get(i);
                            AdController.this.logger.info("need verify json" + AdController.this.gson.toJson(item));
                            if (item == null) {
                                AdController.this.logger.warning(String.format("%s : Value Null", "item"));
                                continue;
                            }

                            if (item.src
                                    .size() == 0) {
                                AdController.this.logger.warning(String.format("%s : Value Null", "item"));
                                continue;
                            }

                            // first ad type whose keys contain the display type
                            AdType adType = null;
                            // The display type, as text, is compared with every key of every
                            // AdType in declaration order, and the first match wins.
                            String originalPattern = String.valueOf(item.displayType);
                            try {
                                search:
                                for (AdType type_ : AdType.values()) {
                                    for (String pattern : type_.keys) {
                                        if (pattern.equals(originalPattern)) {
                                            adType = type_;
                                            break search;
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            if (adType == null) {
                                AdController.this.logger.warning(String.format("%s : Value Null", "adType"));
                                continue;
                            }
                            // This check matches the type's first key as a substring of the
                            // blacklist's printed form, e.g. key "2" matches a list printed as
                            // "[12]".
                            if (AdController.this.blackList.toString().contains(adType.keys[0])) {
                                AdController.this.logger.warning(String.format("ad type in black list [%s]", adType));
                                continue;
                            }


                            // Original JSON is taken by the same index as the detail, so
                            // originalData and details are expected to line up one to one.
                            JSONObject org = ad.originalData.get(i);
                            final String key = AdController.this.buildKey(adInfo.tag, adInfo.requestId, item.adSlotId);
                            if (TextUtils.isEmpty(key)) {
                                AdController.this.logger.warning(String.format("%s : Value String Null", "key"));
                                continue;
                            }

                            AdStore store = AdController.this.stores.get(key);
                            final long elapsedTime = System.currentTimeMillis();
                            if (store == null) {
                                AdController.this.logger.warning(String.format("%s : Value Null", "store"));
                                continue;
                            }

                            // The store is filled before the type-specific checks, so showBanner
                            // can display it even if a later step skips this detail.
                            store.response = item;
                            store.originalData = org;
                            final Context context = AdController.this.listener.getAdContext(null);

                            AdController.this.logger.info("check in black list");
                            AdController.this.logger.info("Black list : " + blackList.toString());
                            // This second blacklist check compares whole entries with the enum
                            // constant name; a hit jumps to the next detail without reporting
                            // success.
                            if (AdController.this.blackList != null) {
                                for (String black : AdController.this.blackList) {
                                    if (black.equals(adType.name())) {
                                        AdController.this.logger.info(adType.name() + " in black list, block ads ");
                                        continue details;
                                    }
                                }
                            }

                            final Activity activity;

                            AdController.this.logger.info("handle ad type ");
                            switch (adType) {
                                // These types are shown later by the app through the store filled
                                // above, so only success is reported here.
                                case EXO_PLAYER: case MRAID_MODAL: case XML: case IMAGE:
                                    AdController.this.logger.info("adType : add when call adAdd");
                                    break;
                                case WELCOME:
                                    // Example: request sent at 1000 and response at 3500 gives
                                    // 2500; with adTimeout 2000 and minTimeout 3000 the limit is
                                    // 3000, so the welcome screen is started. A negative gap, from
                                    // a clock change, skips the detail.
                                    final long elapsed = elapsedTime - AdController.this.requestTime;
                                    if (elapsed < 0) {
                                        AdController.this.logger.warning("time out request");
                                        continue;
                                    }
                                    store.elapsedTime = elapsed;

                                    AdController.this.logger.info("adType : add to screen  splash");
                                    WelcomeConfig welcome = AdController.this.listener.getMoreInfo();
                                    if (welcome == null) {
                                        AdController.this.logger.warning(String.format("%s : Value Null", "welcome"));
                                        continue;
                                    }
                                    double timeOut = welcome.adTimeout;
                                    timeOut = timeOut > AdController.this.minTimeout ? timeOut : AdController.this.minTimeout;

                                    if (store.elapsedTime > timeOut) {
                                        AdController.this.logger.warning(String.format("welcome timeout"));
                                        continue;
                                    }

                                    if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        activity.runOnUiThread(() -> this.showWelcomeAd(activity, adInfo, item));
                                    }
                                    break;
                                case POPUP:
                                    // The popup limit is checked, and the count and next-show time
                                    // updated, only when the context is an Activity; the popup
                                    // then opens after delayShow seconds on the main thread.
                                    store.popupKey = key;

                                    if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        if (!AdController.checkPopupLimit(AdController.this, adInfo.tag, adInfo.requestId, item.adSlotId))
                                            continue;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> this.showPopupOnUi(activity, adInfo, item),
                                                AdController.this.config.web.popup.delayShow * 1000);
                                    }
                                    break;
                                case ON_TOP:
                                    AdController.this.logger.info("adType : add on top, from root, bring to front");

                                    // On-top ads are shown on the UI thread into the tag's layout
                                    // through showBanner with no inner layout.
                                    store.topKey = key;
                                    if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        activity.runOnUiThread(() -> this.showBannerAd(adInfo, item));
                                    }
                                    break;
                                default:
                                    // Unknown types report a failure for the slot with the
                                    // detail's JSON.
                                    AdController.this.listener
                                            .onAdRequestFail(adInfo.tag, adInfo.requestId, item.adSlotId, AdController.this.gson.toJson(item));
                                    AdController.this.logger.warning(String.format("%s[%s] : invalid type", "adType", adType.name()));
                                    break;
                            }

                            AdController.this.logger.info("send success ad");
                            successAdList.add(item.adSlotId);
                            AdController.this.listener
                                    .onAdRequestSuccess(adInfo.tag, adInfo.requestId, item.adSlotId, AdController.this.gson.toJson(item));
                        }

                        // Called after every detail has been handled, so slots without a usable
                        // detail are reported as failed once.
                        this.completeRequest(adInfo, successAdList, data);
                        break;
                    default:
                        AdController.this.logger.warning(String.format("%s[%s] : invalid type", "type", type));
                        break;
                }
            } catch (Exception ex) {
                AdController.this.logger.warning(ex.getMessage());
                // Partial results survive an exception: slots already in successAdList keep their
                // success and only the rest are reported as failed.
                if (type == CallbackType.REQUEST_API && params.length > 0 && params[0] instanceof AdInfo) {
                    this.completeRequest((AdInfo) params[0], successAdList, data);
                }
            }
        }

        // Reports every requested slot that got no ad as failed, then the request as complete.
        private void completeRequest(final AdInfo adInfo, final List<String> successAdList, final String data) {
            AdController.this.logger.info("send fail ad");
            if (adInfo.adIds != null) {
                for (int i = 0; i < adInfo.adIds.size(); ++i) {
                    String id = adInfo.adIds.get(i);
                    if (successAdList.contains(id)) continue;

                    AdController.this.listener
                            .onAdRequestFail(adInfo.tag, adInfo.requestId, id, data);
                }
            }

            AdController.this.eventTracker
                    .dispatchAction(ActivityEvent.ACTION_AD_REQUEST_COMPLETE, adInfo.tag);
        }

        /**
         * Handles an error reply. A configure error still reports configuration success to the
         * listener, while a request error reports every requested slot as failed; exceptions are
         * only logged.
         */
        public final void onCallbackType(final CallbackType type, final String data, final Object... params) {
            AdController.this.logger.info("verify");
            if (AdController.this.listener == null) {
                AdController.this.logger.warning(String.format("%s : Value Null", "listener"));
                return;
            }

            try {
                AdController.this.logger.debug(data);
                switch (type) {
                    case CONFIGURE_API:
                        AdProvider provider = AdProvider.VCCORP;
                        AdController.this.listener.onConfigureSuccess(provider);
                        break;
                    case REQUEST_API:
                        AdInfo adInfo = null;
                        if (params.length > 0) adInfo = (AdInfo) params[0];
                        this.onAdFailed(adInfo, data);
                        break;
                    default:
                        AdController.this.logger.warning(String.format("%s[%s] : invalid type", "type", type));
                        break;
                }
            } catch (Exception ex) {
                AdController.this.logger.warning(ex.getMessage());
            }
        }

        /**
         * Reports each requested id as failed with the raw data, and does nothing when the
         * listener, the AdInfo or its ids are null or empty; unlike completeRequest it dispatches
         * no completion event.
         */
        public final void onAdFailed(AdInfo adInfo, final String data) {
            if (AdController.this.listener == null) {
                AdController.this.logger.warning(String.format("%s : Value Null", "listener"));
                return;
            }

            if (adInfo == null) {
                AdController.this.logger.warning(String.format("%s : Value Null", "adInfo"));
                return;
            }

            if (adInfo.adIds == null) {
                AdController.this.logger.warning(String.format("%s : Value Null", "adInfo.ids"));
                return;
            }

            if (adInfo.adIds.size() == 0) {
                AdController.this.logger.warning(String.format("%s : Empty", "adInfo.ids.size()"));
                return;
            }

            AdController.this.logger.info("call back fail");
            for (int i = 0; i < adInfo.adIds.size(); ++i) {
                AdController.this.listener
                        .onAdRequestFail(adInfo.tag, adInfo.requestId, adInfo.adIds.get(i), data);
            }
        }

        /**
         * Resolves the tag's layout at show time and shows the stored ad into it; exceptions, such
         * as a missing layout, are only logged.
         */
        private void showBannerAd(final AdInfo adInfo, final Detail item) {
            try {
                ViewGroup layout = AdController.this.listener.getAdLayout(adInfo.tag);
                AdController.this.showBanner(layout, null, adInfo.tag, adInfo.requestId, item.adSlotId);
            } catch (Exception e) {
                AdController.this.logger.warning(e.getMessage());
            }
        }

        /**
         * The popup activity is started from the tag layout's context with the slot's key parts,
         * so it can find the store filled by the response.
         */
        private void showPopupAd(final AdInfo adInfo, final Detail item) {
            try {
                View layout = AdController.this.listener.getAdLayout(adInfo.tag);
                PopupActivity.start(layout.getContext(), adInfo.tag, adInfo.requestId, item.adSlotId);
            } catch (Exception e) {
                AdController.this.logger.warning(e.getMessage());
            }
        }

        /**
         * The welcome screen gets the last raw configure response and a fresh welcome config from
         * the listener along with the slot's key parts.
         */
        private void showWelcomeAd(final Activity activity, final AdInfo adInfo, final Detail item) {
            try {
                WelcomeActivity.start(activity, AdController.this.lastResponse, AdController.this.listener.getMoreInfo(), adInfo.tag, adInfo.requestId, item.adSlotId);
            } catch (Exception e) {
                AdController.this.logger.warning(e.getMessage());
            }
        }

        /**
         * Runs from the delayed main-thread handler; a null activity skips the popup, otherwise it
         * is opened through the activity's UI thread.
         */
        private void showPopupOnUi(final Activity activity, final AdInfo adInfo, final Detail item) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> this.showPopupAd(adInfo, item));
        }
    }

}
