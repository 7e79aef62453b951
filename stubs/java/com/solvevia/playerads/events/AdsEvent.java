// Stand-in for the player ads SDK's ad event: its type, with the type names the app checks.
package com.solvevia.playerads.events;

public class AdsEvent {
    public enum AdsEventType { start, firstQuartile, adprogress, skipped, clicked, loadError, playError }

    private AdsEventType type;

    public AdsEvent() {
    }

    public AdsEvent(AdsEventType type) {
        this.type = type;
    }

    public AdsEventType getType() {
        return type;
    }
}
