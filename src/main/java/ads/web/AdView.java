/*
 * Hosts an HTML ad in a WebView. loadAd checks its inputs and stores them, then builds the WebView
 * through setupWebView. It then fills the configured base HTML template with a JSON request
 * payload and loads it. setupWebView registers WebAdListener both as the page client's callback
 * and as the JavaScript bridge, so page events drive catfish resizing, closing and opening the
 * in-app browser. Those callbacks read instance fields that loadAd fills in, so they expect loadAd
 * to have run first. Every change to the view is posted to the main thread, through runOnUiThread
 * on the hosting Activity or a main-looper Handler.
 */
package ads.web;

import base.AdLogger;
import base.BaseAdView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ad.AdStore;
import ad.AdType;

import info.AppInfo;
import info.DeviceIdRequest;
import model.ListenerInfo;

import data.AdRequest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import webview.AdWebView;

import client.AdActionListener;
import chrome.AdChromeClient;
import client.AdWebViewClient;
import client.JsBridge;
import client.WebAdCallback;

import catfish.CatfishSize;

import vcc.viv.ads.business.vcc.entity.ads.Detail;
import vcc.viv.ads.business.vcc.entity.ads.Src;
import vcc.viv.ads.business.vcc.entity.config.Config;
import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;

public final class AdView extends BaseAdView {

    public AdWebView webView;
    public AdStore adData;
    public AdsCallbackDispatcher notifyChannel;
    public AdType adType;
    /**
     * Starts true and is set again on every loadAd call; only ordinals 1 and 2 turn it false, and
     * isFullScreen reports it.
     */
    public boolean fullScreen = true;
    public Config config;
    public boolean isClosed;
    public DeviceIdRequest deviceInfo;
    /**
     * Static, so every AdView shares one value: initialize resets it to 5 and loadAd overwrites it
     * from config.web.popup.showCloseDelay, and the last write wins.
     */
    public static int closeDelay;
    public String pendingUrl, pendingTitle;
    /**
     * Height in dp, set by setCatfishHeight and turned into pixels by relayoutCatfish and
     * applyCatfishHeight; it is 0 until the page first reports a size.
     */
    public int catfishHeight;
    public Gson gson;
    public AdLogger logger;
    /**
     * Read only by setupWebView: while it is false, setting up a popup sends the show-close-popup
     * event.
     */
    public static boolean popupShown = false;
    /**
     * Passed to WebView.setWebContentsDebuggingEnabled, which is a static switch and therefore
     * affects every WebView in the process, not just this one.
     */
    public static boolean debugMode = false;
    public ListenerInfo userInfo;

    /**
     * initialize runs here so that logger, gson and notifyChannel exist before anything else; the
     * methods below log through logger without checking it for null.
     */
    public AdView(@NonNull Context context) {
        super(context);
        this.initialize();
    }

    @Override
    public final boolean isFullScreen() {
        return this.fullScreen;
    }

    public void setReceiveData(ListenerInfo userInfo) {
        this.logger.info("get user info");
        this.userInfo = userInfo;
    }

