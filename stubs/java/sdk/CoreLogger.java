/* Stand-in for the ads SDK's core logger singleton (missing): only its instance slot is used, cleared by VccAds.destroy. */
package sdk;

public final class CoreLogger {
    public static CoreLogger instance;
}
