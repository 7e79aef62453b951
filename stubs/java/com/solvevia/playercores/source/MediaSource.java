// Stand-in for the player engine's media source: the common type of the stand-in sources.
package com.solvevia.playercores.source;

public interface MediaSource {
}
