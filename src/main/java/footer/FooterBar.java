/*
 * Footer strip for the in-app browser. bindFooter inflates its layout into this view, shows a
 * brand logo and wires an icon that reopens the current page in an outside browser. Settings
 * arrive in a Bundle, and the handler gives access to the browser activity's URL when the icon is
 * clicked.
 */
package footer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import base.FooterView;
import app.databinding.ItemFooterBinding;

import vcc.viv.ads.business.vcc.presenter.activity.browser.BrowserActivity;

public final class FooterBar extends FooterView {
	public ItemFooterBinding footerBinding;
	public FooterBar(@NonNull Context context) {
		super(context);
	}

	@Override
	public final void bindFooter(Bundle bundle, BrowserActivity.FooterHandler handler) {
		FooterCallback footer = handler;
		logger.info("verify");
		logger.info("create variable");
		Context context = getContext();
		// Without a context nothing is inflated, so footerBinding stays null.
		if (context == null) {
			logger.warning(String.format("%s : Value Null", "context"));
			return;
		}
		footerBinding = ItemFooterBinding.inflate(LayoutInflater.from(context), this);

		logger.info("footer bar");
		String linkImageBranch = bundle.getString("LOGO", "");
		int type  = bundle.getInt("TYPE", 0);
		// TYPE 1 hides the browser icon but keeps its space, since INVISIBLE rather than GONE is
		// used; any other value, including the default 0, shows it.
		if (1 == type) {
			footerBinding.iconBrowser.setVisibility(INVISIBLE);
		}
		Glide.with(this).load(linkImageBranch).into(footerBinding.imageBranch);

		// The handler is captured here and its url is read at click time, so the latest page is
		// the one opened.
		footerBinding.iconBrowser.setOnClickListener(view -> openBrowserFromFooter(footer, view));
	}

	/**
	 * A launch failure is only printed, and the browser activity stays open either way.
	 */
	public static void openBrowserFromFooter(FooterCallback footer, View view) {
		BrowserActivity.FooterHandler footerBrowser = (BrowserActivity.FooterHandler) footer;
		int tag = BrowserActivity.tag;
		footerBrowser.browserActivity.logger.info("open browser footer");
		String urlInnerClick =  footerBrowser.browserActivity.url;
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInnerClick));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);
			intent.setSelector(null);
			footerBrowser.browserActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
