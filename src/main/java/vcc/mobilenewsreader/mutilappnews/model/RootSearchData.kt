/*
 * Extends BaseResponse with a nullable list of DataSearch items read from the JSON key News.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse

data class RootSearchData(

    @SerializedName("News")
            var data: ArrayList<DataSearch>? = null

) : BaseResponse()
