/*
 * Holds the home news list read from the Data key, and lets callers remove one item by its news
 * id.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class HomeNewsPosition(@SerializedName("Data") var data: MutableList<Data>? = null){
    fun removeNews(newsId : String){
        data?.let {
            for (i in 0 until it.size){
                if(newsId == it[i].newsId){
                    // Only the first match is removed. Returning at once keeps the loop from
                    // indexing past the shortened list.
                    it.removeAt(i)
                    return
                }
            }
        }
    }
}
