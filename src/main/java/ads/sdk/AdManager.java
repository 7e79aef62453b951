/*
 * Acts as the single entry point of an ad SDK: it gathers app, device, session and user data,
 * checks readiness, and drives banner requests and display through an AdController. Callers pass
 * JSON strings through handleAction to fill receiveData, oneTimeData and the user fields. Then
 * setActivity schedules a background block check that also fills platform, version, advertising
 * ID, user agent and screen size. Once configuration arrives through ConfigCallback, requestAds
 * records a TrackedItem per ad under a tag-requestId-id key and requests ads on the pool thread.
 * showAd and onAdRequestSuccess both place ads into the screen's root layout, and setAdVisible
 * toggles them.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import ad.AdDataSource;
import base.BaseAdView;
import adblock.AdBlockCallbackImpl;
import adblock.AdBlockRequestBody;
import adblock.AdBlockRequester;
import blockcheck.AdBlockController;
import app.ads.manager.AdController;
import data.AdContainer;
import data.AdRequest;
import data.OneTimeData;
import data.SessionData;
import data.TrackedItem;
import device.DeviceHelper;
import app.event.ActivityEvent;
import app.event.AdsCallbackDispatcher;
import google.GoogleBusiness;
import http.HttpMethod;
import http.HttpRequest;
import init.InitRequest;
import observer.LifeCycleListener;
import model.AdInfo;
import model.AppInfo;
import model.DeviceIdRequest;
import model.ExtraInfo;
import model.ListenerInfo;
import model.WelcomeConfig;
import popup.AdRequestHelper;
import popup.ConfigRequestBody;
import popup.ConfigResponseHandler;
import popup.PopupPreferences;
import provider.AdProvider;
import model.AdStore;

public final class AdManager {
    public final String tag;
    public final Logger logger;
    public final Gson gson;
    /**
     * Background executor; every task is submitted under this manager's tag, so register must have
     * run before the first execute.
     */
    public final ExecutorRegistry pool;
    /**
     * Stays null until setActivity accepts a non-null activity, and isNotReady refuses every ad
     * operation while it is null.
     */
    public Activity activity;
    public final AdsCallbackDispatcher notifyChannel;
    public AdController adController;
    public final GoogleBusiness googleBusiness;
    public final AdBlockController blockChecker;
    /**
     * Raw map from a buildKey string to a TrackedItem. requestAds puts entries here, adAdd marks
     * their provider, and showAd, setAdVisible, getAdContext and onAdRequestSuccess read them.
     */
    public final HashMap adStores;
    /**
     * Raw map from a screen tag to an AdContainer whose id and root requestAds checks. showAd,
     * runAdRequest and getAdLayout all look screens up by tag here.
     */
    public final HashMap screenStores;
    /**
     * Holds the app id, name and key from setReceiveData and the six user fields from setUserInfo;
     * isInvalidData requires the three app fields to be non-empty.
     */
    public final AdRequest receiveData;
    /**
     * Device-wide values: requestBlockCheck fills platform, version, advertising ID, user agent
     * and screen size, setAppInfo overwrites the user agent, and setOneTimeData fills the eight
     * welcome settings.
     */
    public final OneTimeData oneTimeData;
    /**
     * Session ID and network type and name, refreshed at the start of every requestAds call.
     */
    public final SessionData sessionData;

    public AdManager() {
        logger = Logger.getInstance();
        logger.info("constructor");
        gson = new Gson();
        pool = new ExecutorRegistry();
        tag = AdManager.class.getSimpleName();
        // Registers the tag with the executor before anything can call pool.execute with it.
        pool.register(tag);
        notifyChannel = AdsCallbackDispatcher.getInstance();
        // One provider is shared by the controller and googleBusiness, so both read this manager's
        // current fields at call time rather than a copy taken here.
        AdDataProvider provider = new AdDataProvider();
        adController = new AdController(provider);
        googleBusiness = new GoogleBusiness(provider);
        // The ConfigCallback handed to the block checker is what later calls setTimeoutSeconds and
        // starts the configuration request.
        blockChecker = new AdBlockController(new ConfigCallback());
        adStores = new HashMap<>();
        screenStores = new HashMap<>();
        receiveData = new AdRequest();
        oneTimeData = new OneTimeData();
        sessionData = new SessionData();
    }

    /**
     * Stores the activity, makes sure the controller has preferences storage, and hands the data
     * collection and block check to the pool thread so the advertising ID lookup does not run on
     * the caller's thread.
     */
    public final void setActivity(Activity act) {
        logger.info("verify");
        if (act == null) {
            logger.warning("%s : Value Null", "activity");
            return;
        }
        if (pool == null) {
            logger.warning("%s : Value Null", "pool");
            return;
        }
        if (adController == null) {
            logger.warning("%s : Value Null", "acmeBusiness");
            return;
        }

        logger.info("check ad block");
        // Assigned before the task is scheduled because requestBlockCheck reads activity on the
        // pool thread.
        activity = act;
        // Storage is created only once; a later call with another activity keeps the preferences
        // built from the first one.
        if (adController.storage == null) {
            adController.storage = new PopupPreferences(act);
        }
        pool.execute(tag, () -> requestBlockCheck());
    }

    /**
     * Runs on the pool thread. It fills oneTimeData from the activity, builds the app and device
     * descriptions, and sends them to the check endpoint, stopping quietly at the first missing
     * piece.
     */
    private void requestBlockCheck() {
        logger.info("verify");
        if (oneTimeData == null) {
            logger.warning("%s : Value Null", "otd");
        } else {
            logger.info("prepare data otd");
            OneTimeData data = oneTimeData;
            Activity act = activity;
            if (act != null) {
                // These two values are what make the first half of the oneTimeData check in
                // isInvalidData pass.
                data.platform = "1";
                data.sdkVersion = "2.1.6";
                String advertisingId;
                // If the advertising ID cannot be read, the ID becomes an empty string and
                // collection continues; isInvalidData does not look at this field.
                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(act).getId();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    advertisingId = "";
                }
                data.advertisingId = advertisingId;
                data.userAgent = DeviceHelper.getUserAgent(act);
                DeviceHelper.ScreenSize size;
                // If the display metrics cannot be read, a default ScreenSize is used;
                // isInvalidData rejects widths or heights that are not positive, so such a size
                // blocks the request below.
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    size = new DeviceHelper.ScreenSize(metrics.widthPixels, metrics.heightPixels);
                } catch (Exception ex) {
                    DeviceHelper.logger.warning(ex.getMessage());
                    size = new DeviceHelper.ScreenSize();
                }
                data.screenWidth = size.width;
                data.screenHeight = size.height;
            }
            logger.debug(gson.toJson(oneTimeData));
        }

        AdBlockController checker = blockChecker;
        checker.logger.info("verify");
        if (checker.listener == null) {
            checker.logger.warning("%s : Value Null", "listener");
            return;
        }

        checker.logger.info("check block ad");
        logger.info("verify");
        AppInfo app = null;
        // Both objects are built only when isInvalidData is false, so setReceiveData must have
        // filled the app id, name and key before setActivity is called; otherwise no check request
        // is sent.
        if (!isInvalidData()) {
            logger.info("notify for client");
            app = new AppInfo(receiveData.appId, receiveData.appName, receiveData.appKey, oneTimeData.platform, oneTimeData.sdkVersion);
        }
        logger.info("verify");
        DeviceIdRequest device = null;
        if (!isInvalidData()) {
            logger.info("notify for client");
            device = new DeviceIdRequest(oneTimeData.advertisingId, oneTimeData.userAgent, oneTimeData.deviceBrand, oneTimeData.deviceModel, oneTimeData.osVersion, oneTimeData.language, sessionData.sessionId, sessionData.networkType, sessionData.networkName, oneTimeData.screenWidth, oneTimeData.screenHeight);
        }

        AdBlockRequester requester = checker.requester;
        requester.logger.info("verify");
        // A null app or device means the data was judged invalid above, and the method ends
        // without a network call.
        if (app == null) {
            requester.logger.warning(String.format("%s : Value Null", "app"));
            return;
        }
        if (device == null) {
            requester.logger.warning(String.format("%s : Value Null", "device"));
            return;
        }

        requester.logger.info("create url request");
        AdBlockRequestBody body = new AdBlockRequestBody(device, app);
        requester.logger.info("request");
        try {
            HttpRequest request = new HttpRequest();
            request.method = HttpMethod.GET;
            request.url = "https://platform.ads.example/ssp/api/v1/sdk/check";
            request.headers = null;
            request.body = body;
            // The response is handled by AdBlockCallbackImpl, which receives the requester so it
            // can report back through it.
            requester.client.request(request, new AdBlockCallbackImpl(requester));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared placement step used by runAddAd on the pool thread and by onAdRequestSuccess. After
     * the readiness checks it passes everything straight to the controller's showBanner.
     */
    public final void addAdToLayout(ViewGroup root, ViewGroup parent, String tag, String requestId, String id) {
        logger.info("verify");
        if (isNotReady()) {
            return;
        }
        if (adController == null) {
            logger.warning(String.format("%s : Value Null", "acmeBusiness"));
            return;
        }
        if (root == null) {
            logger.warning(String.format("%s : Value Null", "root"));
            return;
        }

        adController.showBanner(root, parent, tag, requestId, id);
    }

    /**
     * Removes the dispatcher listener stored under the tag. An empty or null tag only logs a
     * warning.
     */
    public final void unregisterListener(String tag) {
        logger.info("verify");
        if (notifyChannel == null) {
            logger.warning(String.format("%s : Value Null", "notifyChannel"));
            return;
        }

        logger.info("register get listener");
        AdsCallbackDispatcher channel = notifyChannel;
        channel.logger.info("verify");
        if (TextUtils.isEmpty(tag)) {
            channel.logger.warning(String.format("%s : Value String Null", "tag"));
        } else {
            // Locks on the listener map itself, so the removal cannot interleave with other code
            // that synchronizes on that same map.
            synchronized (channel.listeners) {
                channel.listeners.remove(tag);
            }
        }
    }

    /**
     * Task body scheduled by showAd; it logs the worker thread's name and then places the ad.
     */
    private void runAddAd(ViewGroup root, ViewGroup parent, String tag, String requestId, String id) {
        logger.debug(Thread.currentThread().getName());
        addAdToLayout(root, parent, tag, requestId, id);
    }

    /**
     * Parses the JSON as a DeviceIdRequest but copies only its user agent into oneTimeData; every
     * other parsed field is dropped. Malformed JSON is caught and leaves deviceInfo null, which
     * ends the call.
     */
    public final void setAppInfo(String moreInfo) {
        logger.info("verify");
        if (receiveData == null) {
            logger.warning("%s : Value Null", "rd");
            return;
        }
        if (TextUtils.isEmpty(moreInfo)) {
            logger.warning(String.format("%s : Value String Null", "data"));
            return;
        }

        logger.info("parsing data");
        DeviceIdRequest deviceInfo = null;
        try {
            deviceInfo = gson.fromJson(moreInfo, DeviceIdRequest.class);
        } catch (Exception ex) {
            logger.warning(ex.getMessage());
        }
        if (deviceInfo == null) {
            logger.warning("%s : Value String Null", "moreInfo");
            return;
        }

        logger.info("save app info to rd");
        logger.debug(gson.toJson(deviceInfo));
        oneTimeData.userAgent = deviceInfo.userAgent;
    }

    /**
     * Looks up the tracked ad by its key, requires a provider and complete identifiers, and
     * toggles visibility only for ads whose view the controller keeps.
     */
    public final void setAdVisible(String tag, String requestId, String id, boolean visible) {
        logger.info("verify");
        if (isNotReady()) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("%s : Value String Null", "tag"));
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("%s : Value String Null", "requestId"));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("%s : Value String Null", "id"));
            return;
        }
        if (adController == null) {
            logger.warning(String.format("%s : Value Null", "acmeBusiness"));
            return;
        }

        try {
            logger.info("handle follow produce");
            // Uses the same key format as requestAds, so only ads requested there can be found.
            String key = buildKey(tag, requestId, id);
            if (adStores.containsKey(key) == false) {
                logger.warning(String.format("Map/List not found key[%s]", key));
                return;
            }

            TrackedItem item = (TrackedItem) adStores.get(key);
            if (item == null) {
                logger.warning(String.format("%s : Value Null", "adsStore"));
                return;
            }

            boolean checkInfo = false;
            // An item counts as valid only after its provider is set to something other than NONE,
            // as adAdd does. Items that requestAds has just created are rejected here until then.
            boolean validItem = item.provider != null && item.provider != AdProvider.NONE;
            boolean hasAdsInfo = !TextUtils.isEmpty(item.tag) && !TextUtils.isEmpty(item.requestId) && !TextUtils.isEmpty(item.adId);
            if (validItem && hasAdsInfo) {
                checkInfo = true;
            }
            if (checkInfo == false) {
                logger.warning(String.format("%s : invalid", "adsStore"));
                return;
            }

            BaseAdView bav = null;
            // Only the first provider has views kept by the ad controller
            switch (item.provider.ordinal()) {

                case 0: {
                    bav = adController.getStore(tag, requestId, id);
                    break;
                }

                case 1: {
                    break;
                }

                default: {
                    logger.warning(String.format("%s[%s] : invalid type", "adsStore.type", item.provider));
                    break;
                }

            }

            if (bav != null) {
                // Passes the flag twice, once as a boolean and once as 1 for visible or 0 for
                // hidden.
                bav.setVisible(visible, (visible == true) ? 1 : 0);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage());
        }
    }

    /**
     * Returns true when the stored data is not yet usable. Example: appId, appName and appKey set,
     * platform "1" and version set, user agent set, width 1080 but height 0, so normalStatus2 is
     * false and the result is true.
     */
    public final boolean isInvalidData() {
        logger.info("verify");
        boolean status = false;
        // Valid app data
        if (TextUtils.isEmpty(receiveData.appId) || TextUtils.isEmpty(receiveData.appName) || TextUtils.isEmpty(receiveData.appKey)) {
            logger.warning(String.format("%s invalid, need call %s first", "receiveData", "set"));
            return true;
        }
        // Valid status
        boolean normalStatus = false;
        boolean normalStatus2 = false;

        // Valid data on status normal
        if (TextUtils.isEmpty(oneTimeData.platform) == false && TextUtils.isEmpty(oneTimeData.sdkVersion) == false) {
            normalStatus = true;
        }
        if (TextUtils.isEmpty(oneTimeData.userAgent) == false && oneTimeData.screenWidth > 0 && oneTimeData.screenHeight > 0) {
            normalStatus2 = true;
        }

        // All necessary data must be valid
        if (normalStatus == false || normalStatus2 == false) {
            status = true;
            logger.warning(String.format("%s invalid, need call %s first", "oneTimeData", "admin for more detail"));
            return status;
        }

        // A missing sessionData only logs a warning; status is still false, so it never makes the
        // data invalid.
        if (sessionData == null) {
            logger.warning(String.format("%s : Value Null", "ptd"));
        }
        return status;
    }

    /**
     * Parses a ListenerInfo and copies its six fields into receiveData's user fields. runAdRequest
     * rebuilds a ListenerInfo from them in the same order, so the values reach the ad request in
     * their original positions.
     */
    public final void setUserInfo(String userInfo) {
        logger.info("verify");
        if (receiveData == null) {
            logger.warning("%s : Value Null", "rd");
            return;
        }
        if (TextUtils.isEmpty(userInfo)) {
            logger.warning(String.format("%s : Value String Null", "data"));
            return;
        }

        logger.info("parsing data");
        ListenerInfo listener = null;
        try {
            listener = gson.fromJson(userInfo, ListenerInfo.class);
        } catch (Exception ex) {
            logger.warning(ex.getMessage());
        }
        if (listener == null) {
            logger.warning("%s : Value String Null", "userInfo");
            return;
        }

        logger.info("save app info to rd");
        logger.debug(gson.toJson(listener));
        receiveData.userId = listener.id;
        receiveData.userName = listener.title;
        receiveData.userEmail = listener.description;
        receiveData.userPhone = listener.imageUrl;
        receiveData.userRegion = listener.linkUrl;
        receiveData.userGroup = listener.extra;
    }

    /**
     * Common guard for the public ad operations: it returns true if there is no activity, a
     * required map or the dispatcher is missing, or isInvalidData fails. A missing gson only logs
     * a warning and does not block.
     */
    public final boolean isNotReady() {
        logger.info("verify");
        if (activity == null) {
            logger.warning(String.format("%s invalid, need call %s first", "activity", "setActivity"));
            return true;
        }
        if (adStores == null) {
            logger.warning(String.format("%s : Value Null", "store"));
            return true;
        }
        if (screenStores == null) {
            logger.warning(String.format("%s : Value Null", "screenStore"));
            return true;
        }
        if (notifyChannel == null) {
            logger.warning(String.format("%s : Value Null", "notifyChannel"));
            return true;
        }
        if (isInvalidData()) {
            return true;
        }

        if (gson == null) {
            logger.warning(String.format("%s : Value Null", "gson"));
        }

        return false;
    }

    /**
     * Builds the map key. A null part returns null, but empty strings are accepted, so callers
     * check for emptiness themselves. %S upper-cases only the id: "home", "r1", "ab" gives
     * "home-r1-AB".
     */
    public final String buildKey(String tag, String requestId, String id) {
        logger.info("verify");
        if (tag == null) {
            logger.warning(String.format("%s : Value String Null", "tag"));
            return null;
        }
        if (requestId == null) {
            logger.warning(String.format("%s : Value String Null", "requestId"));
            return null;
        }
        if (id == null) {
            logger.warning(String.format("%s : Value String Null", "id"));
            return null;
        }

        return String.format("%s-%s-%S", tag, requestId, id);
    }

    public final class NoopListener implements LifeCycleListener {

    }

    /**
     * Listener given to the block checker. It converts the received timeout, starts the
     * configuration request on the pool thread, and reports configuration success back to clients.
     */
    public final class ConfigCallback implements AdListener {
        public final AdManager manager = AdManager.this;

        @Override
        public final void setTimeoutSeconds(double seconds) {
            logger.info("verify");
            if (pool == null) {
                logger.warning("%s : Value Null", "pool");
                return;
            }
            if (notifyChannel == null) {
                logger.warning("%s : Value Null", "notifyChannel");
                return;
            }
            if (adController == null) {
                logger.warning("%s : Value Null", "acmeBusiness");
                return;
            }
            if (googleBusiness == null) {
                logger.warning("%s : Value Null", "googleBusiness");
                return;
            }

            // Seconds become milliseconds stored on the controller, for example 2.5 becomes
            // 2500.0.
            double mills = seconds * 1000;
            adController.minTimeout = mills;

            pool.execute(tag, () -> handleConfig());
        }

        /**
         * Dispatches the prepare and active events first, so clients receive them even when the
         * request below is then skipped for missing data.
         */
        private void handleConfig() {
            logger.info("handle config");
            notifyChannel.dispatchAction(ActivityEvent.ACTION_AD_INIT_PREPARE);
            notifyChannel.dispatchAction(ActivityEvent.ACTION_SDK_ACTIVE_STATUS, "ACTIVE");

            AdController controller = adController;
            controller.logger.info("verify");
            AdDataSource source = controller.listener;
            if (source == null) {
                controller.logger.warning(String.format("%s : Value Null", "listener"));
                return;
            }

            // Both values come from AdDataProvider, which returns null while isInvalidData is
            // true, so configuration is requested only once app and device data are complete.
            AppInfo app = source.getAppInfo();
            DeviceIdRequest device = controller.listener.getDeviceInfo();
            if (app == null) {
                controller.logger.warning(String.format("%s : Value Null", "app"));
                return;
            }
            if (device == null) {
                controller.logger.warning(String.format("%s : Value Null", "device"));
                return;
            }

            controller.logger.info("load configure");
            // The locally saved configuration is loaded into the controller before the network
            // request, and notifyConfigureSuccess only reports success when a config is present.
            PopupPreferences preferences = controller.storage;
            if (preferences != null) {
                controller.config = preferences.getLocalConfig();
            }

            AdRequestHelper helper = controller.requester;
            helper.logger.info("verify");
            helper.logger.info("create url request");
            ConfigRequestBody body = new ConfigRequestBody(device, app);
            helper.logger.info("request");
            try {
                HttpRequest request = new HttpRequest();
                request.method = HttpMethod.GET;
                request.url = "https://platform.ads.example/ssp/api/v1/sdk/config";
                request.headers = null;
                request.body = body;
                helper.client.request(request, new ConfigResponseHandler(helper));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Read-only view of this manager's state handed to the controller, plus the controller's
     * callbacks for request results. Every getter returns null while isInvalidData is true.
     */
    public final class AdDataProvider implements AdDataSource {
        @Override
        public final AppInfo getAppInfo() {
            logger.info("verify");
            if (isInvalidData()) {
                return null;
            }

            logger.info("get app info");
            return new AppInfo(receiveData.appId, receiveData.appName, receiveData.appKey, oneTimeData.platform, oneTimeData.sdkVersion);
        }

        @Override
        public final DeviceIdRequest getDeviceInfo() {
            logger.info("verify");
            if (isInvalidData()) {
                return null;
            }

            logger.info("get device info");
            return new DeviceIdRequest(oneTimeData.advertisingId, oneTimeData.userAgent, oneTimeData.deviceBrand, oneTimeData.deviceModel, oneTimeData.osVersion, oneTimeData.language, sessionData.sessionId, sessionData.networkType, sessionData.networkName, oneTimeData.screenWidth, oneTimeData.screenHeight);
        }

        @Override
        public final WelcomeConfig getMoreInfo() {
            logger.info("verify");
            if (isInvalidData()) {
                return null;
            }

            logger.info("get more info");
            return new WelcomeConfig(oneTimeData.adTimeout, oneTimeData.refreshInterval, oneTimeData.maxAds, oneTimeData.showCount, oneTimeData.enabledFlag, oneTimeData.delay, oneTimeData.interval, oneTimeData.limit);
        }

        /**
         * Returns the context of the tracked ad's layout when one is recorded. Every fallback
         * case, including an empty key, an unknown key, a null entry or a null layout, returns the
         * activity, which may itself still be null.
         */
        @Override
        public final Context getAdContext(String adStoreKey) {
            Context ctx = null;
            if (TextUtils.isEmpty(adStoreKey)) {
                logger.info(String.format("%s : Value String Null", "tag"));
                ctx = activity;
            } else if (adStores.containsKey(adStoreKey) == false) {
                logger.info(String.format("Key Invalid : [%s]", adStoreKey));
                ctx = activity;
            } else {
                TrackedItem adStoreInfo = (TrackedItem) adStores.get(adStoreKey);
                if (adStoreInfo == null) {
                    logger.info(String.format("%s : Value Null", "adStoreInfo"));
                    ctx = activity;
                } else {
                    if (adStoreInfo.layout == null) {
                        logger.info(String.format("%s : Value Null", "adStoreInfo.layout"));
                        ctx = activity;
                    } else {
                        ctx = adStoreInfo.layout.getContext();
                    }
                }
            }

            return ctx;
        }

        /**
         * Notifies clients of the success and then places the ad, but only if showAd already
         * recorded a layout for this key. Otherwise it stops and placement is left to a later
         * showAd.
         */
        @Override
        public final void onAdRequestSuccess(String tag, String requestId, String id, String adGroup) {
            logger.info("verify");
            if (isNotReady()) {
                return;
            }

            logger.info("notify for client");
            logger.debug(String.format("AdGroup[%s] - tag[%s] - requestId[%s] - adId[%s] - adType[%s]", "ACME", tag, requestId, id, adGroup));
            notifyChannel.dispatchAction(ActivityEvent.ACTION_AD_REQUEST_SUCCESS, tag, requestId, id, adGroup);

            logger.info("run add ad if has layout");
            String key = buildKey(tag, requestId, id);
            // A null key from buildKey or a key that requestAds never stored both give null here
            // and end the call with a warning.
            TrackedItem adStoreInfo = (TrackedItem) adStores.get(key);
            if (adStoreInfo == null) {
                logger.warning("%s : Value Null", "item");
                return;
            }

            ViewGroup layout = adStoreInfo.layout;
            if (layout == null) {
                logger.warning("%s : Value Null", "item.layout");
                return;
            }

            addAdToLayout(layout, adStoreInfo.parent, tag, requestId, id);
        }

        @Override
        public final void onAdRequestFail(String tag, String requestId, String id, String message) {
            logger.info("verify");
            if (isNotReady()) {
                return;
            }
            logger.info("notify for client");
            logger.debug(String.format("AdGroup[%s] - tag[%s] - requestId[%s] - adId[%s] - msg[%s]", "ACME", tag, requestId, id, message));
            notifyChannel.dispatchAction(ActivityEvent.ACTION_AD_REQUEST_FAIL, tag, requestId, id, message);
        }

        /**
         * Ignores which provider was configured and delegates to the static notifier.
         */
        @Override
        public final void onConfigureSuccess(AdProvider provider) {
            notifyConfigureSuccess(AdManager.this);
        }

        /**
         * Returns the root layout of the screen registered under the tag, or null when none is
         * registered.
         */
        @Override
        public final ViewGroup getAdLayout(String tag) {
            AdContainer info = (AdContainer) screenStores.get(tag);
            return info == null ? null : info.root;
        }

        /**
         * Marks each already tracked ad in the list with one fixed provider, which lets showAd and
         * setAdVisible accept it. Ids without a tracked item are skipped, and the list itself must
         * be non-null.
         */
        @Override
        public final void adAdd(String tag, String requestId, List<String> ids) {
            for (String id : ids) {
                TrackedItem item = (TrackedItem) adStores.get(buildKey(tag, requestId, id));
                if (item != null) {
                    item.provider = AdProvider.VCCORP;
                }
            }
        }
    }

    /**
     * Task body scheduled by requestAds. It re-runs the readiness checks because state can change
     * between scheduling and execution, then assembles the request objects for the controller.
     */
    private void runAdRequest(String tag, String requestId, List<String> adIds, String cost, String gmsId, String pub1, String pub2, String testIp) {
        logger.info("run acme request");
        logger.debug(Thread.currentThread().getName());

        logger.info("verify");
        if (isNotReady()) {
            return;
        }
        if (adController == null) {
            logger.warning(String.format("%s : Value Null", "acmeBusiness"));
            return;
        }

        logger.info("preparing data");
        AdInfo adInfo = null;
        ExtraInfo extraInfo = null;
        ListenerInfo listenerInfo = null;
        AdRequest baseData = null;

        // requestAds confirmed this screen entry before scheduling, and its type is copied into
        // the AdInfo.
        AdContainer info = (AdContainer) screenStores.get(tag);
        if (info == null) {
            logger.warning("screen info null");
        }
        adInfo = new AdInfo(adIds, tag, requestId, info.type);
        extraInfo = new ExtraInfo(pub2, cost, gmsId, pub1);

        // Empty or null extras are normalised: cost defaults to "1" and the three other values to
        // "". For example, a null cost with gmsId "g" gives cost "1" and gmsId "g".
        if (TextUtils.isEmpty(extraInfo.pub2)) {
            extraInfo.pub2 = "";
        }
        if (TextUtils.isEmpty(extraInfo.cost)) {
            extraInfo.cost = "1";
        }
        if (TextUtils.isEmpty(extraInfo.gmsId)) {
            extraInfo.gmsId = "";
        }
        if (TextUtils.isEmpty(extraInfo.pub1)) {
            extraInfo.pub1 = "";
        }
        listenerInfo = new ListenerInfo(receiveData.userId, receiveData.userName, receiveData.userEmail, receiveData.userPhone, receiveData.userRegion, receiveData.userGroup);
        // A fresh AdRequest that carries only the test IP; the app data in receiveData is not
        // copied into it.
        baseData = new AdRequest();
        baseData.extra = testIp;

        logger.info("call");
        adController.requestAds(adInfo, extraInfo, listenerInfo, baseData);
    }

    /**
     * Routes a JSON payload to the setter for its type: 1 goes to setReceiveData, 2 to setAppInfo,
     * 3 to setOneTimeData and 4 to setUserInfo. Type 0 is rejected before the switch, other values
     * are only logged, and each setter's exceptions are logged rather than thrown.
     */
    public final void handleAction(int type, String value) {
        logger.info("verify");
        if (type == 0) {
            logger.warning("%s : Value Null", "action");
            return;
        }
        // 1: app input, 2: device info, 3: more info, 4: user info
        switch (type) {

            default: {
                logger.warning(String.format("%s[%s] : invalid type", "action", ActionType.nameOf(type)));
                break;
            }

            case 2: {
                try {
                    setAppInfo(value);
                } catch (Exception ex) {
                    logger.warning(ex.getMessage());
                }
                break;
            }

            case 1: {
                try {
                    setReceiveData(value);
                } catch (Exception ex) {
                    logger.warning(ex.getMessage());
                }
                break;
            }

            case 3: {
                try {
                    setOneTimeData(value);
                } catch (Exception ex) {
                    logger.warning(ex.getMessage());
                }
                break;
            }

            case 4: {
                try {
                    setUserInfo(value);
                } catch (Exception ex) {
                    logger.warning(ex.getMessage());
                }
                break;
            }

        }
    }

    /**
     * Validates the request, refreshes session data, records a TrackedItem for each new ad key,
     * and then schedules runAdRequest on the pool thread.
     */
    public final void requestAds(String tag, String requestId, List<String> adIds, String cost, String gmsId, String pub1, String pub2, String testIp) {
        logger.info("verify");
        if (isNotReady()) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("%s : Value String Null", "tag"));
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("%s : Value String Null", "requestId"));
            return;
        }
        if (adIds == null) {
            logger.warning(String.format("%s : Value Null", "adIds"));
            return;
        }
        if (adIds.size() == 0) {
            logger.warning(String.format("%s : Empty", "adIds"));
            return;
        }

        // The tag must already have a screen entry, and the entry needs both an id and a root
        // layout because showAd and getAdLayout place ads into that root.
        if (screenStores.containsKey(tag) == false) {
            // tag invalid or not register yet
            logger.warning(String.format("%s invalid, need call %s first", "screenStore", "adsRegisterView"));
            return;
        }
        AdContainer screenInfo = (AdContainer) screenStores.get(tag);
        if (screenInfo == null) {
            logger.warning(String.format("%s : Value Null", "screenInfo"));
            return;
        }

        if (TextUtils.isEmpty(screenInfo.id) || screenInfo.root == null) {
            logger.warning(String.format("%s : invalid", "screenInfo"));
            return;
        }

        try {
            logger.info("refresh some data can change");
            SessionData session = sessionData;
            Activity act = activity;
            // If reading the session or network fails, the previous session values stay in place
            // and the request still proceeds.
            if (act != null) {
                try {
                    session.sessionId = DeviceHelper.getSession(act).id;
                    DeviceHelper.NetworkInfo network = DeviceHelper.getNetworkInfo(act);
                    if (network != null) {
                        session.networkType = network.type;
                        session.networkName = network.name;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            logger.info("check price before filter ids to somewhere. Now always sent to acme");
            logger.info("create store with ads. Now always sent to acme");
            int length = adIds.size();
            for (int i = 0; i < length; i++) {
                String adId = adIds.get(i);
                String key = buildKey(tag, requestId, adId);
                // A TrackedItem is created when the controller holds no store for the key or the
                // store's primary and alternate keys both differ. An existing matching store keeps
                // the current item, so its provider and layout survive repeated requests, while
                // put replaces any item already under a new key.
                AdStore store = (AdStore) adController.stores.get(key);
                if (store == null || (store.key.equals(key) == false && store.alternateKey.equals(key) == false)) {
                    // new scene or new store
                    TrackedItem item = new TrackedItem(tag, requestId, adId);
                    adStores.put(key, item);
                }
            }

            logger.info("run request ads. Now always sent to acme");
            // The lambda captures the caller's adIds list by reference, so any change to that list
            // before the task runs is what runAdRequest sees.
            pool.execute(this.tag, () -> runAdRequest(tag, requestId, adIds, cost, gmsId, pub1, pub2, testIp));
        } catch (Exception ex) {
            logger.error(ex.getMessage());
        }
    }

    /**
     * Validates the arguments, records where the ad belongs on its tracked item, and for the first
     * provider schedules placement on the pool thread.
     */
    public final void showAd(ViewGroup parent, String tag, String requestId, String id, int index) {
        logger.info("verify");
        if (isNotReady()) {
            return;
        }
        if (parent == null) {
            logger.warning(String.format("%s : Value Null", "parent"));
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            logger.warning(String.format("%s : Value String Null", "tag"));
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            logger.warning(String.format("%s : Value String Null", "requestId"));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            logger.warning(String.format("%s : Value String Null", "id"));
            return;
        }

        try {
            logger.info("handle follow produce");
            String key = buildKey(tag, requestId, id);
            if (adStores.containsKey(key) == false) {
                logger.warning(String.format("Map/List not found key[%s]", key));
                return;
            }

            TrackedItem item = (TrackedItem) adStores.get(key);
            if (item == null) {
                logger.warning(String.format("%s : Value Null", "adsStore"));
                return;
            }

            boolean checkInfo = false;
            boolean validItem = item.provider != null && item.provider != AdProvider.NONE;
            boolean hasAdsInfo = !TextUtils.isEmpty(item.tag) && !TextUtils.isEmpty(item.requestId) && !TextUtils.isEmpty(item.adId);
            if (validItem && hasAdsInfo) {
                checkInfo = true;
            }
            if (checkInfo == false) {
                logger.warning(String.format("%s : invalid", "adsStore"));
                return;
            }

            item = (TrackedItem) adStores.get(key);
            if (item == null) {
                logger.warning(String.format("%s : Value Null", "item"));
                return;
            }

            AdContainer info = (AdContainer) screenStores.get(tag);
            if (info == null) {
                logger.warning(String.format("%s : Value Null", "info"));
                return;
            }

            ViewGroup layout = info.root;
            if (layout == null) {
                logger.warning(String.format("%s : Value Null", "root"));
                return;
            }

            // These values are what onAdRequestSuccess reads later, so calling showAd before the
            // ad loads still lets the ad be placed when the success callback arrives.
            item.layout = layout;
            item.parent = parent;
            item.position = index;

            // Only the first provider is added to the layout here
            switch (item.provider.ordinal()) {

                case 0: {
                    // The screen's root layout is passed as the placement root, with the caller's
                    // parent alongside it.
                    pool.execute(this.tag, () -> runAddAd(layout, parent, tag, requestId, id));
                    break;
                }

                case 1: {
                    break;
                }

                default: {
                    logger.warning(String.format("%s[%s] : invalid type", "adsStore.type", item.provider));
                    break;
                }

            }
        } catch (Exception ex) {
            logger.error(ex.getMessage());
        }
    }

    /**
     * Static so the callback can pass its enclosing manager. Clients get the init-success event
     * only when the controller holds a config; otherwise nothing is dispatched.
     */
    public static void notifyConfigureSuccess(AdManager mngr) {
        mngr.logger.info("verify");
        if (mngr.adController == null) {
            mngr.logger.warning("%s : Value Null", "acmeBusiness");
        } else if (mngr.notifyChannel == null) {
            mngr.logger.warning("%s : Value Null", "notifyChannel");
        } else {
            mngr.logger.info("notify for client init configure success");
            if (mngr.adController.config != null) {
                mngr.notifyChannel.dispatchAction(ActivityEvent.ACTION_AD_INIT_SUCCESS);
            }
        }
    }

    /**
     * Parses an InitRequest and overwrites the app id, name and key that isInvalidData requires.
     * Fields missing from the JSON therefore replace earlier values with whatever Gson leaves in
     * them.
     */
    public final void setReceiveData(String content) {
        logger.info("verify");
        if (receiveData == null) {
            logger.warning("%s : Value Null", "rd");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            logger.warning("%s : Value String Null", "data");
            return;
        }

        logger.info("parsing data");
        InitRequest input = null;
        try {
            input = gson.fromJson(content, InitRequest.class);
        } catch (Exception ex) {
            logger.warning(ex.getMessage());
        }
        if (input == null) {
            logger.warning("%s : Value String Null", "appInput");
            return;
        }

        logger.info("save app info to rd");
        logger.debug(gson.toJson(input));
        receiveData.appId = input.appId;
        receiveData.appName = input.appName;
        receiveData.appKey = input.appKey;
    }

    /**
     * Parses a WelcomeConfig and copies its eight settings into oneTimeData. getMoreInfo builds a
     * WelcomeConfig back from the same fields in the same order.
     */
    public final void setOneTimeData(String content) {
        logger.info("verify");
        if (oneTimeData == null) {
            logger.warning("%s : Value Null", "rd");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            logger.warning(String.format("%s : Value String Null", "data"));
            return;
        }

        logger.info("parsing data");
        WelcomeConfig welcome = null;
        try {
            welcome = gson.fromJson(content, WelcomeConfig.class);
        } catch (Exception ex) {
            logger.warning(ex.getMessage());
        }
        if (welcome == null) {
            logger.warning("%s : Value String Null", "moreInfo");
            return;
        }

        logger.info("save app info to rd");
        logger.debug(gson.toJson(welcome));
        oneTimeData.adTimeout = welcome.adTimeout;
        oneTimeData.refreshInterval = welcome.refreshInterval;
        oneTimeData.maxAds = welcome.maxAds;
        oneTimeData.showCount = welcome.showCount;
        oneTimeData.enabledFlag = welcome.enabledFlag;
        oneTimeData.delay = welcome.delay;
        oneTimeData.interval = welcome.interval;
        oneTimeData.limit = welcome.limit;
    }
}
