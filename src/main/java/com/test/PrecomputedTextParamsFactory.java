/*
 * Creates a PrecomputedText.Params.Builder that starts from the given TextPaint, through a single
 * static method.
 */
package com.test;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParamsFactory
{
	public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint textPaint)
	{
		return new PrecomputedText.Params.Builder(textPaint);
	}
}
