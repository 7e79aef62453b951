package adblock;

import blockconfig.AdBlockConfig;
import blocker.AdBlockController;
import business.VccBusiness;
import channel.NotifyChannel;
import channel.NotifyEvent;
import manager.AdBlockStateListener;
import manager.AdsManager;
import network.ResponseCallback;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdBlockCallbackImpl extends ResponseCallback {
    public final AdBlockRequest bridge;
    public AdBlockCallbackImpl(AdBlockRequest w) {
        bridge = w;
    }
    @Override
    public final void onAdBlockResponse(String response) {
        bridge.logger.debug(response);
        AdBlockListener listener = bridge.listener;
        if (listener != null) {
            AdBlockController controller = ((AdBlockController.ResultHandler) listener).this$0;
            AdBlockStateListener stateListener = controller.listener;
            if (stateListener == null) {
                controller.logger.warning(String.format("%s : Value Null", "listener"));
            } else {
                AdsManager.AdBlockHandler handler = (AdsManager.AdBlockHandler) stateListener;
                handler.this$0.logger.info("verify");
                AdsManager manager = handler.this$0;
                NotifyChannel notifyChannel = manager.notifyChannel;
                if (notifyChannel == null) {
                    manager.logger.warning("%s : Value Null", "notifyChannel");
                } else {
                    notifyChannel.send(NotifyEvent.ADS_BLOCK);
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
            resultHandler.this$0.logger.info("verify");
            if (TextUtils.isEmpty(response)) {
                resultHandler.this$0.logger.warning(String.format("%s : Value String Null", "response"));
            } else {
                AdBlockController controller = resultHandler.this$0;
                if (controller.adBlock == null) {
                    controller.logger.warning(String.format("%s : Value String Null", "adBlock"));
                } else {
                    controller.logger.info("handle ad block");
                    AdBlockConfig adBlock = resultHandler.this$0.adBlock;
                    try {
                        adBlock.parse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // blockSdk == 1 suspends the whole SDK
                    if (resultHandler.this$0.adBlock.blockSdk.intValue() == 1) {
                        resultHandler.this$0.logger.warning(String.format("block sdk"));
                        AdsManager.AdBlockHandler handler = (AdsManager.AdBlockHandler) resultHandler.this$0.listener;
                        AdsManager manager = handler.this$0;
                        NotifyChannel notifyChannel = manager.notifyChannel;
                        if (notifyChannel == null) {
                            manager.logger.warning(String.format("%s : Value Null", "notifyChannel"));
                        } else {
                            notifyChannel.send(NotifyEvent.ACTIVE_STATE, "SUSPENDED");
                            handler.this$0.vccBusiness = null;
                        }
                    } else {
                        // blockAll == 1 turns off all ads, otherwise only the black list applies
                        if (resultHandler.this$0.adBlock.blockAll.intValue() == 1) {
                            AdsManager.AdBlockHandler handler = (AdsManager.AdBlockHandler) resultHandler.this$0.listener;
                            handler.this$0.logger.info("verify");
                            AdsManager manager = handler.this$0;
                            VccBusiness vccBusiness = manager.vccBusiness;
                            if (vccBusiness == null) {
                                manager.logger.warning("%s : Value Null", "vccBusiness");
                            } else {
                                vccBusiness.adsEnabled = false;
                            }
                            resultHandler.this$0.logger.warning(String.format("block all ads"));
                        } else {
                            AdBlockController blockController = resultHandler.this$0;
                            List<String> blackList = blockController.adBlock.blackList;
                            if (blackList != null) {
                                AdsManager.AdBlockHandler handler = (AdsManager.AdBlockHandler) blockController.listener;
                                handler.this$0.logger.info("verify");
                                AdsManager manager = handler.this$0;
                                if (manager.vccBusiness == null) {
                                    manager.logger.warning("%s : Value Null", "vcc business null");
                                } else {
                                    manager.logger.info("load black list");
                                    VccBusiness vccBusiness = handler.this$0.vccBusiness;
                                    vccBusiness.logger.info("verify");
                                    if (vccBusiness.local == null) {
                                        vccBusiness.logger.warning(String.format("%s : Value Null", "local"));
                                    } else {
                                        vccBusiness.logger.info("save data");
                                        vccBusiness.blackList = blackList;
                                    }
                                }
                            }
                        }
                        AdBlockController currentController = resultHandler.this$0;
                        AdBlockStateListener stateListener = currentController.listener;
                        double value = currentController.adBlock.settings.interval.value;
                        ((AdsManager.AdBlockHandler) stateListener).onAdBlockChecked(value);
                    }
                }
            }
        }
    }
}
