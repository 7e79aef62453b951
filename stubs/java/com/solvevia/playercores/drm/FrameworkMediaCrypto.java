// Stand-in for the player engine's DRM crypto type: a type argument only, no decryption.
package com.solvevia.playercores.drm;

public final class FrameworkMediaCrypto {
}
