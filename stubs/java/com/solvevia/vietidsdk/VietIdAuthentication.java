/* Stand-in for the VietID sign-in SDK's VietIdAuthentication (native, backed by libvietid_authen; not available).
 * The sign-in service is not rebuilt: no host is contacted. A token carries the user entered on the stand-in
 * login screen (VietIdAuthenActivity), and getUserInfo answers with that user. */
package com.solvevia.vietidsdk;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

public class VietIdAuthentication {

    public static String login(String clientId, boolean disableAuthViaPhone, String ip, boolean debug, String channel,
                               String deviceInfoEnc, String sdkVersion, String clientSecret, String pkg, String signature) {
        return Uri.parse("vietid-standin://login").buildUpon().appendQueryParameter("client_id", clientId)
                .appendQueryParameter("channel", channel).build().toString();
    }

    public static String logout(boolean debug) {
        return "{\"signal\":1}";
    }

    public static String quickLogin(String androidId, String clientId, String clientSecret, String phone,
                                    String accessCode, String timestamp) {
        return "vietid-standin://quick-login";
    }

    public static String getDeviceLogin(String androidId, String clientId, String signature) {
        return "";
    }

    public static String getUserInfo(String token, boolean debug) {
        try {
            JSONObject user = new JSONObject(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8));
            return new JSONObject().put("signal", 1).put("message", "").put("error_code", 0)
                    .put("data_vietid", user).toString();
        } catch (Exception e) {
            return "{\"signal\":0,\"message\":\"token invalid\",\"error_code\":500}";
        }
    }

    /** Issues the token for a user entered on the stand-in login screen. */
    static String issueToken(String name, String email) {
        try {
            String key = (email + "|" + name).toLowerCase();
            JSONObject user = new JSONObject().put("id", String.valueOf(key.hashCode() & 0x7fffffff))
                    .put("name", name).put("email", email).put("fullname", name).put("avatar", "");
            return Base64.getUrlEncoder().withoutPadding().encodeToString(user.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return "";
        }
    }
}
