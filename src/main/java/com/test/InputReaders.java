/*
 * Reads up to length bytes into data from offset by delegating to the reader, returning its count
 * and letting IOException propagate.
 */
package com.test;

import android.media.MediaParser;

public abstract class InputReaders {
    public static int readBytes(final MediaParser.InputReader inputReader,
            final byte[] data, final int offset, final int length) throws java.io.IOException {
        return inputReader.read(data, offset, length);
    }
}
