/* Stand-in for the ads SDK's AdProvider (missing): who serves an ad slot; the first is the SDK's own ad server, the one AdController handles. */
package provider;

public enum AdProvider {
    VCCORP, GOOGLE, NONE
}
