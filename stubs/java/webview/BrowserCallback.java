/* Stand-in for the ads SDK's BrowserCallback (missing): the browser handle its web clients keep (BrowserActivity.BrowserHandler). */
package webview;

public interface BrowserCallback {
}
