/*
 * Stand-in for the ads SDK's network client (missing). The ads server is not rebuilt, so no host is
 * contacted: every request is answered at once with an empty JSON object (no ad-block settings,
 * no config). The OkHttp client is only there for VccAds.destroy to shut down.
 */
package http;

import network.ResponseCallback;
import okhttp3.OkHttpClient;

public class HttpClient {
    public static final String EMPTY_ANSWER = "{}";
    public final OkHttpClient client = new OkHttpClient();

    public void request(HttpRequest request, ResponseCallback callback) {
        callback.onAdBlockDetected(EMPTY_ANSWER);
    }
}
