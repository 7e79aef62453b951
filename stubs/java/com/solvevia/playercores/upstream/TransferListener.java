// Stand-in for the player engine's transfer listener: the callbacks PlayerConfig implements.
package com.solvevia.playercores.upstream;

import android.net.Uri;

public interface TransferListener {
    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onLivestreamViewer(int viewer, Uri url);
}