    @Override
    public final boolean loadAd(Context context, AppInfo app, DeviceIdRequest device, AdStore store, Config config, Object object, AdRequest request) {
        this.logger.info("verify");
        if (object == null) {
            this.logger.warning(String.format("%s : Value Null", "object"));
            return false;
        }
        // The cast throws ClassCastException if object is not an AdType, and adType stays assigned
        // even when a later check returns false.
        this.adType = (AdType) object;
        if (device == null) {
            this.logger.warning(String.format("%s : Value Null", "device"));
            return false;
        }
        if (app == null) {
            this.logger.warning(String.format("%s : Value Null", "app"));
            return false;
        }
        if (config == null) {
            this.logger.warning(String.format("%s : Value Null", "config"));
            return false;
        }
        if (config.web == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web"));
            return false;
        }
        if (config.web.popup == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web.popup"));
            return false;
        }
        if (TextUtils.isEmpty(config.web.baseHtml)) {
            this.logger.warning(String.format("%s : Value String Null", "config.web.baseHtml"));
            return false;
        }
        if (store == null) {
            this.logger.warning(String.format("%s : Value Null", "store"));
            return false;
        }
        Detail detail = store.detail;
        if (detail == null) {
            this.logger.warning(String.format("%s : Value Null", "detail"));
            return false;
        }
        List<Src> srcs = detail.src;
        if (srcs == null) {
            this.logger.warning(String.format("%s : Value Null", "detail.src"));
            return false;
        }
        if (srcs.size() == 0) {
            this.logger.warning(String.format("%s : Empty", "detail.src"));
            return false;
        }
        // Only the first source is used, and any further entries are ignored; its width and height
        // become the frame size, so 320 and 50 give "320x50".
        Src src = store.detail.src.get(0);
        if (src == null) {
            this.logger.warning(String.format("%s : Value Null", "src"));
            return false;
        }
        this.logger.info("save data");
        this.adData = store;
        this.config = config;
        this.deviceInfo = device;
        // Because closeDelay is static, this assignment changes the delay for every AdView,
        // including ones already loaded.
        closeDelay = config.web.popup.showCloseDelay;
        this.logger.info("create web view follow type");
        // ordinals 1 and 2 are the popup and catfish types
        switch (this.adType.ordinal()) {
            case 1:
            case 2:
                this.fullScreen = false;
                break;
            default:
                this.fullScreen = true;
        }
        // Must come after adType and closeDelay are set, because setupWebView reads both. If its
        // own checks fail it leaves webView unchanged, and the null check further down then stops
        // the load.
        this.setupWebView(config);
        this.logger.info("parse data html");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("req", store.requestId);
        jsonObject.addProperty("framesize", String.format("%sx%s", src.width, src.height));
        jsonObject.addProperty("ma", String.format("%sx%s", device.screenSize, device.screenSize));
        jsonObject.addProperty("rawdata", this.gson.toJson(store.rawData));
        jsonObject.addProperty("guid", store.user.guid);
        jsonObject.addProperty("deviceid", device.deviceId);
        jsonObject.addProperty("version", app.version);
        jsonObject.addProperty("vstr", app.versionName);
        jsonObject.addProperty("mdl", device.brand + " " + device.model);
        jsonObject.addProperty("src", src.src.replaceAll(" ", "\\ "));
        jsonObject.addProperty("ifa", device.advertisingId);
        jsonObject.addProperty("acept_deeplink", true);
        jsonObject.addProperty("lsn", store.lsn);
        jsonObject.addProperty("xtr", device.extra);
        jsonObject.addProperty("dmn", store.page.domain);
        jsonObject.addProperty("appid", app.appId);
        jsonObject.addProperty("appname", app.appName);
        try {
            // The page URL is form-encoded, so for example a space becomes '+'. If encoding fails,
            // the "c" key is left out and the load carries on.
            jsonObject.addProperty("c", URLEncoder.encode(store.page.url, StandardCharsets.UTF_8.toString()));
        } catch (Exception e) {
            this.logger.error("error encode Url");
        }
        jsonObject.addProperty("isDetail", store.page.isDetail);
        // The "tag" key is added only when requestData is non-empty; request itself is not checked
        // for null.
        if (!request.requestData.isEmpty()) {
            jsonObject.addProperty("tag", request.requestData);
        }
        this.setReceiveData(this.userInfo);
        this.logger.info("create html");
        if (TextUtils.isEmpty(config.web.baseHtml)) {
            this.logger.warning(String.format("%s : Value Null", "config.web.baseHtml"));
            return false;
        }
        // The whole JSON object is serialized once, and String.replace puts it in place of every
        // %%HTML%% marker in the template.
        String baseHtml = config.web.baseHtml.replace("%%HTML%%", this.gson.toJson(jsonObject));
        this.logger.debug(baseHtml);
        if (this.webView == null) {
            return false;
        }
        // The template is loaded as inline UTF-8 HTML with no base URL and no history URL.
        this.webView.loadDataWithBaseURL(null, baseHtml, "text/html", "utf-8", null);
        return true;
    }

    /**
     * stopAd, pauseAd and resumeAd do nothing when there is no context or webView yet. Otherwise
     * they cast the context to Activity and forward the call to the WebView on the UI thread.
     */
    public final void stopAd() {
        this.logger.info("stop load web view");
        Context context = this.getContext();
        if (context == null || this.webView == null) {
            return;
        }
        ((Activity) context).runOnUiThread(this::stopWebLoading);
    }

