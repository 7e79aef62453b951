/* Stand-in for the ads SDK's AdBlockListener (missing): the listener an ad-block check request reports to (AdBlockController.ResultHandler). */
package adblock;

public interface AdBlockListener {
}
