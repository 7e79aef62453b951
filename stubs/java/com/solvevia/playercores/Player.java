// Stand-in for the player engine's Player: the playback state values the app switches on.
package com.solvevia.playercores;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
}
