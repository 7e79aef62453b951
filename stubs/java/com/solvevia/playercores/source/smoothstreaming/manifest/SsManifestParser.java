// Stand-in for the player engine's SmoothStreaming manifest parser: a marker only, parses nothing.
package com.solvevia.playercores.source.smoothstreaming.manifest;

public final class SsManifestParser {
}
