// Stand-in for the player engine's data spec: a parameter type of TransferListener only.
package com.solvevia.playercores.upstream;

public final class DataSpec {
}
