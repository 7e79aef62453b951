package vcc.viv.ads.transport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import base.BaseAdView;
import base.BusinessLogger;

import app.ads.manager.AdController;

import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;

import com.google.gson.Gson;

import init.InitRequest;

import info.InfoSdk;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.NetworkLogger;

import model.DeviceIdRequest;
import model.ListenerInfo;
import model.WelcomeConfig;

import ads.sdk.AdManager;
import sdk.CoreLogger;
import ads.sdk.ExecutorRegistry;
import ads.sdk.ItemStore;
import sdk.AdTouchListenerImpl;

import data.AdContainer;
import data.AdRequest;
import data.OneTimeData;

import model.AdStore;

import touch.AdTouchDispatcher;

import vcc.viv.ads.business.vcc.entity.config.web.PartnerInjectJs;
import vcc.viv.ads.business.vcc.entity.config.web.Web;
import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;
import vcc.viv.ads.transport.lifecycle.VccLifeCycleObserver;
import vcc.viv.ads.transport.ontouch.VccOnTouchHandler;
import vcc.viv.ads.transport.scroll.VccScrollHandler;

import app.visibility.ImpressionTracker;

import ads.web.AdView;

/**
 * Facade class of the ads module. Provides control of ads display and ads services.
 */

public class VccAds {
    private static VccAds instance;
    private final TransportLogger logger = TransportLogger.getInstance();
    private AdManager core;
    private final Gson gson = new Gson();

    private VccAds() {
        core = new AdManager();
    }

    public static VccAds getInstance() {
        if (instance == null) {
            instance = new VccAds();
        }
        return instance;
    }

    /**
     * Initializes the core with the identity of this application.
     *
     * @param activity The Activity is main CONTEXT of the current application.
     * @param appId    The ID assigned to the partner.
     * @param appName  The app name of this application.
     * @param version  The version of this app.
     */
    public void init(
            @NonNull Activity activity,
            @NonNull String appId,
            @NonNull String appName,
            @NonNull String version
    ) {

        logger.info("verify");
        if (activity == null) {
            logger.warning(String.format("%s : Value Null", "activity"));
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            logger.warning(String.format("%s : Value String Null", "appId"));
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            logger.warning(String.format("%s : Value String Null", "appName"));
            return;
        }
        if (TextUtils.isEmpty(version)) {
            logger.warning(String.format("%s : Value String Null", "appVersion"));
            return;
        }

        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("init");
        InitRequest initRequest = new InitRequest(appId, appName, version);
        String initRequestJSON = gson.toJson(initRequest);

        core.handleAction(1, initRequestJSON);
        core.setActivity(activity);
    }

    /**
     * Receiving data ads asynchronously through an Observer interface. A null listener removes the
     * one registered for the tag.
     *
     * @param tag      The tags are corresponding to each ad in the response. Specify the AdView you
     *                 want to view.
     * @param listener The interface observing the status of each ad.
     */
    public void onVccAdsListener(@NonNull String tag, VccAdsListener listener) {

        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (listener == null) {
            core.unregisterListener(tag);
            return;
        }

        core.logger.info("verify");
        if (core.notifyChannel == null) {
            core.logger.warning(String.format("%s : Value Null", "notifyChannel"));
            return;
        }

        core.logger.info("register get listener");
        AdsCallbackDispatcher notifyChannel = core.notifyChannel;
        notifyChannel.logger.info("verify");
        if (TextUtils.isEmpty(tag)) {
            notifyChannel.logger.warning(String.format("%s : Value String Null", "tag"));
            return;
        }
        synchronized (notifyChannel.listeners) {
            notifyChannel.listeners.put(tag, listener);
        }
    }

    /**
     * Assign a device id to core.
     *
     * @param deviceId device id
     */
    public void setDeviceId(@NonNull String deviceId) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (gson == null) {
            logger.warning(String.format("%s : Value Null", "gson"));
            return;
        }

        logger.info("prepare deviceId");
        final DeviceIdRequest deviceIdJson = new DeviceIdRequest(deviceId);

        String deviceIdJsonValue = gson.toJson(deviceIdJson);

