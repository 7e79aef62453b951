/*
 * Casts any object to MediaParser.InputReader; null passes through, and any other type throws
 * ClassCastException.
 */
package com.test;

import android.media.MediaParser;

public abstract class InputReaderCasts {
    public static MediaParser.InputReader asInputReader(final Object object) {
        return (MediaParser.InputReader) object;
    }
}