    private void stopWebLoading() {
        this.webView.stopLoading();
    }

    public final void pauseAd() {
        this.logger.info("stop load web view");
        Context context = this.getContext();
        if (context == null || this.webView == null) {
            return;
        }
        ((Activity) context).runOnUiThread(this::pauseWebView);
    }

    private void pauseWebView() {
        this.webView.onPause();
    }

    public final void resumeAd() {
        this.logger.info("stop load web view");
        Context context = this.getContext();
        if (context == null || this.webView == null) {
            return;
        }
        ((Activity) context).runOnUiThread(this::resumeWebView);
    }

    private void resumeWebView() {
        this.webView.onResume();
    }

    @Override
    public final void onTrueViewProgress(boolean hasFocus, double playhead) {
        this.logger.info(String.format("true view view[%s] - percent[%s]", hasFocus, playhead));
        Context context = this.getContext();
        this.logger.info("verify");
        if (context == null) {
            this.logger.warning(String.format("%s : Value Null", "context"));
            return;
        }
        if (this.config == null) {
            this.logger.warning(String.format("%s : Value Null", "config"));
            return;
        }
        if (this.config.web == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web"));
            return;
        }
        if (this.config.web.script == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web.script"));
            return;
        }
        if (TextUtils.isEmpty(this.config.web.script.trueView)) {
            this.logger.warning(String.format("%s : Value Null", "config.web.script.trueView"));
            return;
        }
        if (this.webView == null) {
            this.logger.warning(String.format("%s : Value Null", "webview"));
            return;
        }
        ((Activity) context).runOnUiThread(() -> this.updateTrueView(hasFocus, playhead));
    }

    private void updateTrueView(boolean hasFocus, double playhead) {
        try {
            // Every %%TV%% marker becomes the focus flag, and every %%PC%% marker becomes the
            // playhead cut down to two decimals. For example, 0.4567 becomes floor(45.67) / 100,
            // which is "0.45".
            String script = this.config.web.script.trueView.replace("%%TV%%", hasFocus + "")
                    .replace("%%PC%%", Math.floor(playhead * 100) / 100 + "");
            this.logger.debug(script);
            // Whatever value the script returns is passed to logDebug and written at debug level.
            this.webView.evaluateJavascript(script, this::logDebug);
        } catch (Exception e) {
            this.logger.warning(e.getMessage());
        }
    }

    private void logDebug(String value) {
        this.logger.debug(value);
    }

    /**
     * Each non-empty name gets its own JsBridge wrapping a fresh WebAdListener, so page scripts
     * can reach the same callbacks under either name; empty entries are skipped.
     */
    public final String[] jsInterfaceNames = {"AndroidListener", "JavaScriptInterfaceSDK"};

