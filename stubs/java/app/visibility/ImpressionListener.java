/* Stand-in for the ads SDK's ImpressionListener (missing): the type ImpressionTracker keeps its item source (ads.sdk.ItemStore) as. */
package app.visibility;

public interface ImpressionListener {
}
