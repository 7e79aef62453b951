/* Stand-in for the VietID sign-in SDK's login callback (not available). */
package com.solvevia.vietidsdk;

import com.solvevia.vietidsdk.entities.AccessToken;

public interface OnVietIdLoginCallback {
    void onSuccess(AccessToken accessToken, String secondary);

    void onFailed(VietIdException exception);

    void onCancel();
}
