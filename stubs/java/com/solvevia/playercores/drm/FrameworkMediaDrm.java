// Stand-in for the player engine's platform DRM wrapper: no DRM session is ever opened.
package com.solvevia.playercores.drm;

import java.util.UUID;

public final class FrameworkMediaDrm {
    private final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (uuid == null) throw new UnsupportedDrmException("no DRM scheme");
        return new FrameworkMediaDrm(uuid);
    }
}
