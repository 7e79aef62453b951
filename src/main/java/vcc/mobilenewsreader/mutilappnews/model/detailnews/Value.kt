/*
 * Mutable key and value strings, both null by default, with no serialized names.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class Value(
    var key: String? = null,
    var value: String? = null
)
