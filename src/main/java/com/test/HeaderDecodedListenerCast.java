/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener; null passes through, a
 * non-implementing object throws ClassCastException.
 */
package com.test;

import android.graphics.ImageDecoder;

public abstract class HeaderDecodedListenerCast
{
	public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object object)
	{
		return (ImageDecoder.OnHeaderDecodedListener) object;
	}
}