        logger.info("data ready");
        core.handleAction(2, deviceIdJsonValue);
    }

    /**
     * Assign listener info to core.
     *
     * @param deviceId  device id of this listener
     * @param sessionId session id of this listener
     * @param userId    user id of this listener
     * @param email     this listener's email
     * @param firsName  this listener's first name
     * @param lastName  this listener's last name
     */
    public void setUserInfo(
            @NonNull final String deviceId,
            @NonNull final String sessionId,
            @NonNull final String userId,
            @NonNull final String email,
            @NonNull final String firsName,
            @NonNull final String lastName
    ) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (gson == null) {
            logger.warning(String.format("%s : Value Null", "gson"));
            return;
        }

        logger.info("prepare user info");
        final ListenerInfo userInfo = new ListenerInfo(deviceId, sessionId, userId, email, firsName, lastName);
        String userInfoJson = gson.toJson(userInfo);

        logger.info("data ready");
        core.handleAction(4, userInfoJson);
    }

    /**
     * Assign welcome ad config param to core.
     */
    public void initWelcome(
            int width,
            int height,
            final int userId,
            int background,
            boolean fullScreen,
            final int adType,
            int freq,
            int postId
    ) {
        logger.info("prepare welcome");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        final WelcomeConfig welcomeConfig = new WelcomeConfig(width, height, userId, background, fullScreen, adType, freq, postId);
        String welcomeConfigJson = gson.toJson(welcomeConfig);

        logger.info("data ready");
        core.handleAction(3, welcomeConfigJson);
    }

    /**
     * Disable the ad identified by the given keys.
     */
    public void adDisable(
            @NonNull String dynamic,
            @NonNull String sessionId,
            @NonNull String adId
    ) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("running task");
        core.setAdVisible(dynamic, sessionId, adId, false);
    }

    /**
     * Enable the ad identified by the given keys.
     */
    public void adEnable(
            @NonNull String dynamic,
            @NonNull String sessionId,
            @NonNull String adId
    ) {

        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("running task");
        core.setAdVisible(dynamic, sessionId, adId, true);
    }

    /**
     * Initiate a Web View container for ad presentation
     *
     * @param dynamic   web view tag, also used as universal store key
     * @param container location to be added
     * @param scrollHandler relay on screen scroll detector to track impression
     */
    public void adSetupView(@NonNull String dynamic, @NonNull ViewGroup container, final VccScrollHandler scrollHandler) {
        adSetupView(dynamic, container, scrollHandler, null);
    }

    /**
     * Initiate a Web View container for ad presentation
     *
     * @param dynamic   web view tag, also used as universal store key
     * @param container location to be added
     * @param scrollHandler relay on screen scroll detector to track impression
     * @param touchHandler relay on screen touch detector to track click
     */
    public void adSetupView(@NonNull String dynamic, @NonNull ViewGroup container, final VccScrollHandler scrollHandler, final VccOnTouchHandler touchHandler) {
        adSetupView(dynamic, container, scrollHandler, touchHandler, null);
    }

    /**
     * Initiate a Web View container for ad presentation. This setup view is supporting native ad
     *
     * @param dynamic   web view tag, also used as universal store key
     * @param container location to be added
     * @param scrollHandler relay on screen scroll detector to track impression
     * @param touchHandler relay on screen touch detector to track click
     * @param parent  the container that contain an item represent for this ad
     */
    public void adSetupView(@NonNull String dynamic, @NonNull ViewGroup container, final VccScrollHandler scrollHandler, final VccOnTouchHandler touchHandler, ViewGroup parent) {
        logger.info("verify");
        if (container == null) {
            logger.warning(String.format("%s : Value Null", "root"));
            return;
        }

        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("preparing data from inputs");
        logger.info("running task");
        core.logger.info("verify");
        if (core.isNotReady()) {
            return;
        }

        if (TextUtils.isEmpty(dynamic)) {
            core.logger.warning(String.format("%s : Value String Null", "tag"));
            return;
        }

        if (core.adController == null) {
            core.logger.warning(String.format("%s : Value Null", "vccBusiness"));
            return;
        }

        core.logger.info("handle scroll");
        if (scrollHandler != null) {
            scrollHandler.setListener(new ImpressionTracker(dynamic, new ItemStore(core)));
        }
        if (touchHandler != null) {
            touchHandler.setListener(new AdTouchDispatcher(dynamic, new AdTouchListenerImpl(core), parent));
        }

        core.logger.info("add view");
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer viewEntry = new AdContainer(dynamic, Long.toString(currentTimeMillis));
        viewEntry.root = container;
        core.screenStores.put(dynamic, viewEntry);
    }

    /**
     * Add a Web View made by setupWebView API to store
     *
     * @param dynamic  custom string-id to be added as store key
     * @param id    section key in advertisement api
     * @param group web view container which will be added
     */
    public void adAdd(
            @NonNull ViewGroup group,
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull String adId
    ) {
        logger.info("verify");
        if (group == null) {
            logger.warning(String.format("%s : Value Null", "root"));
            return;
        }

        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("running task");
        core.showAd(group, dynamic, id, adId, -1);
    }

    /**
     * Add a Web View made by setupWebView API to store
     *
     * @param dynamic      custom string-id to be added as store key
     * @param id        section key in advertisement api
     * @param group     web view container which will be added
     * @param layoutPos native ad container will be placed
     */
    public void adAdd(
            @NonNull ViewGroup group,
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull String adId,
            int layoutPos
    ) {
        logger.info("verify");
        if (group == null) {
            logger.warning(String.format("%s : Value Null", "root"));
            return;
        }

        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("running task");
        core.showAd(group, dynamic, id, adId, layoutPos);
    }

    /**
     * Load a http request and add ad which receive from the callback method
     *
     * @param dynamic   custom Request Tag
     * @param id     custom Request Id
     * @param section list of zone need to be loaded
     */
    public void adRequest(
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull List<String> section
    ) {
        adRequest(dynamic, id, section, "1", "", "", "0");
    }

    /**
     * Load a http request and add ad which receive from the callback method
     *
     * @param dynamic         custom Request Tag
     * @param id           custom Request Id
     * @param section      list of zone need to be loaded
     * @param page         this app-screen's id
     * @param section2     the extra section id
     * @param adType       ad type need to load
     * @param userInterest user interested in this section
     */
    public void adRequest(
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull List<String> section,
            @NonNull String page,
            @NonNull String section2,
            @NonNull String adType,
            @NonNull String userInterest
    ) {
        adRequest(dynamic, id, section, page, section2, adType, userInterest, "");
    }

    /**
     * Load a http request and add ad which receive from the callback method
     *
     * @param dynamic         custom Request Tag
     * @param id           custom Request Id
     * @param section      list of zone need to be loaded
     * @param page         this app-screen's id
     * @param section2     the extra section id
     * @param adType       ad type need to load
     * @param userInterest user interested in this section
     * @param adId   ad id from partner
     */
    public void adRequest(
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull List<String> section,
            @NonNull String page,
            @NonNull String section2,
            @NonNull String adType,
            @NonNull String userInterest,
            @NonNull String adId
    ) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("preparing data from inputs");
        logger.info("running task");
        core.requestAds(dynamic, id, section, page, section2, adType, userInterest, adId);
    }

    /**
     * Assign welcome ad config param to core with default user id, background and full screen.
     */
    public void initWelcome(int width, int height, final int adType, int freq, int postId) {
        initWelcome(width, height, 0, 0/*background*/, false, adType, freq, postId);
    }

    /**
     * Assign user info with only the device id set.
     */
    public void setUserInfo(@NonNull String deviceId) {
        setUserInfo(deviceId, "", "", "", "", "");
    }

    /**
     * Remove the view registered under the given tag.
     *
     * @param dynamic store key
     */
    public void destroyTag(
            @NonNull String dynamic
    ) {

        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (!core.screenStores.containsKey(dynamic)) {
            core.logger.info("");
        } else {
            core.screenStores.remove(dynamic);
        }
    }

    /**
     * Resume the Web Views of the given ads.
     *
     * @param dynamic   tag key
     * @param sessionId request id
     * @param sections  ad ids
     */
    public void resumeWebView(
            @NonNull String dynamic,
            String sessionId,
            List<String> sections
    ) {

        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("resume web view");
        core.logger.info("verify");
        AdController business = core.adController;
        if (business == null) {
            core.logger.warning(String.format("%s : Value Null", "vccBusiness"));
            return;
        }

        for (int i = 0; i < sections.size(); i++) {
            String key = business.buildKey(dynamic, sessionId, sections.get(i));
            if (TextUtils.isEmpty(key)) {
                business.logger.warning(String.format("%s : Value String Null", "key"));
                return;
            }
            AdStore store = business.stores.get(key);
            if (store == null) {
                business.logger.warning(String.format("%s : Value Null", "store"));
                continue;
            }
            BaseAdView adWeb = store.adView;
            if (adWeb == null) {
                business.logger.warning(String.format("%s : Value Null", "store.adWeb"));
                continue;
            }
            if (adWeb instanceof AdView) {
                business.logger.info(String.format("Resume : %s", key));
                ((AdView) store.adView).resumeAd();
            }
        }
    }

    /**
     * Pause the Web Views of the given ads.
     *
     * @param dynamic   tag key
     * @param sessionId request id
     * @param sections  ad ids
     */
    public void pauseWebView(
            @NonNull String dynamic,
            String sessionId,
            List<String> sections
    ) {

        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("pause web view");
        core.logger.info("verify");
        AdController business = core.adController;
        if (business == null) {
            core.logger.warning(String.format("%s : Value Null", "vccBusiness"));
            return;
        }

        for (int i = 0; i < sections.size(); i++) {
            String key = business.buildKey(dynamic, sessionId, sections.get(i));
            if (TextUtils.isEmpty(key)) {
                business.logger.warning(String.format("%s : Value String Null", "key"));
                return;
            }
            AdStore store = business.stores.get(key);
            if (store == null) {
                business.logger.warning(String.format("%s : Value Null", "store"));
                continue;
            }
            BaseAdView adWeb = store.adView;
            if (adWeb == null) {
                business.logger.warning(String.format("%s : Value Null", "store.adWeb"));
                continue;
            }
            if (adWeb instanceof AdView) {
                business.logger.info(String.format("Pause %s", key));
                ((AdView) store.adView).pauseAd();
            }
        }
    }

    /**
     * Open a Browser Activity
     *
     * @param dynamic dynamic tag of the webview that want to be displayed on browser
     * @param color    color passed to the browser activity
     * @param logo     logo of browser activity
     */
    public void openBrowser(
            @NonNull String dynamic,
            int color,
            String logo
    ) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (gson == null) {
            logger.warning(String.format("%s : Value Null", "gson"));
            return;
        }

        if (TextUtils.isEmpty(dynamic)) {
            logger.warning(String.format("%s : Value String Null", "dynamic"));
            return;
        }

        core.logger.info("verify");
        if (TextUtils.isEmpty(dynamic)) {
            core.logger.warning(String.format("%s : Value String Null", "dynamic"));
            return;
        }

        AdController business = core.adController;
        if (business == null) {
            core.logger.warning(String.format("%s : Value String Null", "vccBusiness"));
            return;
        }

        business.logger.info("verify");
        if (TextUtils.isEmpty(dynamic)) {
            business.logger.warning(String.format("%s : Value String Null", "dynamic"));
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            business.logger.warning(String.format("%s : Value String Null", "logo"));
            return;
        }

        Web web = (business.config = business.storage.getLocalConfig()).web;
        if (web == null) {
            business.logger.warning(String.format("%s : Value Null", "config.web"));
            return;
        }
        if (web.partnerInjectJs == null) {
            business.logger.warning(String.format("%s : Value Null", "config.web.partnerInjectJs"));
            return;
        }

        Context context = business.listener.getAdContext(null);

        // user info is only passed when the core has one
        core.logger.info("verify");
        ListenerInfo userInfo;
        if (TextUtils.isEmpty(core.receiveData.userId)) {
            userInfo = null;
        } else {
            core.logger.info("get user info");
            AdRequest userState = core.receiveData;
            userInfo = new ListenerInfo(userState.userId, userState.userName, userState.userEmail,
                    userState.userPhone, userState.userRegion, userState.userGroup);
        }

        PartnerInjectJs partnerInjectJs = business.config.web.partnerInjectJs;
        BrowserActivity.open(context, userInfo, logo, null, partnerInjectJs.defaultJs, dynamic,
                partnerInjectJs.maxDelayInject.intValue(), color, business.config.blockUrl);
    }

    /**
     * Open the browser activity with the given access token.
     *
     * @param sessionId access token
     */
    public void setAccessToken(@NonNull String sessionId) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (gson == null) {
            logger.warning(String.format("%s : Value Null", "gson"));
            return;
        }

        if (TextUtils.isEmpty(sessionId)) {
            logger.warning(String.format("%s : Value Null", "sessionId"));
            return;
        }

        core.logger.info("verify");
        if (TextUtils.isEmpty(sessionId)) {
            core.logger.warning(String.format("%s : Value String Null", "sessionId"));
            return;
        }

        AdController business = core.adController;
        business.logger.info("verify");
        if (TextUtils.isEmpty(sessionId)) {
            business.logger.warning(String.format("%s : Value String Null", "sessionId"));
            return;
        }

        Context context = business.listener.getAdContext(null);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("ACCESS_TOKEN", sessionId);
        context.startActivity(intent);
    }

    /**
     * Setting up the size of running thread pool, need at least 10 threads to run stably
     *
     * @param size the number of threads which can run in a pool
     */
    public void resetPoolSize(int size) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("set pool size");
        if (size < 10) {
            core.logger.warning("to small pool size, need at least 10 threads to run stable");
        }

        ExecutorRegistry registry = core.pool;
        String poolKey = core.tag;
        if (registry.pools.containsKey(poolKey)) {
            registry.pools.get(poolKey).shutdown();
            registry.pools.remove(poolKey);
        }
        registry.pools.put(poolKey, Executors.newFixedThreadPool(size));
    }

    /**
     * Set the visibility of AdView
     *
     * @param dynamic  tag key
     * @param id    section id
     * @param adId  ad id in section given by partner
     * @param isShow should show
     */
    public void setVisibility(
            @NonNull String dynamic,
            @NonNull String id,
            @NonNull String adId,
            boolean isShow
    ) {
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }
        AdController business = core.adController;
        if (business == null) {
            core.logger.warning(String.format("%s : Value Null", "vccBusiness"));
            return;
        }
        String key = business.buildKey(dynamic, id, adId);
        if (TextUtils.isEmpty(key)) {
            business.logger.warning(String.format("%s : Value String Null", "key"));
            return;
        }

        AdStore store = business.stores.get(key);
        if (store == null) {
            business.logger.warning(String.format("%s : Value Null", "store"));
            return;
        }

        if (store.adView == null) {
            business.logger.warning(String.format("%s : Value Null", "store.adWeb"));
            return;
        }

        business.logger.info(String.format("Visibility : tag[%s] - requestId[%s] - adId[%s] - isShow[%s]", dynamic, id,
                adId, Boolean.valueOf(isShow)));
        store.adView.setVisibility(isShow ? 0 : 8);
    }

    /**
     * When locked, notifies listeners and detaches the core.
     *
     * @param isLock lock the core or not
     */
    public void setLockState(boolean isLock) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        logger.info("set state");
        if (!isLock) {
            return;
        }
        core.logger.info("verify");
        if (core.notifyChannel == null) {
            core.logger.warning(String.format("%s : Value Null", "notifyChannel"));
        } else {
            core.logger.info("state");
            if (!isLock) {
                return;
            }
            core.notifyChannel.dispatchAction(ActivityEvent.ACTION_SDK_ACTIVE_STATUS, "CLIENT_LOCKED");
        }
        core = null;
    }

    /**
     * Register the core's life cycle listener on the given observer
     *
     * @param listener observer of the partner's life cycle
     */
    public void setLifeCycleObserver(@NonNull final VccLifeCycleObserver listener) {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        if (listener == null) {
            logger.warning(String.format("%s : Value Null", "observer"));
            return;
        }

        logger.info(Thread.currentThread().getName() + "thread");
        core.logger.info("verify");
        core.logger.info("send life cycle");
        try {
            listener.setListener(core.new NoopListener());
        } catch (Exception e) {
            core.logger.warning(e.getMessage());
        }
    }

    /**
     * Destroy the core singleton
     */
    public void destroy() {
        logger.info("verify");
        if (core == null) {
            logger.warning(String.format("%s : Value Null", "core"));
            return;
        }

        CoreLogger.instance = null;
        for (ExecutorService service : core.pool.pools.values()) {
            service.shutdown();
        }
        core.pool.pools.clear();
        AdsCallbackDispatcher notifyChannel = core.notifyChannel;
        notifyChannel.logger.clearData();
        notifyChannel.listeners.clear();
        AdsCallbackDispatcher.instance = null;

        AdController business = core.adController;
        BusinessLogger.instance = null;
        business.requester.client.client.dispatcher().executorService().shutdown();
        NetworkLogger.instance = null;
        business.requestIds.clear();
        business.stores.clear();
        business.storage = null;
        business.config = null;
        business.receiveData.clear();
        business.requester.callback = null;
        AdsCallbackDispatcher businessChannel = business.eventTracker;
        businessChannel.logger.clearData();
        businessChannel.listeners.clear();
        AdsCallbackDispatcher.instance = null;

        CoreLogger.instance = null;
        CoreLogger.instance = null;
        core.blockChecker.requester.client.client.dispatcher().executorService().shutdown();
        NetworkLogger.instance = null;
        core.blockChecker.requester.listener = null;

        core.adStores.clear();
        core.screenStores.clear();

        AdRequest userState = core.receiveData;
        userState.appKey = null;
        userState.appName = null;
        userState.appId = null;
        userState.userGroup = null;
        userState.userRegion = null;
        userState.userPhone = null;
        userState.userEmail = null;
        userState.userName = null;
        userState.userId = null;

        OneTimeData welcomeState = core.oneTimeData;
        welcomeState.refreshInterval = null;
        welcomeState.adTimeout = null;
        welcomeState.showCount = null;
        welcomeState.maxAds = null;
        welcomeState.enabledFlag = null;
        welcomeState.limit = null;
        welcomeState.interval = null;
        welcomeState.delay = null;

        core.activity = null;
        instance = null;
    }

    public InfoSdk getInfoSdk() {
        if (core == null) {
            return null;
        }
        return new InfoSdk();
    }
}
