package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class DontForget(
        var Settings: Setting? = null,
        var Data: MutableList<Data>? = null
) {
    // Removes the first item with the given news id, if any
    fun removeNews(newsId:String) {
        val list = Data ?: return
        for (i in 0..list.size - 1) {
            if (newsId.equals(list.get(i).newsId)) {
                list.removeAt(i)
                return
            }
        }
    }

}
