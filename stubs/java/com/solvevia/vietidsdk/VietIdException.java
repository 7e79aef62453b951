/* Stand-in for the VietID sign-in SDK's VietIdException (not available): an error code and message passed to callbacks. */
package com.solvevia.vietidsdk;

public class VietIdException extends RuntimeException {
    private final int code;

    public VietIdException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
