/* Stand-in for the ads SDK's footer that shows the page's URL (missing); BrowserWebViewClient only tests for it. */
package bar;

import android.content.Context;

import base.FooterView;

public abstract class LinkFooterView extends FooterView {
    public LinkFooterView(Context context) {
        super(context);
    }
}
