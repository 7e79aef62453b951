/*
 * Shared constants: a header zone ID, two zone-ID lists and splash settings that are all zero or
 * false.
 */
package vcc.mobilenewsreader.libs

object AppConstants {
    const val ZONE_HEADER = "13931"
    /**
     * Same four IDs, in the same order, as LIST_ZONE_ID_ZONE; the first equals ZONE_HEADER.
     */
    val LIST_ZONE_ID_HOME = listOf("13931", "13932", "13934", "13941")
    val LIST_ZONE_ID_ZONE = listOf("13931", "13932", "13934", "13941")

    object ToolkitSetting {
        const val ICON_SPLASH = 0
        const val TITLE_SPLASH = 0
        const val COLOR_BACKGROUND_SPLASH = 0
        const val COLOR_TEXT_SPLASH = 0
        const val COLOR_ICON_CLOSE_SPLASH = false
    }
}
