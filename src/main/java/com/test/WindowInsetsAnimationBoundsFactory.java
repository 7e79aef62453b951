/*
 * Creates a WindowInsetsAnimation.Bounds from lower and upper Insets, which are passed to the
 * constructor in that order.
 */
package com.test;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsAnimationBoundsFactory
{
	public static WindowInsetsAnimation.Bounds newWindowInsetsAnimationBounds(Insets lowerBound, Insets upperBound)
	{
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}
}
