/* Stand-in for the ads SDK's FooterView (missing), the base of the in-app browser's footers (FooterBar): bound to the browser, and told each page's URL or title. */
package base;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;

public abstract class FooterView extends FrameLayout {
    public final AdLogger logger = AdLogger.getInstance();

    public FooterView(Context context) {
        super(context);
    }

    public abstract void bindFooter(Bundle bundle, BrowserActivity.FooterHandler handler);

    public void setUrl(String url) {
    }
}
