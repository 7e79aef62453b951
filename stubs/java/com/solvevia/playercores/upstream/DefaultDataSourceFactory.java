// Stand-in for the player engine's default data source factory: keeps its parts, reads nothing.
package com.solvevia.playercores.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final TransferListener listener;
    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseFactory) {
        this.context = context;
        this.listener = listener;
        this.baseFactory = baseFactory;
    }
}
