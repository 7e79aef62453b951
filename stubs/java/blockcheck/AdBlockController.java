/*
 * Stand-in for the ads SDK's ad-block check controller (missing), written from AdManager and
 * AdBlockCallbackImpl: holds the check's requester, the settings the answer is parsed into and the
 * listener (AdManager.ConfigCallback) that goes on with the SDK's start.
 */
package blockcheck;

import adblock.AdBlockListener;
import adblock.AdBlockRequester;
import ads.sdk.AdListener;
import ads.sdk.Logger;
import config.AdBlockConfig;

public class AdBlockController {
    public final Logger logger = Logger.getInstance();
    public final AdListener listener;
    public final AdBlockRequester requester;
    public final AdBlockConfig adBlock = new AdBlockConfig();

    public AdBlockController(AdListener listener) {
        this.listener = listener;
        this.requester = new AdBlockRequester(new ResultHandler(this));
    }

    public static final class ResultHandler implements AdBlockListener {
        public final AdBlockController controller;

        ResultHandler(AdBlockController controller) {
            this.controller = controller;
        }
    }
}
