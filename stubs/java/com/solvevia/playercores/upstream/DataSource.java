// Stand-in for the player engine's data source: a type with its factory; reads nothing.
package com.solvevia.playercores.upstream;

public interface DataSource {
    interface Factory {
    }
}
