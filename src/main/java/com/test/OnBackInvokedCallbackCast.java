/*
 * Casts an object to OnBackInvokedCallback; null passes through, other types throw
 * ClassCastException.
 */
package com.test;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCast
{
	public static OnBackInvokedCallback asOnBackInvokedCallback(Object object)
	{
		return (OnBackInvokedCallback) object;
	}
}
