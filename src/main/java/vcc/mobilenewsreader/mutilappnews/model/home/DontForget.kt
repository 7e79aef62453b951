/*
 * Gson-mapped reminder box holding Settings and a mutable Data list, from which one news item can
 * be removed.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

data class DontForget(
        @SerializedName("Settings") var settings: Setting? = null,
        @SerializedName("Data") var data: MutableList<Data>? = null
) {
    // Removes the first item with the given news id, if any
    fun removeNews(newsId:String) {
        // A null Data list makes the call a no-op.
        val list = data ?: return
        for (i in 0..list.size - 1) {
            // The argument is the receiver, so an item whose newsId is null never matches.
            if (newsId.equals(list.get(i).newsId)) {
                list.removeAt(i)
                return
            }
        }
    }

}
