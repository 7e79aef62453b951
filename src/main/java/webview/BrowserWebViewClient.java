/*
 * Drives page loading inside the ad browser: it injects a script once per load, updates a link
 * footer with each finished URL, and sends non-web links to outside apps while closing the
 * browser. The url field holds the script text passed to evaluateJavascript, not a page address.
 * The pageLoaded and scriptInjected flags on the AdWebView let the delayed timer and the
 * page-finished callback share the work, so only one of them runs the script.
 */
package webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import bar.LinkFooterView;
import base.FooterView;
import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;

public final class BrowserWebViewClient extends WebViewClient {

	public final String url;
	public final int delaySeconds;
	public final BrowserCallback activity;
	public final AdWebView webView;

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
		webView.logger.info("shouldOverrideUrlLoading webResourceRequest");
		try {
			String urlInnerClick = webResourceRequest.getUrl().toString();
			boolean shouldOverride = AdWebView.openExternalUrl(webView, urlInnerClick);
			if (shouldOverride) {
				((BrowserActivity.BrowserHandler) activity).browserActivity.finish();
			}
			return shouldOverride;
		} catch (Exception e) {
			webView.logger.warning(e.getMessage());
		}
		return true;
	}

	public BrowserWebViewClient(AdWebView webView, String url, int delaySeconds, BrowserActivity.BrowserHandler activity) {
		this.url = url;
		this.delaySeconds = delaySeconds;
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		webView.logger.info(String.format("Load finish url[%s]", url));
		webView.pageLoaded = true;
		// With delaySeconds 3, a page that finishes after 1 second is injected here. A page that
		// takes 5 seconds was already injected by the timer, which set scriptInjected, so it is
		// skipped here.
		if (!webView.scriptInjected) {
			webView.logger.info("inject js to webview");
			AdWebView adWebView = webView;
			String jsUrl = this.url;
			adWebView.evaluateJavascript(jsUrl, s -> logInjectResult(jsUrl, s));
		}

		BrowserActivity.BrowserHandler handler = (BrowserActivity.BrowserHandler) activity;
		List<String> appBlock = handler.browserActivity.appBlock;
		if (appBlock != null) {
			for (String item : appBlock) {
				// A finished URL that starts with any listed prefix leaves the footer unchanged.
				if (url.startsWith(item)) {
					return;
				}
			}
		}

		FooterView footer = handler.browserActivity.footer;
		if (footer instanceof LinkFooterView) {
			((LinkFooterView) footer).setUrl(url);
		}
	}

	private void logInjectResult(String jsUrl, String result) {
		webView.logger.info(String.format("Inject JS script [%s] to webview, callback result is [%s]", jsUrl, result));
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		webView.logger.info(String.format("Load start url[%s]", url));
		webView.pageLoaded = false;
		webView.scriptInjected = false;
		// The delay is converted to milliseconds (3 gives 3000), and the task runs on the view's
		// handler.
		webView.handler.postDelayed(() -> injectScript(this.url), delaySeconds * 1000);
	}

	/**
	 * Runs after the delay. It injects only if the page has not finished yet and records that;
	 * otherwise it clears the flag, because onPageFinished already ran the script.
	 */
	private void injectScript(String string) {
		if (!webView.pageLoaded) {
			webView.logger.info("auto inject js");
			webView.evaluateJavascript(string, s -> logInjectCallback(string, s));
			webView.scriptInjected = true;
		} else {
			webView.scriptInjected = false;
		}
	}

	private void logInjectCallback(String jsUrl, String result) {
		webView.logger.info(String.format("Inject JS script [%s] to webview, callback result is [%s]", jsUrl, result));
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		webView.logger.info("shouldOverrideUrlLoading url");
		try {
			boolean shouldOverride = AdWebView.openExternalUrl(webView, url);
			if (shouldOverride) {
				((BrowserActivity.BrowserHandler) activity).browserActivity.finish();
			}
			return shouldOverride;
		} catch (Exception e) {
			webView.logger.warning(e.getMessage());
		}
		return true;
	}
}
