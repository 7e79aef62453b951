/* Stand-in for the ads SDK's footer that shows the page's host (missing); TitleChromeClient only tests for it. */
package bar;

import android.content.Context;

import base.FooterView;

public abstract class HostFooterView extends FooterView {
    public HostFooterView(Context context) {
        super(context);
    }
}
