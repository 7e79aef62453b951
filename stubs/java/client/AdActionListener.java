/* Stand-in for the ads SDK's AdActionListener (missing), implemented by AdView.WebAdListener. */
package client;

public interface AdActionListener {
}
