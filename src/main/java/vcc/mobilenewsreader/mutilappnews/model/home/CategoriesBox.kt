package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data

data class CategoriesBox(
        var Data: List<Data>? = null
)
