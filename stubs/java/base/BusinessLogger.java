/* Stand-in for the ads SDK's business logger singleton (missing): only its instance slot is used, cleared by VccAds.destroy. */
package base;

public final class BusinessLogger {
    public static BusinessLogger instance;
}
