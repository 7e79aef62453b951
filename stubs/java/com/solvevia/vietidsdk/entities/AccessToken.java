/* Stand-in for the VietID sign-in SDK's AccessToken (not available): the token string, kept in the app's preferences. */
package com.solvevia.vietidsdk.entities;

import android.content.Context;
import android.content.SharedPreferences;

public class AccessToken {
    private static final String PREFS = "vietid_sdk";
    private static final String KEY = "access_token";

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static AccessToken convertToObj(String accessToken) {
        return accessToken == null || accessToken.isEmpty() ? null : new AccessToken(accessToken);
    }

    public static AccessToken getCurrentAccessToken(Context context) {
        return convertToObj(prefs(context).getString(KEY, null));
    }

    public static void setAccessToken(Context context, AccessToken token) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (token == null) editor.remove(KEY);
        else editor.putString(KEY, token.getAccessToken());
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
