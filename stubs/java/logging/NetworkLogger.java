/* Stand-in for the ads SDK's network logger singleton (missing): only its instance slot is used, cleared by VccAds.destroy. */
package logging;

public final class NetworkLogger {
    public static NetworkLogger instance;
}
