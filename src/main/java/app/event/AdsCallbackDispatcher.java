/*
 * Fans out SDK activity events to every listener stored in the listeners map. dispatchAction logs
 * and returns early when the map is empty. Otherwise it holds the map's monitor, walks its values,
 * skips null entries and maps each ActivityEvent to one listener callback. Events that carry data
 * hand their varargs string array to per-event helpers. Each helper checks a minimum argument
 * count, logs a warning and skips that listener when too few are given, and otherwise unpacks the
 * arguments by position. One shared instance is created lazily by getInstance.
 */
package app.event;

import java.util.HashMap;

import vcc.viv.ads.transport.TransportLogger;
import vcc.viv.ads.transport.VccAdsListener;

public final class AdsCallbackDispatcher {

    /**
     * Set by getInstance on its first call and null until then; being public and non-final, it can
     * also be assigned directly.
     */
    public static AdsCallbackDispatcher instance;

    /**
     * Listener list store on this variable and callback to {@link #dispatchAction(ActivityEvent, String...)}
     */
    public final HashMap listeners = new HashMap();

    public final TransportLogger logger;

    public AdsCallbackDispatcher() {
        logger = TransportLogger.getInstance();
    }

    /**
     * Returns the shared {@link #instance}, creating it on first use.
     */
    public static AdsCallbackDispatcher getInstance() {
        if (null == instance) {
            instance = new AdsCallbackDispatcher();
        }
        return instance;
    }

    /**
     * @param action     event sent to every listener
     * @param dataString arguments of the action
     */
    public final void dispatchAction(ActivityEvent action, String... dataString) {
        logger.info("verify");
        // The emptiness check runs before the lock is taken, so an empty map costs one warning and
        // no synchronization.
        if (listeners.size() == 0) {
            logger.warning(String.format("%s : Empty", "vccAdsListeners"));
            return;
        }

        // Iteration holds the map's own monitor, so code that adds or removes listeners must
        // synchronize on this same map to be excluded during delivery.
        synchronized (listeners) {
            logger.info("send callback");
            for (Object listenerObject : listeners.values()) {
                VccAdsListener listener = (VccAdsListener) listenerObject;

                // HashMap permits null values, so a null stored under a key is skipped rather than
                // dereferenced.
                if (null == listener) {
                    continue;
                }
                logger.info("send action");
                // Every listener gets the same event and arguments; an event with no case here
                // logs the invalid-type warning once per listener.
                switch (action) {
                    case ACTION_LOGIN:
                        listener.login();
                        break;
                    case ACTION_AD_INIT_PREPARE:
                        listener.initPrepare();
                        break;
                    case ACTION_AD_INIT_SUCCESS:
                        listener.initSuccess();
                        break;
                    case ACTION_AD_INIT_SDK_FAIL:
                        listener.initSdkFail();
                        break;
                    case ACTION_AD_PREPARED:
                        listener.adStorePrepared();
                        break;
                    case ACTION_AD_REQUEST_FAIL:
                        // Both request outcomes share one helper, and the boolean only selects
                        // adRequestSuccess or adRequestFail with identical arguments.
                        dispatchAdRequest(listener, dataString, false);
                        break;
                    case ACTION_AD_REQUEST_SUCCESS:
                        dispatchAdRequest(listener, dataString, true);
                        break;
                    case ACTION_AD_REQUEST_COMPLETE:
                        listener.requestComplete(dataString[0]);
                        break;
                    case ACTION_WELCOME_AD_CLICK:
                        dispatchWelcomeAdClick(listener, dataString);
                        break;
                    case ACTION_SHARE_URL:
                        dispatchShareUrl(listener, dataString);
                        break;
                    case ACTION_CLOSE_AD:
                        dispatchCloseAd(listener, dataString);
                        break;
                    case ACTION_SDK_ACTIVE_STATUS:
                        dispatchSdkActiveState(listener, dataString);
                        break;
                    case ACTION_SHOW_CLOSE_POPUP:
                        dispatchShowClosePopup(listener, dataString);
                        break;
                    case ACTION_LIMIT_POPUP:
                        dispatchLimitPopup(listener, dataString);
                        break;
                    case ACTION_CATFISH:
                        listener.catfishState(dataString[0]);
                        break;
                    default:
                        logger.warning(String.format("%s[%s] : invalid type", "action", action));
                        break;
                }
            }
        }
    }

    public final void dispatchSdkActiveState(VccAdsListener listener, String[] dataString) {
        // Requires at least one argument; extra trailing arguments are ignored here and in every
        // helper below.
        if (dataString.length < 1) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        listener.sdkActiveState(dataString[0]);
    }

    public final void dispatchAdRequest(VccAdsListener listener, String[] dataString, boolean success) {
        // Expects four positional arguments: position, URL, data and transaction UUID. For
        // example, a three-element array logs a warning and this listener gets neither callback.
        if (dataString.length < 4) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        String adPosition = dataString[0];
        String adUrl = dataString[1];
        String adData = dataString[2];
        String transactionUUID = dataString[3];
        if (success) {
            listener.adRequestSuccess(adPosition, adUrl, adData, transactionUUID);
            return;
        }
        listener.adRequestFail(adPosition, adUrl, adData, transactionUUID);
    }

    public final void dispatchWelcomeAdClick(VccAdsListener listener, String[] dataString) {
        // The first three arguments are passed on in order, unchanged.
        if (dataString.length < 3) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        listener.welcomeAdClick(dataString[0], dataString[1], dataString[2]);
    }

    public final void dispatchShareUrl(VccAdsListener listener, String[] dataString) {
        if (dataString.length < 1) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        listener.shareUrl(dataString[0]);
    }

    public final void dispatchCloseAd(VccAdsListener listener, String[] dataString) {
        // Same three-argument rule as the welcome click, forwarded positionally to closeAd.
        if (dataString.length < 3) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        listener.closeAd(dataString[0], dataString[1], dataString[2]);
    }

    public final void dispatchShowClosePopup(VccAdsListener listener, String[] dataString) {
        if (dataString.length < 1) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        // A non-numeric first argument makes parseInt throw NumberFormatException, which leaves
        // dispatchAction and stops delivery to the listeners not yet reached.
        listener.showClosePopup(Integer.parseInt(dataString[0]));
    }

    public final void dispatchLimitPopup(VccAdsListener listener, String[] dataString) {
        // Three arguments are required and passed to limitPopup in their given order.
        if (dataString.length < 3) {
            logger.warning(String.format("[%s] : Null", "action"));
            return;
        }
        listener.limitPopup(dataString[0], dataString[1], dataString[2]);
    }

}
