/* Stand-in for the ads SDK's AdChromeClient (missing): the chrome client of its web views. */
package chrome;

import android.webkit.WebChromeClient;

public class AdChromeClient extends WebChromeClient {
}
