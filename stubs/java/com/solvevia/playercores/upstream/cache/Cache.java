// Stand-in for the player engine's media cache: a type only.
package com.solvevia.playercores.upstream.cache;

public interface Cache {
}
