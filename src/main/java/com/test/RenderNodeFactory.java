/*
 * Creates a new RenderNode carrying the given name through one static method.
 */
package com.test;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory
{
	public static RenderNode newRenderNode(String name)
	{
		return new RenderNode(name);
	}
}
