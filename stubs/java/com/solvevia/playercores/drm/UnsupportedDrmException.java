// Stand-in for the player engine's DRM error: thrown when a DRM scheme cannot be used.
package com.solvevia.playercores.drm;

public class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(String message) {
        super(message);
    }
}
