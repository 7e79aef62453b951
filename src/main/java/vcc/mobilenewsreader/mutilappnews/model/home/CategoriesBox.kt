/*
 * Gson-mapped list of category items under key Data, null until set.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class CategoriesBox(
        @SerializedName("Data") var data: List<Data>? = null
)
