/*
 * Pairs a Setting with the latest news list, read from the Setting and Data keys, and removes one
 * item by its news id.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class LastestNews(@SerializedName("Setting") var setting: Setting? = null, @SerializedName("Data") var data: MutableList<Data>? = null){
    /**
     * Deletes the first item whose newsId equals the argument. Later duplicates stay, and an
     * unknown id or a null list changes nothing.
     */
    fun removeData(newsId : String){
        data?.let {
            for (i in 0 until it.size){
                if(newsId == it[i].newsId){
                    it.removeAt(i)
                    return
                }
            }
        }
    }
}
