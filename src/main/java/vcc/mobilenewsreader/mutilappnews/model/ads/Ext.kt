/*
 * Holds one nullable string field that defaults to empty rather than null.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads

data class Ext(
    var fmid: String? = ""
)