    @SuppressLint({"ObsoleteSdkInt", "ClickableViewAccessibility", "SetJavaScriptEnabled"})
    public final void setupWebView(Config config) {
        this.logger.info("verify");
        if (this.adType == null) {
            this.logger.warning(String.format("%s : Value Null", "ad type"));
            return;
        }
        if (config == null) {
            this.logger.warning(String.format("%s : Value Null", "config"));
            return;
        }
        if (config.web == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web"));
            return;
        }
        if (config.web.delayShowAd == null) {
            this.logger.warning(String.format("%s : Value Null", "config.web.delayShowAd"));
            return;
        }
        this.logger.info("create webview");
        this.webView = new AdWebView(this.getContext());
        this.webView.setAdType(this.adType);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        WebView.setWebContentsDebuggingEnabled(debugMode);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.setWebChromeClient(new AdChromeClient());
        // WebAdListener is an inner class, so the callbacks coming from the client act directly on
        // this AdView's fields.
        this.webView.setWebViewClient(new AdWebViewClient(new WebAdListener(), config, this.adData));
        this.logger.info("add script interface");
        for (String item : this.jsInterfaceNames) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            this.webView.addJavascriptInterface(new JsBridge(new WebAdListener()), item);
        }
        this.logger.info("setting webview");
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every resource load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.logger.info("handler follow ad type");
        int heightParam;
        // Popups and ordinal 3 fill the parent's height. Catfish and every other type wrap content
        // until the catfish callbacks set an exact pixel height.
        switch (this.adType.ordinal()) {
            case 1:
                this.logger.info("popup type");
                heightParam = ViewGroup.LayoutParams.MATCH_PARENT;
                if (!popupShown) {
                    // The delay travels as a string, so a showCloseDelay of 3 is sent as "3".
                    this.notifyChannel.dispatchAction(ActivityEvent.ACTION_SHOW_CLOSE_POPUP, String.valueOf(closeDelay));
                }
                break;
            case 2:
                this.logger.info("catfish type");
                heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case 3:
                heightParam = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                this.logger.info("default type");
                heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }
        this.logger.info("add view");
        ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightParam);
        // The delay is given in seconds and turned into milliseconds, with any fraction dropped by
        // the long cast: 1.5 gives 1500 ms and 0 posts on the next main-loop pass.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.addWebView(params), (long) (config.web.delayShowAd.doubleValue() * 1000.0));
    }

    private void addWebView(ViewGroup.LayoutParams params) {
        this.addView(this.webView, params);
    }

    /**
     * Resets this instance's state, and config starts as an empty Config so it is non-null before
     * loadAd runs. It also resets the shared static closeDelay to 5.
     */
    public final void initialize() {
        this.logger = AdLogger.getInstance();
        this.gson = new Gson();
        this.notifyChannel = AdsCallbackDispatcher.getInstance();
        this.pendingUrl = "";
        this.pendingTitle = "";
        closeDelay = 5;
        this.adData = null;
        this.config = new Config();
        this.isClosed = false;
        this.deviceInfo = null;
        this.adType = null;
    }

    /**
     * Does nothing without a context or a non-empty URL. Otherwise it starts BrowserActivity with
     * the configured blockUrl, and for WELCOME ads it also sends a click event carrying the ad,
     * request and placement ids from adData.
     */
    public final void openCustomBrowser(ListenerInfo userInfo, String clientId, String publisherId, String deviceId, String url, int delayRedirect, int delayBlockUrl) {
        this.logger.info("verify");
        Context context = this.getContext();
        if (context == null) {
            this.logger.warning(String.format("%s : Value Null", "context"));
            return;
        }
        if (TextUtils.isEmpty(url)) {
            this.logger.warning(String.format("%s : Value Null", "url"));
            return;
        }
        this.logger.info("open custom browser");
        BrowserActivity.start(context, userInfo, clientId, publisherId, deviceId, url, delayRedirect, delayBlockUrl, this.config.blockUrl);
        if (this.adType == AdType.WELCOME) {
            this.logger.info("Open browser in app welcome ads");
            this.notifyChannel.dispatchAction(ActivityEvent.ACTION_WELCOME_AD_CLICK, this.adData.adId, this.adData.requestId, this.adData.placementId);
        }
    }

    /**
     * Routes page and client callbacks back to the enclosing AdView. They may arrive off the main
     * thread, so every view change is posted with runOnUiThread and wrapped so that failures are
     * only logged.
     */
    public final class WebAdListener implements WebAdCallback, AdActionListener {

        /**
         * Needs deviceInfo, so it does nothing before loadAd has stored it. It sends the EXPAND
         * event, then resizes the WebView to the full device height.
         */
        public final void expandCatfish() {
            AdView.this.logger.info("expand catfish");
            Context context = AdView.this.getContext();
            if (AdView.this.deviceInfo == null) {
                AdView.this.logger.warning(String.format("%s : Value Null", "device"));
                return;
            }
            if (AdView.this.notifyChannel == null) {
                AdView.this.logger.warning(String.format("%s : Value Null", "notifyChannel"));
                return;
            }
            // The event is sent even when the context is not an Activity and the resize below is
            // skipped.
            AdView.this.notifyChannel.dispatchAction(ActivityEvent.ACTION_CATFISH, "EXPAND");
            if (context instanceof Activity) {
                AdView.this.logger.info("Context is instance of activity");
                ((Activity) context).runOnUiThread(this::applyDeviceHeight);
                return;
            }
            AdView.this.logger.warning("Context not instance of activity");
        }

        /**
         * Stores the reported height in dp and triggers a relayout; it sends no event. With a
         * context that is not an Activity, only the stored value changes.
         */
        public final void setCatfishHeight(CatfishSize size) {
            AdView.this.catfishHeight = size.height;
            int state = size.state;
            AdView.this.logger.debug(String.format("set height : %s", AdView.this.catfishHeight));
            Context context = AdView.this.getContext();
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(this::relayoutCatfish);
            }
        }

        /**
         * Sends the close event with the ids from adData, which loadAd must have set, then removes
         * the WebView on the UI thread. The field still points at the WebView afterwards, so
         * stopAd and the other calls can still reach it.
         */
        public final void closeAd() {
            AdView.this.logger.info("verify");
            if (AdView.this.notifyChannel == null) {
                AdView.this.logger.warning(String.format("%s : Value Null", "notifyChannel"));
                return;
            }
            AdView.this.logger.info("close activity");
            AdView.this.notifyChannel.dispatchAction(ActivityEvent.ACTION_CLOSE_AD, AdView.this.adData.adId, AdView.this.adData.requestId, AdView.this.adData.placementId);
            Context context = AdView.this.getContext();
            if (context == null || AdView.this.webView == null) {
                return;
            }
            ((Activity) context).runOnUiThread(this::removeWebView);
        }

        /**
         * Turns catfishHeight from dp into pixels: 100 dp at density 2.75 gives 275 px, and a null
         * context gives 0. If layout params are missing because the delayed add has not run yet,
         * the exception is caught and only logged.
         */
        private void relayoutCatfish() {
            try {
                ViewGroup.LayoutParams params = AdView.this.webView.getLayoutParams();
                Context context = AdView.this.getContext();
                int dp = context == null ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdView.this.catfishHeight, context.getResources().getDisplayMetrics());
                params.height = dp;
                AdView.this.webView.setLayoutParams(params);
                AdView.this.webView.requestLayout();
            } catch (Exception e) {
                AdView.this.logger.warning(e.getMessage());
            }
        }

        /**
         * Sends the SMALL event, then restores the last catfishHeight; if no size has been
         * reported yet, that height is 0.
         */
        public final void collapseCatfish() {
            AdView.this.logger.info("small catfish");
            Context context = AdView.this.getContext();
            if (AdView.this.notifyChannel == null) {
                AdView.this.logger.warning(String.format("%s : Value Null", "notifyChannel"));
                return;
            }
            AdView.this.notifyChannel.dispatchAction(ActivityEvent.ACTION_CATFISH, "SMALL");
            if (context instanceof Activity) {
                AdView.this.logger.info("Context is instance of activity");
                ((Activity) context).runOnUiThread(this::applyCatfishHeight);
                return;
            }
            AdView.this.logger.warning("Context not instance of activity");
        }

        /**
         * Treats deviceInfo.screenHeight as dp, so a value of 800 at density 2 gives 1600 px.
         */
        private void applyDeviceHeight() {
            try {
                ViewGroup.LayoutParams params = AdView.this.webView.getLayoutParams();
                Context context = AdView.this.getContext();
                int dp = context == null ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdView.this.deviceInfo.screenHeight, context.getResources().getDisplayMetrics());
                params.height = dp;
                AdView.this.webView.setLayoutParams(params);
                // getHeight still returns the old measured height here, because the new params
                // only take effect on the next layout pass.
                AdView.this.logger.info(String.format("Layout param catfish : " + AdView.this.webView.getHeight()));
            } catch (Exception e) {
                AdView.this.logger.warning(e.getMessage());
            }
        }

        /**
         * Does the same dp-to-pixel resize as relayoutCatfish, but does not call requestLayout
         * explicitly afterwards.
         */
        private void applyCatfishHeight() {
            try {
                ViewGroup.LayoutParams params = AdView.this.webView.getLayoutParams();
                Context context = AdView.this.getContext();
                int dp = context == null ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AdView.this.catfishHeight, context.getResources().getDisplayMetrics());
                params.height = dp;
                AdView.this.webView.setLayoutParams(params);
                AdView.this.logger.info(String.format("Layout param catfish : " + AdView.this.webView.getHeight()));
            } catch (Exception e) {
                AdView.this.logger.warning(e.getMessage());
            }
        }

        private void removeWebView() {
            AdView.this.removeView(AdView.this.webView);
        }
    }
}
