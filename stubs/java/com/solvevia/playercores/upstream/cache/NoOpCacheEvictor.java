// Stand-in for the player engine's cache evictor that never evicts.
package com.solvevia.playercores.upstream.cache;

public final class NoOpCacheEvictor {
}
