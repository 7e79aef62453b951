/*
 * Casts an object to the raw OutcomeReceiver type, throwing ClassCastException on mismatch.
 */
package com.test;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCast
{
	public static OutcomeReceiver asOutcomeReceiver(Object object)
	{
		return (OutcomeReceiver) object;
	}
}
