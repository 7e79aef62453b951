// Stand-in for the video player SDK's playback callback, with the methods the app implements.
package com.solvevia.playerexts.callbacks;

import com.solvevia.playercores.Timeline;

public interface OnPlayerListener {
    void onUpdateProgress(long currentTime, long bufferTime, long totalTime);

    void onPlayerState(boolean playWhenReady, int playbackState);

    void onPlayerError(Exception error);

    void onTimelineChanged(Timeline timeline, Object manifest, int reason);

    void onLiveViewerNumberChanged(int viewerNumber);

    void onLoadingChange(boolean isLoading);

    void onMuteChange(boolean isMute);

    void onPausePressed();

    void onPlayPressed();

    void onRepeatModeChanged(int repeatMode);

    void onSeeked();

    void onShowHideControl(int visibility);

    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void fullscreenChange();

    default void onErrorRetryLiveStream() {
    }
}
