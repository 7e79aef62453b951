package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

class BoxGame(
        var Types:List<Data>? = null,
        var Settings: Setting? = null,
        var Data: DataBoxGame? = null
)
