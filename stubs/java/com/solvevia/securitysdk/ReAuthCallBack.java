/* Stand-in for the player security SDK's ReAuthCallBack (not available): the result of SecureSDK.reauthPlayer. */
package com.solvevia.securitysdk;

import org.json.JSONObject;

public interface ReAuthCallBack {
    void getResponseReAuthRequest(int code, JSONObject response);
}
