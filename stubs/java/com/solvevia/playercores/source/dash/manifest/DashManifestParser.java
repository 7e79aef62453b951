// Stand-in for the player engine's DASH manifest parser: a marker only, parses nothing.
package com.solvevia.playercores.source.dash.manifest;

public final class DashManifestParser {
}
