package vcc.mobilenewsreader.mutilappnews.model.menu

import vcc.mobilenewsreader.mutilappnews.model.Extension
import vcc.mobilenewsreader.mutilappnews.model.User

data class Category(
    var extension: Extension? = null,
    var parent_id: Int? = null,
    var Name: String? = null,
    var Id: Int? = null,
    var userID: String? = null,
    var user: User? = null,
    var ShortURL: String? = null,
    var Logo: String? = null
)
