/*
 * Returns the length that a MediaParser.InputReader reports, through one static call.
 */
package com.test;

import android.media.MediaParser;

public abstract class MediaParserInputReaderUtil
{
	public static long getInputReaderLength(MediaParser.InputReader inputReader)
	{
		return inputReader.getLength();
	}
}
