package com.solvevia.playerads.manager;

import com.solvevia.playerads.events.AdsEvent;

// Sent when ads are requested before a request URL was set.
public class EmptyUrlEvent extends AdsEvent {
}
