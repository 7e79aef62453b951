/*
 * Plain data class holding a nullable id and name, with no Gson annotations.
 */
package vcc.mobilenewsreader.mutilappnews.model

data class User(
    var id: String? = null,
    var name: String? = null
)
