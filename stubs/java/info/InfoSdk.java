/* Stand-in for the ads SDK's InfoSdk (missing), returned by VccAds.getInfoSdk. */
package info;

public class InfoSdk {
}
