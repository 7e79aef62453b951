/*
 * Abstract class whose only member, a static init method, does nothing.
 */
package com.test;

public abstract class SilkStub
{
	public static void init()
	{
	}
}
