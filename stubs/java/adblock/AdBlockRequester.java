/* Stand-in for the ads SDK's ad-block check requester (missing): the network client, and the listener AdBlockCallbackImpl reports the answer to. */
package adblock;

import ads.sdk.Logger;
import http.HttpClient;

public class AdBlockRequester {
    public final Logger logger = Logger.getInstance();
    public final HttpClient client = new HttpClient();
    public AdBlockListener listener;

    public AdBlockRequester(AdBlockListener listener) {
        this.listener = listener;
    }
}
