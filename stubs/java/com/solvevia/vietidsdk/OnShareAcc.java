/* Stand-in for the VietID sign-in SDK's account-sharing callback (not available): only named as a type. */
package com.solvevia.vietidsdk;

public interface OnShareAcc {
}
