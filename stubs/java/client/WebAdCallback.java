/* Stand-in for the ads SDK's WebAdCallback (missing), implemented by AdView.WebAdListener. */
package client;

public interface WebAdCallback {
}
