/*
 * Runs this SDK's sign-in flow for an Android app from one process-wide controller that
 * initialized() creates and shared() returns. The controller keeps a VietIdConfig that holds the
 * client credentials, context, callbacks and display flags, and each public operation reads from
 * it. login, update and loginWithAppleId check connectivity, build a signed URL through
 * VietIdAuthentication.login and start VietIdAuthenActivity with it, and they report failures
 * through the login callback. getArrayAccount fetches the device's saved accounts and stores the
 * static accessCode that quickLogin needs, so it must run first. User-info calls read the locally
 * stored AccessToken, and logout clears the server session, cookies, stored token and login flag.
 */
package com.solvevia.vietidsdk;

import sdk.internal.util.Logger;
import sdk.internal.util.NetworkUtils2;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvevia.vietidsdk.entities.AccessToken;
import com.solvevia.vietidsdk.entities.ActionType;
import com.solvevia.vietidsdk.entities.ResponseUserInfo;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VietIdController {

    /**
     * Full class name, used as the tag for every Logger call in this class.
     */
    public static final String TAG = VietIdController.class.getName();
    /**
     * Language codes; VI is the fallback that initLanguage uses and the initial value of the
     * language field.
     */
    public static final String EN = "en";
    public static final String VI = "vi";
    public static final String CN = "zh";

    /**
     * Non-static inner class, so an instance needs an enclosing controller, as the constructor's
     * new VietIdConfig() provides. Setters that return this can be chained; setDebug, setScope,
     * setDisableExitLogin and setLoginAppleId return void and end a chain.
     */
    public class VietIdConfig {

        public boolean debug = false;
        public boolean disableAuthViaPhone;
        public ActionType actionType = ActionType.NATIVE;
        public Context context;
        /**
         * Stays null until getBaseUrl fills in the default.
         */
        public String baseUrl;
        public String clientId;
        public String clientSecret;
        public String channel;

        public OnShareAcc shareAccCallback;
        public OnVietIdLoginCallback loginCallback;

        /**
         * The controller constructor overwrites this empty default with the host app's package
         * name.
         */
        public String scope = "";

        // hiden btn back
        public boolean disableExitLogin;
        // Login by Apple ID
        public boolean loginAppleId = false;


        public Context getContext() {
            return context;
        }

        public VietIdConfig setContext(Context context) {
            this.context = context;
            return this;
        }

        public String getClientId() {
            return clientId;
        }

        public VietIdConfig setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public VietIdConfig setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public final void setDebug(boolean debug) {
            this.debug = debug;
        }

        /**
         * A null or empty baseUrl is replaced by the default and stored, so later reads skip the
         * check.
         */
        public String getBaseUrl() {
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = "https://api.vietid.net";
            }
            return baseUrl;
        }

        public boolean isDebug() {
            return debug;
        }

        public ActionType getActionType() {
            return actionType;
        }

        public VietIdConfig setDisableAuthViaPhone(boolean disableAuthViaPhone) {
            this.disableAuthViaPhone = disableAuthViaPhone;
            return this;
        }

        public boolean isDisableAuthViaPhone() {
            return disableAuthViaPhone;
        }

        public String getChannel() {
            return channel;
        }

        public VietIdConfig setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public OnShareAcc getShareAccCallback() {
            return shareAccCallback;
        }

        public VietIdConfig setShareAccCallback(OnShareAcc shareAccCallback) {
            this.shareAccCallback = shareAccCallback;
            return this;
        }

        public OnVietIdLoginCallback getLoginCallback() {
            return loginCallback;
        }

        public VietIdConfig setLoginCallback(OnVietIdLoginCallback loginCallback) {
            this.loginCallback = loginCallback;
            return this;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setDisableExitLogin(boolean disableExitLogin) {
            this.disableExitLogin = disableExitLogin;
        }

        public boolean isDisableExitLogin() {
            return disableExitLogin;
        }


        public boolean isLoginAppleId() {
            return loginAppleId;
        }

        public void setLoginAppleId(boolean loginAppleId) {
            this.loginAppleId = loginAppleId;
        }
    }

    /**
     * Set only by initialized(). It stays null until then, so shared() and every path that reads
     * it through login, update and loginWithAppleId need initialized() to have run first.
     */
    public static VietIdController sharedInstance;

    public VietIdConfig config;
    /**
     * Filled by initLanguage and copied into the config channel once in the constructor.
     * setLanguageDisplay changes the channel but not this field.
     */
    public String language = VI;
    /**
     * Static code written by getArrayAccount from the server's "code" field and required by
     * quickLogin. It is shared by every instance and stays set until the next successful fetch.
     */
    public static String accessCode;
    /**
     * Only false is written inside this class, at construction and in logout.
     */
    public boolean stateLogin;
    /**
     * Empty by default. Only update() sends it, as the PACKAGE_SHARE_ACC extra.
     */
    public String packageShareAcc = "";

    /**
     * Null while no dialog is shown. It is set by showProgress and cleared by hideProgress.
     */
    public ProgressDialog progressDialog;

    /**
     * initLanguage runs before setChannel so that the channel takes the device language. For
     * example, a device locale of "en" gives channel "en".
     */
    public VietIdController(Context context, String clientId, String clientSecret) {
        Logger.log(TAG, "VietIdController constructor: ");
        config = new VietIdConfig()
                .setContext(context)
                .setClientId(clientId)
                .setClientSecret(clientSecret);
        // The scope becomes the host app's package name, not the empty default.
        config.setScope( context.getPackageName());
        config.setDebug(false);
        setStateLogin(false);
        initLanguage();
        config.setChannel(language);
    }

    /**
     * Replaces the whole config, so callbacks and flags set earlier through this controller are
     * dropped unless the new config carries them.
     */
    public void setConfig(VietIdConfig config) {
        this.config = config;
        Logger.log(TAG, "setConfig VietIdController: ");
    }

    /**
     * Takes any non-empty default-locale language as it is, not only EN, VI or CN. A French locale
     * gives "fr". An empty language or a thrown exception falls back to VI.
     */
    public final void initLanguage() {
        try {
            if (!TextUtils.isEmpty(Locale.getDefault().getLanguage()))
                language = Locale.getDefault().getLanguage();
            else language = VI;
        } catch (Exception e) {
            language = VI;
        }
    }

    /**
     * Credentials are checked before anything else, and an empty value throws a
     * NullPointerException with a localized message. The native library loads on every call. When
     * an instance already exists it is returned unchanged, and the new context and credentials are
     * ignored.
     */
    public static VietIdController initialized(@NonNull Context context, @NonNull String clientId, @NonNull String clientSecret) {
        Logger.log(TAG, "initialized in VietIdController: ");
        if (TextUtils.isEmpty(clientId))
            throw new NullPointerException(context.getString(R.string.str_error_clientid_empty));
        if (TextUtils.isEmpty(clientSecret))
            throw new NullPointerException(context.getString(R.string.str_error_clientsecret_empty));
        System.loadLibrary("vietid_authen");
        if (sharedInstance == null) {
            sharedInstance = new VietIdController(context, clientId, clientSecret);
        }
        return sharedInstance;
    }


    public static VietIdController shared() {
        return sharedInstance;
    }

    /**
     * Removes every WebView cookie, then flush writes the removal to storage.
     */
    public final void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Returns "" when the lookup throws.
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            return "";
        }
    }

    public static boolean hasBluetoothPermission(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns "" when the BLUETOOTH permission is not granted. It also returns "" when the lookup
     * throws, for example on a device with no adapter, where getDefaultAdapter gives null.
     */
    public static String getBluetoothName(Context context) {
        if (!hasBluetoothPermission(context)) return "";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            return bluetoothAdapter.getName();
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Builds the JSON sent with login. The Bluetooth name is preferred for device_model, and
     * Build.MODEL is used when it is empty. The result looks like
     * {"device_id":"…","device_model":"Pixel","os_platform":"android"}. A failed put leaves out
     * the remaining keys.
     */
    public final String getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        String androidId = getAndroidId(getContext());
        String deviceName = getBluetoothName(getContext());
        try {
            jsonObject.put("device_id", androidId);
            jsonObject.put("device_model", TextUtils.isEmpty(deviceName) ? Build.MODEL : deviceName);
            jsonObject.put("os_platform", "android");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Reports 503 through the login callback when offline. Any exception while building the URL or
     * starting the activity, including the encoding step, is reported as 400. Nothing is reported
     * when no callback is set.
     */
    public void login() {
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(503, getContext().getString(R.string.str_network_unavaiable));
                config.getLoginCallback().onFailed(exception);
            }
            return;
        }
        try {
            Intent intent = new Intent(config.getContext(), VietIdAuthenActivity.class);
            intent.putExtra("ACTION_TYPE", config.getActionType().name());
            intent.putExtra("BACK_BUTTON", config.isDisableExitLogin());
            intent.putExtra("LOGIN_APPLE", config.isLoginAppleId());
            String deviceInfo = getDeviceInfo();
            String clientSecret = config.getClientSecret();
            long timeStamp = System.currentTimeMillis();
            // The signature is the md5 of the package string, the current millisecond time, the
            // fixed SDK version string and the client secret, joined by underscores.
            String signature = md5("com.solvevia.vietidsdk_" + timeStamp + "_1.2.1.28-kenh14chat_"
                    + clientSecret);
            // deviceInfo is URL-encoded because it travels inside the URL. The channel is read
            // from the shared instance's config, not from this.config.
            String url = VietIdAuthentication.login(config.getClientId(), config.isDisableAuthViaPhone(),
                    NetworkUtils2.getIpAddress(getContext()), config.isDebug(), VietIdController.shared().getConfig().getChannel(),
                    URLEncoder.encode(deviceInfo, "UTF-8"), "1.2.1.28-kenh14chat",
                    clientSecret, "com.solvevia.vietidsdk", signature
            );
            intent.putExtra("URI", url);
            config.getContext().startActivity(intent);
        } catch (Exception e) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(400, getContext().getString(R.string.str_network_err));
                config.getLoginCallback().onFailed(exception);
            }
        }
    }

    /**
     * When no dialog exists, dismiss throws, the exception is swallowed and the field is still
     * cleared. Calling this twice does no harm.
     */
    public final void hideProgress() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            //ignore if cant dismiss
        }
        progressDialog = null;
    }

    /**
     * Failures are swallowed, so when the config context cannot host a dialog, nothing is shown.
     * Back still cancels the dialog by default, the empty listener does nothing on cancel, and the
     * field keeps the dialog until hideProgress.
     */
    public final void showProgress() {
        try {
            progressDialog = new ProgressDialog(config.getContext(), ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(getContext().getString(R.string.str_please_wait));
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Runs the server logout on a new thread, so both callbacks fire on that background thread,
     * not the main thread. Any non-empty response counts as success. Unlike logout(), it leaves
     * cookies, the stored token and the login flag untouched.
     */
    public void logoutAsync(final OnVietIdResponse<String> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = VietIdAuthentication.logout(config.isDebug());
                if (!TextUtils.isEmpty(response)) {
                    if (callback != null) callback.onSuccess("Logout successfully.");
                } else {
                    if (callback != null) {
                        VietIdException exception = new VietIdException(404, getContext().getString(R.string.str_userlogout_failed));
                        callback.onFailed(exception);
                    }
                }
            }
        }).start();
    }

    public Context getContext() {
        return config.getContext();
    }

    public boolean isDebug() {
        return config.isDebug();
    }

    public void setStateLogin(boolean stateLogin) {
        this.stateLogin = stateLogin;
    }

    public boolean isStateLogin() {
        return stateLogin;
    }

    /**
     * Same flow and error codes as login. It also sends the share-account package and the
     * IS_UPDATE_LINKHAY extra set to true.
     */
    public void update() {
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(503, getContext().getString(R.string.str_network_unavaiable));
                config.getLoginCallback().onFailed(exception);
            }
            return;
        }
        try {
            Intent intent = new Intent(config.getContext(), VietIdAuthenActivity.class);
            intent.putExtra("ACTION_TYPE", config.getActionType().name());
            intent.putExtra("BACK_BUTTON", config.isDisableExitLogin());
            intent.putExtra("LOGIN_APPLE", config.isLoginAppleId());
            intent.putExtra("PACKAGE_SHARE_ACC", getPackageShareAcc());
            intent.putExtra("IS_UPDATE_LINKHAY", true);
            String deviceInfo = getDeviceInfo();
            String clientSecret = config.getClientSecret();
            long timeStamp = System.currentTimeMillis();
            String signature = md5("com.solvevia.vietidsdk_" + timeStamp + "_1.2.1.28-kenh14chat_"
                    + clientSecret);
            String url = VietIdAuthentication.login(config.getClientId(), config.isDisableAuthViaPhone(),
                    NetworkUtils2.getIpAddress(getContext()), config.isDebug(), VietIdController.shared().getConfig().getChannel(),
                    URLEncoder.encode(deviceInfo, "UTF-8"), "1.2.1.28-kenh14chat",
                    clientSecret, "com.solvevia.vietidsdk", signature
            );
            intent.putExtra("URI", url);
            config.getContext().startActivity(intent);
        } catch (Exception e) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(400, getContext().getString(R.string.str_network_err));
                config.getLoginCallback().onFailed(exception);
            }
        }
    }

    /**
     * Token checks run on the caller's thread, and a missing or empty token fails there at once
     * with 500. The network call and its callbacks run on a background thread. Signal 1 means
     * success. Any other signal passes on the response's own message and code, keeping 404 and the
     * default text if reading them throws. An unparseable response gives 404.
     */
    public void getUserInfo(final OnVietIdResponse<ResponseUserInfo> callback) {
        AccessToken token = AccessToken.getCurrentAccessToken(config.getContext());
        if (token != null) {
            final String tokenStr = token.getAccessToken();
            if (!TextUtils.isEmpty(tokenStr)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String responseStr = VietIdAuthentication.getUserInfo(tokenStr, config.isDebug());
                        ResponseUserInfo responseUserInfo = ResponseUserInfo.convertToObj(responseStr);
                        if (responseUserInfo != null) {
                            if (responseUserInfo.getSignal() == 1) {
                                if (callback != null) {
                                    callback.onSuccess(responseUserInfo);
                                }
                            } else {
                                if (callback != null) {
                                    String message = config.getContext().getString(R.string.str_getuserinfo_failed);
                                    int code = 404;
                                    try {
                                        message = responseUserInfo.getMessage();
                                        code = responseUserInfo.getErrorCode();
                                    } catch (Exception e) {

                                    }
                                    VietIdException exception = new VietIdException(code, message);
                                    callback.onFailed(exception);
                                }
                            }
                        } else {
                            if (callback != null) {
                                VietIdException exception = new VietIdException(404, getContext().getString(R.string.str_getuserinfo_failed));
                                callback.onFailed(exception);
                            }
                        }
                    }
                }).start();
            } else {
                if (callback != null) {
                    VietIdException exception = new VietIdException(500, getContext().getString(R.string.str_token_invalid));
                    callback.onFailed(exception);
                }
            }
        } else {
            if (callback != null) {
                VietIdException exception = new VietIdException(500, getContext().getString(R.string.str_token_invalid));
                callback.onFailed(exception);
            }
        }
    }

    /**
     * Blocking version that calls the server on the caller's thread. With no token it returns an
     * empty ResponseUserInfo. A non-1 signal returns the parsed object as it is. An unparseable
     * response returns signal 0 with the raw response text as its message and all data fields
     * null.
     */
    public ResponseUserInfo getUserInfo() {
        ResponseUserInfo info = new ResponseUserInfo();
        AccessToken token = AccessToken.getCurrentAccessToken(config.getContext());
        if (token != null) {
            String tokenStr = token.getAccessToken();
            if (!TextUtils.isEmpty(tokenStr)) {
                String strResponse = VietIdAuthentication.getUserInfo(tokenStr, config.isDebug());
                Logger.log(TAG, "response getUserInfo: " + strResponse);
                ResponseUserInfo responseUserInfo = ResponseUserInfo.convertToObj(strResponse);
                if (responseUserInfo != null) {
                    if (responseUserInfo.getSignal() == 1) {
                        info = responseUserInfo;
                        info.setSignal(1);
                        info.setMessage(responseUserInfo.getMessage());
                        info.setDataKingTalk(responseUserInfo.getDataKingTalk());
                        info.setDataVietId(responseUserInfo.getDataVietId());
                        info.setDataViva(responseUserInfo.getDataViva());
                    } else {
                        return responseUserInfo;
                    }
                } else {
                    info = new ResponseUserInfo();
                    info.setSignal(0);
                    info.setMessage(strResponse);
                    info.setDataKingTalk(null);
                    info.setDataVietId(null);
                    info.setDataViva(null);
                }
            }
        }
        return info;
    }

    /**
     * An empty phone number is replaced by type, or by "" when type is also empty. With phone ""
     * and type "x", the URL carries "x".
     */
    public void quickLogin(String phoneNumber, String type) {
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
            if(!TextUtils.isEmpty(type)){
                phoneNumber = type;
            }
        }

        try {
            Intent intent = new Intent(config.getContext(), VietIdQuickLoginActivity.class);
            // Needs accessCode from a prior getArrayAccount. Without it, failure 300 goes to the
            // login callback.
            if (!TextUtils.isEmpty(accessCode)) {
                String url = VietIdAuthentication.quickLogin(getAndroidId(getContext()),
                        getConfig().getClientId(), getConfig().getClientSecret(),
                        phoneNumber, accessCode,
                        String.valueOf(System.currentTimeMillis())
                );
                intent.putExtra("URI", url);
                config.getContext().startActivity(intent);
            } else {
                VietIdException exception = new VietIdException(300, config.getContext().getString(R.string.str_does_not_has_code));
                config.getLoginCallback().onFailed(exception);
            }
        } catch (Exception e) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(400, getContext().getString(R.string.str_network_err));
                config.getLoginCallback().onFailed(exception);
            }
        }
    }

    /**
     * Makes its network call on the caller's thread while a progress dialog shows, and hides the
     * dialog on every online exit. The signature is the md5 of the Android ID, the client ID and a
     * fixed suffix. The response must hold "code" and "data". accessCode is written before "data"
     * is read, so it updates even when "data" is missing and an empty array comes back. An empty
     * response or an offline device returns an empty array, and offline also reports 503.
     */
    public JSONArray getArrayAccount() {
        if (NetworkUtils2.isNetworkAvailable(getContext())) {
            showProgress();
            String android_id = getAndroidId(config.getContext());
            String clientId = config.getClientId();
            String signature = md5(android_id + clientId + "@@124%%");
            String listAccount = VietIdAuthentication.getDeviceLogin(android_id, clientId, signature);
            JSONArray jsonArrayData = new JSONArray();
            if (!TextUtils.isEmpty(listAccount)) {
                try {
                    JSONObject jsonObject = new JSONObject(listAccount);
                    accessCode = jsonObject.getString("code");
                    jsonArrayData = jsonObject.getJSONArray("data");
                    hideProgress();
                } catch (JSONException e) {
                    hideProgress();
                    e.printStackTrace();
                }
            } else {
                hideProgress();
                return new JSONArray();
            }
            return jsonArrayData;
        } else {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(503, getContext().getString(R.string.str_network_unavaiable));
                config.getLoginCallback().onFailed(exception);
                hideProgress();
            }
        }
        return new JSONArray();
    }

    public VietIdController setDisableExitLogin(boolean disableExitLogin) {
        config.setDisableExitLogin(disableExitLogin);
        return this;
    }

    /**
     * Sets the channel so the next login URL uses this language, then applies the locale to the
     * config context's Resources. From the Configuration declaration on, the name config means
     * that Configuration, not the field.
     */
    public VietIdController setLanguageDisplay(String language) {
        config.setChannel(language);
        Locale locale = new Locale(language);
        Resources resources = getContext().getResources();
        Configuration config = resources.getConfiguration();
        resources.getDisplayMetrics();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return this;
    }

    /**
     * Returns lowercase hex with two digits per byte, so the 16-byte digest gives 32 characters. A
     * byte of -1 formats as "ff". getBytes uses the platform default charset. When MD5 is
     * unavailable, the result is "".
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                hexString.append(String.format("%02x", aMessageDigest));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the hidden processState field by reflection, then takes the first process that is both
     * foreground-important and in state 2. It returns null when none matches.
     */
    public String getCurrentPkgName(Context context) {
        Field processStateField = null;
        try {
            processStateField = ActivityManager.RunningAppProcessInfo.class
                    .getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo foregroundProcess = null;
        for (int index = 0; index < processes.size(); index++) {
            ActivityManager.RunningAppProcessInfo process = processes.get(index);
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = processStateField.getInt(process);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2 is the hidden process state of the top activity
                if (state != null && state == 2) {
                    foregroundProcess = process;
                    break;
                }
            }
        }
        if (foregroundProcess != null) {
            return foregroundProcess.processName;
        }
        return null;
    }

    /**
     * versionName of the host app from its own package info, or "" when the lookup throws
     * NameNotFoundException.
     */
    public String getVersionApp() {
        String version = "";
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Checks only the stored token and makes no network call.
     */
    public boolean checkTokenOnLocal() {
        AccessToken token = AccessToken.getCurrentAccessToken(config.getContext());
        if (token != null) {
            String tokenStr = token.getAccessToken();
            if (!TextUtils.isEmpty(tokenStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing token fails here with 404, before getUserInfo's own 500 check can run. Otherwise
     * the token is checked with the server through getUserInfo.
     */
    public void checkTokenOnServer(final OnVietIdResponse<ResponseUserInfo> callback) {
        AccessToken token = AccessToken.getCurrentAccessToken(config.getContext());
        if (token != null
                && !TextUtils.isEmpty(token.getAccessToken())) {
            getUserInfo(callback);
        } else {
            if (callback != null) {
                callback.onFailed(new VietIdException(404, getContext().getString(R.string.str_user_not_logged_in)));
            }
        }
    }

    /**
     * Close VietID Login Activity/screen from your app
     */
    public void dismisVietIdActivity() {
        // Only receivers registered with LocalBroadcastManager in this process for the CLOSE_SDK
        // action get this.
        LocalBroadcastManager.getInstance(config.getContext()).sendBroadcast(new Intent("CLOSE_SDK"));
    }

    /**
     * Package name of the app to share the VietID account with
     */
    public VietIdController setPackageShareAcc(String pkg) {
        this.packageShareAcc = pkg;
        return this;
    }

    /**
     * Get the package name of the app to share the VietID account with
     */
    public String getPackageShareAcc() {
        return packageShareAcc;
    }

    /**
     * Callback for sharing the VietID account
     */
    public VietIdController setOnVietIdShareAcc(OnShareAcc shareAccCallback) {
        config.setShareAccCallback(shareAccCallback);
        return this;
    }

    /**
     * Your app needs to implement this to login
     */
    public VietIdController setOnVietIdLoginCallback(OnVietIdLoginCallback loginCallback) {
        config.setLoginCallback(loginCallback);
        return this;
    }

    /**
     * Returns "" when no token is stored.
     */
    public String getCurrentToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken(config.getContext());
        if (accessToken != null) {
            return accessToken.getAccessToken();
        }
        return "";
    }

    public VietIdController setDisableAuthViaPhone(boolean disable) {
        config.setDisableAuthViaPhone(disable);
        return this;
    }

    public VietIdController setDebug(boolean debug) {
        config.setDebug(debug);
        return this;
    }

    public VietIdConfig getConfig() {
        return config;
    }

    /**
     * A setter despite its name. The value reaches VietIdAuthenActivity as the LOGIN_APPLE extra
     * in login and update.
     */
    public VietIdController isEnableLoginAppleId(boolean loginAppleId) {
        config.setLoginAppleId(loginAppleId);
        return this;
    }

    public boolean isDisableExitLogin() {
        return config.isDisableExitLogin();
    }

    /**
     * Same flow and error codes as login, but it sends TYPE 5 and no LOGIN_APPLE extra.
     */
    public void loginWithAppleId() {
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(503, getContext().getString(R.string.str_network_unavaiable));
                config.getLoginCallback().onFailed(exception);
            }
            return;
        }
        try {
            Intent intent = new Intent(config.getContext(), VietIdAuthenActivity.class);
            intent.putExtra("ACTION_TYPE", config.getActionType().name());
            intent.putExtra("TYPE", 5); // Login By Apple ID
            intent.putExtra("BACK_BUTTON", config.isDisableExitLogin());
            String deviceInfo = getDeviceInfo();
            String clientSecret = config.getClientSecret();
            long timeStamp = System.currentTimeMillis();
            String signature = md5("com.solvevia.vietidsdk_" + timeStamp + "_1.2.1.28-kenh14chat_"
                    + clientSecret);
            String url = VietIdAuthentication.login(config.getClientId(), config.isDisableAuthViaPhone(),
                    NetworkUtils2.getIpAddress(getContext()), config.isDebug(), VietIdController.shared().getConfig().getChannel(),
                    URLEncoder.encode(deviceInfo, "UTF-8"), "1.2.1.28-kenh14chat",
                    clientSecret, "com.solvevia.vietidsdk", signature
            );
            intent.putExtra("URI", url);
            config.getContext().startActivity(intent);
        } catch (Exception e) {
            if (config.getLoginCallback() != null) {
                VietIdException exception = new VietIdException(400, getContext().getString(R.string.str_network_err));
                config.getLoginCallback().onFailed(exception);
            }
        }
    }

    /**
     * Makes a blocking server call on the caller's thread and ignores its result. The local
     * cleanup that follows runs whatever the server returns.
     */
    public void logout() {
        VietIdAuthentication.logout(config.isDebug());
        clearCookies(getContext());
        AccessToken.setAccessToken(config.getContext(), null);
        NetworkUtils2.clearSession(getContext());
        setStateLogin(false);
    }
}
