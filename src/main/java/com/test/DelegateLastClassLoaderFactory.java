/*
 * Creates a DelegateLastClassLoader over the given dex path, which looks in its own path before
 * the parent loader.
 */
package com.test;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLastClassLoaderFactory
{
	public static DelegateLastClassLoader newDelegateLastClassLoader(String dexPath, ClassLoader parent)
	{
		return new DelegateLastClassLoader(dexPath, parent);
	}
}
