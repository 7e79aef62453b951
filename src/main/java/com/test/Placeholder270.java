/*
 * Declares an abstract class whose only method, noOp, does nothing.
 */
package com.test;

public abstract class Placeholder270 {
    public static void noOp() {
    }
}
