// Stand-in for the player engine's HTTP data source: a type with its factory; reads nothing.
package com.solvevia.playercores.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
