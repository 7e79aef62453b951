// Stand-in for the player engine's bandwidth meter: measures nothing.
package com.solvevia.playercores.upstream;

public final class DefaultBandwidthMeter {
}
