// Stand-in for the video player SDK's preparation callback, with the methods the app implements.
package com.solvevia.playerexts.callbacks;

import com.solvevia.playerexts.LogEvent;

public interface OnPreparePlayer {
    void onPlayerPreparing();

    void onPlayerPrepared();

    void onPlayerReleased();

    void onPrepareContentError(int errorType, String message);

    void isLiveStream(boolean isLiveStream);

    void isDisableShowCCU(boolean isDisableShowCCU);

    void onHeartBeat(String type, String var, String var1, long currentTime, String posterData);

    void onLogEventListener(LogEvent event);
}
