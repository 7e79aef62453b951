/*
 * Creates a WindowInsets.Builder whose starting values come from an existing WindowInsets
 * instance.
 */
package com.test;

import android.view.WindowInsets;

public abstract class WindowInsetsCopyFactory
{
	public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets)
	{
		return new WindowInsets.Builder(windowInsets);
	}
}
