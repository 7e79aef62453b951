// Stand-in for the video player SDK's configuration error kinds (the constants PlayerConfig reports).
package com.solvevia.playerexts.enums;

public enum ConfigErrorType {
    CONFIG_PREBUILD,
    MANIFEST_PERMISSION,
    PARAMESTER_REQUIRED,
    PLAYER_AUTHENTICATION
}
