// Stand-in for the player engine's file data source factory: reads nothing.
package com.solvevia.playercores.upstream;

public final class FileDataSourceFactory implements DataSource.Factory {
}
