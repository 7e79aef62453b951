// Stand-in for the video player SDK's ad event callback.
package com.solvevia.playerexts.callbacks;

import com.solvevia.playerads.events.AdsEvent;

public interface OnAdvertListener {
    void onAdEvent(AdsEvent event);
}
