/* Stand-in for the ads SDK's FooterCallback (missing): the browser handle FooterBar is bound with (BrowserActivity.FooterHandler). */
package footer;

public interface FooterCallback {
}
