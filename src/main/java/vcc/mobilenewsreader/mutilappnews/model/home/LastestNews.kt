package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class LastestNews(var Setting: Setting? = null, var Data: MutableList<Data>? = null){
    fun removeData(newsId : String){
        Data?.let {
            for (i in 0 until it.size){
                if(newsId == it[i].newsId){
                    it.removeAt(i)
                    return
                }
            }
        }
    }
}
