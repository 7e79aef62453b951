// Stand-in for the video player SDK's configuration callback, as PlayerConfig calls it.
package com.solvevia.playerexts.callbacks;

import com.solvevia.playerexts.enums.ConfigErrorType;

public interface OnConfigListener {
    void onInitFailed(ConfigErrorType errorType, String message);

    void onInitSuccessfully();

    void onInitializing();

    void onPrepare();
}
