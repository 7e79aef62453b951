package vcc.mobilenewsreader.mutilappnews.model.home

import vcc.mobilenewsreader.mutilappnews.model.Data

data class HomeNewsPosition(var Data: MutableList<Data>? = null){
    fun removeNews(newsId : String){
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
