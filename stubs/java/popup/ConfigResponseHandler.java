/* Stand-in for the ads SDK's config answer handler (missing): passes the config call's answer, or its failure, to AdController's callback. */
package popup;

import network.ResponseCallback;

public class ConfigResponseHandler extends ResponseCallback {
    public final AdRequestHelper helper;

    public ConfigResponseHandler(AdRequestHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdBlockResponse(String message) {
        helper.callback.onCallbackType(CallbackType.CONFIGURE_API, message);
    }

    @Override
    public void onAdBlockDetected(String response) {
        helper.callback.onAdResponse(CallbackType.CONFIGURE_API, response);
    }
}
