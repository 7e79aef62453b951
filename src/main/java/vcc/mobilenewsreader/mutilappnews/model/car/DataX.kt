package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

/** One car model: its price_details ({type, value}) and details ({title, value}) share DataXX. */
data class DataX(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("designs")
    var designs: String? = null,
    @SerializedName("price_details")
    var price_details: List<DataXX>? = null,
    @SerializedName("details")
    var details: List<DataXX>? = null
)
