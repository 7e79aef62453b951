/*
 * Abstract class whose only member, a static init method, does nothing.
 */
package com.test;

public abstract class JadeStub
{
	public static void init()
	{
	}
}
