/*
 * Chrome client that updates the browser footer when a page title arrives, reaching the footer and
 * the current URL through the activity handler passed in.
 */
package webview;

import android.webkit.WebView;

import java.net.MalformedURLException;
import java.net.URL;

import bar.HostFooterView;
import base.FooterView;
import chrome.AdChromeClient;
import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;

public final class TitleChromeClient extends AdChromeClient {

	public final BrowserCallback activity;
	public final AdWebView webView;

	public TitleChromeClient(AdWebView webView, BrowserActivity.BrowserHandler activity) {
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		webView.logger.info("onReceivedTitle");
		super.onReceivedTitle(view, title);
		BrowserActivity.BrowserHandler handler = (BrowserActivity.BrowserHandler) activity;
		FooterView footer = handler.browserActivity.footer;
		if (footer instanceof HostFooterView) {
			try {
				URL url = new URL(handler.browserActivity.url);
				((HostFooterView) handler.browserActivity.footer).setUrl(url.getHost());
			} catch (MalformedURLException e) {
				handler.browserActivity.logger.warning(e.getMessage());
			}
		} else {
			footer.setUrl(title);
		}
	}
}
