// Stand-in for the player engine's DRM session manager: holds its settings, opens no session.
package com.solvevia.playercores.drm;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> {
    private final UUID uuid;
    private final FrameworkMediaDrm mediaDrm;
    private final HttpMediaDrmCallback callback;
    private final boolean multiSession;

    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, boolean multiSession) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
        this.multiSession = multiSession;
    }
}
