/* Stand-in for the VietID sign-in SDK's response callback (not available). */
package com.solvevia.vietidsdk;

public interface OnVietIdResponse<T> {
    void onSuccess(T response);

    void onFailed(VietIdException exception);
}
