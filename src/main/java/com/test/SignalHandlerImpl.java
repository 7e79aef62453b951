/*
 * Final sun.misc.SignalHandler implementation that can be registered through Signal.handle for a
 * given signal.
 */
package com.test;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerImpl implements SignalHandler
{
	// Ignores the received signal.
	@Override
	public void handle(Signal signal)
	{
	}
}
