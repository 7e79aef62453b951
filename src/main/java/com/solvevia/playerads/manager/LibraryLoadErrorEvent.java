package com.solvevia.playerads.manager;

import com.solvevia.playerads.events.AdsEvent;

// Sent when the native request library cannot be loaded.
public class LibraryLoadErrorEvent extends AdsEvent {
}
