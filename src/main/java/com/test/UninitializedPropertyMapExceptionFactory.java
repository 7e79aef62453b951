/*
 * Creates, but does not throw, a new InspectionCompanion.UninitializedPropertyMapException; the
 * caller decides whether to throw the returned instance.
 */
package com.test;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedPropertyMapExceptionFactory
{
	public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException()
	{
		return new InspectionCompanion.UninitializedPropertyMapException();
	}
}
