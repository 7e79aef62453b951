/* Stand-in for the ads SDK's ad-block check listener (missing), implemented by AdManager.ConfigCallback: told the request timeout once the check has passed. */
package ads.sdk;

public interface AdListener {
    void setTimeoutSeconds(double seconds);
}
