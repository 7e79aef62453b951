/* Stand-in for the player security SDK's OnAuthPlayerListener (not available): the result of SecureSDK.authPlayer. */
package com.solvevia.securitysdk;

import org.json.JSONObject;

public interface OnAuthPlayerListener {
    void onAuthorizing();

    void onAuthSuccessfully(int code, JSONObject data);

    void onAuthFailed(int code, String message);
}
