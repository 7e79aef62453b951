/*
 * Stand-in for the ads SDK's in-app browser (missing), written from its callers (VccAds.openBrowser
 * and setAccessToken, AdView.openCustomBrowser, FooterBar and the webview clients): shows a page
 * in an AdWebView driven by BrowserWebViewClient and TitleChromeClient, above a FooterBar.
 */
package vcc.viv.ads.business.vcc.presenter.activity.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityBrowserBinding;
import base.FooterView;
import base.WelcomeActivityBase;
import footer.FooterBar;
import footer.FooterCallback;
import model.ListenerInfo;
import webview.AdWebView;
import webview.BrowserCallback;
import webview.BrowserWebViewClient;
import webview.TitleChromeClient;

public class BrowserActivity extends WelcomeActivityBase {
    public static int tag;
    public String url;
    public List<String> appBlock;
    public FooterView footer;

    public static void open(Context context, ListenerInfo userInfo, String logo, String title, String defaultJs,
            String dynamic, int maxDelayInject, int color, List<String> blockUrl) {
        // open drops userInfo, title, dynamic and color and passes no URL, so onCreate loads no
        // page; only logo, script, delay and block list reach the intent.
        launch(context, null, logo, defaultJs, maxDelayInject, blockUrl);
    }

    public static void start(Context context, ListenerInfo userInfo, String clientId, String publisherId,
            String deviceId, String url, int delayRedirect, int delayBlockUrl, List<String> blockUrl) {
        // start drops clientId, publisherId, deviceId and delayBlockUrl; delayRedirect is passed
        // as the DELAY extra.
        launch(context, url, null, null, delayRedirect, blockUrl);
    }

    private static void launch(Context context, String url, String logo, String script, int delay, List<String> block) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LOGO", logo);
        intent.putExtra("SCRIPT", script);
        intent.putExtra("DELAY", delay);
        intent.putStringArrayListExtra("BLOCK", block == null ? null : new ArrayList<>(block));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBrowserBinding binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        url = bundle.getString("URL", "");
        appBlock = bundle.getStringArrayList("BLOCK");
        AdWebView webView = new AdWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(webView, bundle.getString("SCRIPT", ""),
                bundle.getInt("DELAY", 0), new BrowserHandler()));
        webView.setWebChromeClient(new TitleChromeClient(webView, new BrowserHandler()));
        binding.web.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FooterBar bar = new FooterBar(this);
        footer = bar;
        bar.bindFooter(bundle, new FooterHandler());
        binding.bottomBar.addView(bar);
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    public final class BrowserHandler implements BrowserCallback {
        public final BrowserActivity browserActivity = BrowserActivity.this;
    }

    public final class FooterHandler implements FooterCallback {
        public final BrowserActivity browserActivity = BrowserActivity.this;
    }
}
