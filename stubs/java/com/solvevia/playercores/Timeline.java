// Stand-in for the player engine's Timeline: a parameter type of OnPlayerListener only.
package com.solvevia.playercores;

public abstract class Timeline {
}
