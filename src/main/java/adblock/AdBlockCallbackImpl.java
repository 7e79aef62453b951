/*
 * Receives the two outcomes of an ad-block check request and turns them into ad manager state.
 * onAdBlockResponse only logs the body and, through the controller's listener, dispatches an SDK
 * init failure event. onAdBlockDetected parses the JSON body into the controller's AdBlockConfig.
 * It then suspends the SDK, disables all ads or hands the display position blacklist to the ad
 * controller, and in the last two cases pushes the configured minimum request timeout to the
 * listener. Each step walks from bridge to ResultHandler, AdBlockController, ConfigCallback and
 * AdManager, casting listeners along the way.
 */
package adblock;

import config.AdBlockConfig;
import blockcheck.AdBlockController;
import app.ads.manager.AdController;
import app.event.AdsCallbackDispatcher;
import app.event.ActivityEvent;
import ads.sdk.AdListener;
import ads.sdk.AdManager;
import network.ResponseCallback;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdBlockCallbackImpl extends ResponseCallback {
    /**
     * Supplies the logger and the listener that both callbacks read; when the listener is null
     * each callback only logs the response.
     */
    public final AdBlockRequester bridge;
    public AdBlockCallbackImpl(AdBlockRequester requester) {
        bridge = requester;
    }
    @Override
    public final void onAdBlockResponse(String response) {
        bridge.logger.debug(response);
        AdBlockListener listener = bridge.listener;
        if (listener != null) {
            // The listener must be an AdBlockController.ResultHandler and the controller's
            // listener an AdManager.ConfigCallback; any other type fails with ClassCastException
            // at these casts.
            AdBlockController controller = ((AdBlockController.ResultHandler) listener).controller;
            AdListener stateListener = controller.listener;
            if (stateListener == null) {
                controller.logger.warning(String.format("%s : Value Null", "listener"));
            } else {
                AdManager.ConfigCallback handler = (AdManager.ConfigCallback) stateListener;
                handler.manager.logger.info("verify");
                AdManager manager = handler.manager;
                AdsCallbackDispatcher notifyChannel = manager.notifyChannel;
                if (notifyChannel == null) {
                    manager.logger.warning("%s : Value Null", "notifyChannel");
                } else {
                    // Reaching this callback is reported as an SDK init failure, whatever the
                    // response text holds.
                    notifyChannel.dispatchAction(ActivityEvent.ACTION_AD_INIT_SDK_FAIL);
                }
            }
        }
    }
    @Override
    public final void onAdBlockDetected(String response) {
        bridge.logger.debug(response);
        AdBlockListener listener = bridge.listener;
        if (listener != null) {
            AdBlockController.ResultHandler resultHandler = (AdBlockController.ResultHandler) listener;
            resultHandler.controller.logger.info("verify");
            // An empty or null body stops processing before the config is touched, so no flags,
            // lists or timeout change.
            if (TextUtils.isEmpty(response)) {
                resultHandler.controller.logger.warning(String.format("%s : Value String Null", "response"));
            } else {
                AdBlockController controller = resultHandler.controller;
                if (controller.adBlock == null) {
                    controller.logger.warning(String.format("%s : Value String Null", "adBlock"));
                } else {
                    controller.logger.info("handle ad block");
                    AdBlockConfig adBlock = resultHandler.controller.adBlock;
                    try {
                        // parseJson fills the existing config in place; a JSONException is only
                        // printed, so the checks below read whatever values adBlock held before
                        // this call.
                        adBlock.parseJson(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // blockSdk == 1 suspends the whole SDK
                    if (resultHandler.controller.adBlock.sdkSuspended.intValue() == 1) {
                        resultHandler.controller.logger.warning(String.format("block sdk"));
                        AdManager.ConfigCallback handler = (AdManager.ConfigCallback) resultHandler.controller.listener;
                        AdManager manager = handler.manager;
                        AdsCallbackDispatcher notifyChannel = manager.notifyChannel;
                        if (notifyChannel == null) {
                            manager.logger.warning(String.format("%s : Value Null", "notifyChannel"));
                        } else {
                            notifyChannel.dispatchAction(ActivityEvent.ACTION_SDK_ACTIVE_STATUS, "SUSPENDED");
                            // The ad controller is dropped after the SUSPENDED broadcast, so a
                            // later detection response finds adController null and only logs in
                            // the disable and blacklist branches. This branch also skips the
                            // timeout update below.
                            handler.manager.adController = null;
                        }
                    } else {
                        // blockAll == 1 turns off all ads, otherwise only the black list applies
                        if (resultHandler.controller.adBlock.allAdsDisabled.intValue() == 1) {
                            AdManager.ConfigCallback handler = (AdManager.ConfigCallback) resultHandler.controller.listener;
                            handler.manager.logger.info("verify");
                            AdManager manager = handler.manager;
                            AdController vccBusiness = manager.adController;
                            if (vccBusiness == null) {
                                manager.logger.warning("%s : Value Null", "vccBusiness");
                            } else {
                                // Only the enabled flag is cleared; the controller's blacklist is
                                // not touched in this branch.
                                vccBusiness.enabled = false;
                            }
                            resultHandler.controller.logger.warning(String.format("block all ads"));
                        } else {
                            AdBlockController blockController = resultHandler.controller;
                            List<String> blackList = blockController.adBlock.displayPosBlacklist;
                            // A null blacklist leaves the controller's previous list in place,
                            // while an empty list replaces it.
                            if (blackList != null) {
                                AdManager.ConfigCallback handler = (AdManager.ConfigCallback) blockController.listener;
                                handler.manager.logger.info("verify");
                                AdManager manager = handler.manager;
                                if (manager.adController == null) {
                                    manager.logger.warning("%s : Value Null", "vcc business null");
                                } else {
                                    manager.logger.info("load black list");
                                    AdController vccBusiness = handler.manager.adController;
                                    vccBusiness.logger.info("verify");
                                    // The list is assigned only when the controller has storage;
                                    // without it the new blacklist is dropped.
                                    if (vccBusiness.storage == null) {
                                        vccBusiness.logger.warning(String.format("%s : Value Null", "local"));
                                    } else {
                                        vccBusiness.logger.info("save data");
                                        vccBusiness.blackList = blackList;
                                    }
                                }
                            }
                        }
                        // Runs after both the disable-all and blacklist cases. Example:
                        // sdkSuspended 0 and allAdsDisabled 1 disable ads, then a
                        // welcome.welcome.minRequestTimeOut of 3.0 is still passed to
                        // setTimeoutSeconds.
                        AdBlockController currentController = resultHandler.controller;
                        AdListener stateListener = currentController.listener;
                        double value = currentController.adBlock.welcome.welcome.minRequestTimeOut;
                        stateListener.setTimeoutSeconds(value);
                    }
                }
            }
        }
    }
}
