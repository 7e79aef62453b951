/*
 * Writes the given cutout mode into the layoutParams field, changing the caller's object in place
 * rather than returning a new one.
 */
package com.test;

import android.view.WindowManager;

public abstract class CutoutModeSetter {
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams,
            final int layoutInDisplayCutoutMode) {
        // A null layoutParams fails here with NullPointerException before any value is stored.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
