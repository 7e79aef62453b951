/*
 * Runs a WebView login flow for a URL passed in the "URI" intent extra and reports the result
 * through the configured OnVietIdLoginCallback. onCreate binds views, reads the config from
 * VietIdController.shared(), starts the load, installs WebView settings and a client, and shows a
 * blocking progress dialog. The client watches redirected and finished URLs for an access_token
 * query parameter. A redirect carrying one stores the parsed token, reports success and marks the
 * shared controller logged in, while a finished page carrying one closes the activity. When a
 * callback is set, a missing config, no network, a load error, a missing URI and cancelling the
 * dialog report VietIdException codes 101, 503, the WebView error code, 400 and 400.
 */
package com.solvevia.vietidsdk;

import common.util.network.NetworkUtils2;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.vietidsdk.entities.AccessToken;

public class VietIdQuickLoginActivity extends AppCompatActivity {

    /**
     * Stays null until loadConfig finds a shared VietIdController that returns a config.
     */
    public VietIdController.VietIdConfig config = null;
    public WebView webView;
    public ProgressDialog progressDialog;
    public TextView emptyTextView;

    /**
     * Read from the config in loadConfig and still null if the config is missing; the failure
     * paths check it before reporting.
     */
    public OnVietIdLoginCallback loginCallback;

    public final void loadConfig() {
        if (VietIdController.shared() != null)
            this.config = VietIdController.shared().getConfig();
        // A missing shared controller and a controller with no config both end here with code 101
        // and close the activity.
        if (this.config == null) {
            dismissProgressDialog();
            if(loginCallback != null) {
                VietIdException exception = new VietIdException(101, this.getString(R.string.str_instance_null));
                loginCallback.onFailed(exception);
            }
            finish();
            return;
        }
        loginCallback = config.getLoginCallback();
    }

    /**
     * Any exception from dismiss, including one on a null dialog before showProgressDialog ran, is
     * swallowed, so every exit path can call this. Nulling the field keeps onDestroy from
     * dismissing it again.
     */
    public final void dismissProgressDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        progressDialog = null;
    }

    public final void loadUrl(String strUri) {
        // Without a network the page is never loaded; the 503 failure and finish happen only when
        // a callback is set, otherwise the activity stays open.
        if (NetworkUtils2.isNetworkAvailable(this)) {
            webView.loadUrl(strUri);
        } else {
            if(loginCallback != null) {
                VietIdException exception = new VietIdException(503, this.getString(R.string.str_network_unavaiable));
                loginCallback.onFailed(exception);
                dismissProgressDialog();
                finish();
            }
        }
    }

    public final void bindViews() {
        webView = findViewById(R.id.webview_login);
        emptyTextView = findViewById(R.id.textview_empty);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(){
        emptyTextView.setVisibility(View.GONE);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Every page is fetched from the network rather than from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Third-party cookies are accepted for this WebView so cookies from other hosts are kept,
        // and flush writes the cookie store to persistent storage.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        CookieManager.getInstance().acceptThirdPartyCookies(webView);

        CookieManager.getInstance().flush();
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebViewClient's base version of this overload delegates to the String overload
                // below, so request-based callbacks also reach handleRedirectUrl.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                handleRedirectUrl(uri);
                // The base call returns false, so the WebView still loads the URL itself even
                // after a token was handled.
                return super.shouldOverrideUrlLoading(view, uri);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String accessToken = uri.getQueryParameter("access_token");
                // Example: a finished URL whose query has access_token=abc closes the activity;
                // one without the parameter, or with it empty, only hides the dialog and leaves
                // the page showing.
                if(accessToken == null || TextUtils.isEmpty(accessToken)){
                    dismissProgressDialog();
                    super.onPageFinished(view, url);
                    return;
                }
                dismissProgressDialog();
                finish();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error closes the activity and passes the WebView's error code and
                // description on as the failure.
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissProgressDialog();
                webView.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.GONE);
                emptyTextView.setText(description);
                finish();
                if (loginCallback != null) {
                    VietIdException exception = new VietIdException(errorCode, description);
                    loginCallback.onFailed(exception);
                }
            }
        });

    }

    public final boolean handleRedirectUrl(String url) {
        Uri uri = Uri.parse(url);

        String accessToken = uri.getQueryParameter("access_token");
        // A non-empty token is converted with AccessToken.convertToObj, saved through the
        // application context and reported with the login type "mobile" before the shared
        // controller is marked logged in. The result tells whether a token was found.
        if (accessToken != null && !TextUtils.isEmpty(accessToken)) {
            AccessToken token = AccessToken.convertToObj(accessToken);
            AccessToken.setAccessToken(getApplicationContext(), token);
            loginCallback.onSuccess(token, "mobile");
            VietIdController.shared().setStateLogin(true);
            return true;
        }
        return false;
    }
    public final void showProgressDialog() {
        try {
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
            // Cancelling the dialog counts as leaving without login and reports code 400.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (loginCallback != null) {
                        loginCallback.onFailed(new VietIdException(400, getString(R.string.str_user_not_logged_in)));
                    }
                    finish();
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(this.getString(R.string.str_please_wait));
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }

    public final void setupWebView() {
        configureWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viet_id_quick_login);

        bindViews();
        loadConfig();
        // loadConfig may already have called finish; returning here keeps the WebView and dialog
        // from being set up.
        if (isFinishing()) {
            return;
        }

        Intent intent = getIntent();
        if (intent.hasExtra("URI") && intent.getStringExtra("URI") != null) {
            String strUri = intent.getStringExtra("URI");
            // An empty URI string falls through with no load and no failure, leaving the activity
            // open.
            if (!TextUtils.isEmpty(strUri) && strUri != null) {
                loadUrl(strUri);
                setupWebView();
                showProgressDialog();
            }
        }else {
            if(loginCallback != null) {
                VietIdException exception = new VietIdException(400, this.getString(R.string.str_user_not_logged_in));
                loginCallback.onFailed(exception);
                dismissProgressDialog();
                finish();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
