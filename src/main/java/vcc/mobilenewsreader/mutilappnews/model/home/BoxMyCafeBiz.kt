package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class BoxMyCafeBiz(
        var Settings: Setting? = null,
        var Data: List<Data> = ArrayList()
)
