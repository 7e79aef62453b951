// Stand-in for the player engine's caching data source factory: keeps its parts, reads nothing.
package com.solvevia.playercores.upstream.cache;

import com.solvevia.playercores.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final DataSource.Factory cacheReadDataSourceFactory;
    private final int flags;

    // The app passes null for the cache write sink factory and the event listener.
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory,
                                  DataSource.Factory cacheReadDataSourceFactory, Object cacheWriteDataSinkFactory,
                                  int flags, Object eventListener) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.cacheReadDataSourceFactory = cacheReadDataSourceFactory;
        this.flags = flags;
    }
}
