/*
 * WebView that carries a shared logger, a Handler for delayed work and two load-state flags used
 * by its client, plus a helper that decides whether a link leaves the app.
 */
package webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import ad.AdType;
import logging.AdLogger;

public final class AdWebView extends WebView {
	public AdLogger logger;
	public Handler handler;
	public boolean scriptInjected;
	public boolean pageLoaded;
	public boolean touching;
	public AdType adType;

	public AdWebView(@NonNull Context context) {
		super(context);
		initialize();
	}

	public final void initialize() {
		logger = AdLogger.getInstance();
		// The no-argument Handler binds to the looper of the thread that builds the view.
		handler = new Handler();
	}

	public final void setAdType(AdType adType) {
		this.adType = adType;
	}

	public static boolean openExternalUrl(AdWebView adWebView, String url) {
		adWebView.logger.debug(url);
		boolean shouldOverride = false;
		if (!URLUtil.isNetworkUrl(url)) {
			adWebView.logger.info("open app outside");
			Context context = adWebView.getContext();
			adWebView.logger.debug(url);

			if (!(context == null)) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Clearing the component and selector leaves resolution to the URI and the
				// browsable category alone.
				intent.setComponent(null);
				intent.setSelector(null);
				context.startActivity(intent);
				shouldOverride = true;
			} else {
				adWebView.logger.warning(String.format("%s : Value Null", "context"));
			}

		} else {
			adWebView.logger.info("open redirect default");
		}
		return shouldOverride;
	}
}
