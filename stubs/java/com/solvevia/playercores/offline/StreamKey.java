// Stand-in for the player engine's offline stream key: a list element type only.
package com.solvevia.playercores.offline;

public final class StreamKey {
}
