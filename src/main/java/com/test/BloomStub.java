/*
 * Abstract class whose only member, a static init method, does nothing.
 */
package com.test;

public abstract class BloomStub
{
	public static void init()
	{
	}
}
