/*
 * Builds a BlendModeColorFilter from the given int color and blend mode, constructing a new filter
 * on every call.
 */
package com.test;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class ColorFilterFactory {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
