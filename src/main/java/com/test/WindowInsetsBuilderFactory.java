/*
 * Creates a new, empty WindowInsets.Builder through a single static method.
 */
package com.test;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory
{
	public static WindowInsets.Builder newWindowInsetsBuilder()
	{
		return new WindowInsets.Builder();
	}
}
