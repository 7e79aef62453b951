/* Stand-in for the ads SDK's script interface of its ad pages (missing): AdView adds it under its names; the stand-in offers the page no calls. */
package client;

import ads.web.AdView;

public class JsBridge {
    public final AdView.WebAdListener listener;

    public JsBridge(AdView.WebAdListener listener) {
        this.listener = listener;
    }
}
