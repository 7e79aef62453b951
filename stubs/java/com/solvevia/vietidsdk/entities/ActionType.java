/* Stand-in for the VietID sign-in SDK's ActionType (not available). */
package com.solvevia.vietidsdk.entities;

public enum ActionType {
    NATIVE
}
