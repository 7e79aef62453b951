/*
 * Holder for a single nullable stream link string.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

/**
 * Without annotations, Gson maps this field by its own name.
 */
data class VideoDataNewLink(
    val mhls: String? = null
)
