/*
 * Turns a block's JSON content into a list of typed child items and shows them in a nested list.
 * setData reads the array from valueContentV2 and passes each element, with its "type" string, to
 * setUpListNew. setUpListNew fills a ChildNewsDetailNative with the fields that type needs and
 * appends it to listChildNews. Once every element is parsed, a new DetailNewsAdapter built over
 * that list is attached to rclContentV2. listChildNews is the holder's only state and is cleared
 * at the start of each rebuild, so parsing must finish before the adapter is set within one
 * setData call.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailNewsAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentV2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Item
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Source
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * The callback and lifecycle scope are not used here directly; they are only handed on to the
 * nested adapter.
 */
class DetailContentV2Holder(private val binding:ItemContentV2Binding, val context: Context,
                            private val callbackDetailNative: OnClickDetailNative?,
                            private val lifecycleScope: LifecycleCoroutineScope
):RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the children parsed for the current bind. The list is reused across binds and emptied
     * by setData before it is refilled, so rebinding the holder does not append duplicates.
     */
    private val listChildNews: MutableList<ChildNewsDetailNative> = ArrayList()

    /**
     * Adds at most one item per call. An element whose fields raise a JSONException is logged and
     * skipped, and a photo without an img key is dropped without a log. isShowInpage starts false
     * for every type.
     */
    private fun setUpListNew(type: String, item : JSONObject){
        val childNewsDetail = ChildNewsDetailNative()
        childNewsDetail.type = type
        childNewsDetail.isShowInpage = false
        when (type){
            "credit" -> {
                try {
                    val listItem: JSONArray = item.getJSONArray("item")
                    // The TypeToken keeps the generic element type, so Gson builds an ArrayList of
                    // Item rather than a list of raw maps.
                    val listType: Type = object : TypeToken<ArrayList<Item?>?>() {}.type
                    childNewsDetail.item = Gson().fromJson(listItem.toString(),listType)
                    // A credit element without a source object throws at getJSONObject and is not
                    // added, even though its items were already parsed.
                    childNewsDetail.source = Gson().fromJson(item.getJSONObject("source").toString(), Source::class.java)
                    childNewsDetail.publishDate = ImageUtils.getStringValue("publishDate",item)
                    childNewsDetail.index = ImageUtils.getIntValue("index", item)
                    listChildNews.add(childNewsDetail)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "simpleQuote","profilecontentbox" -> {
                try {
                    // The two types share one try block; only the else branch reads the profile
                    // fields.
                    if (type.equals("simpleQuote")){
                        childNewsDetail.quote =  ImageUtils.getStringValue("quote",item)
                        childNewsDetail.starNameCaption = ImageUtils.getStringValue("starNameCaption",item)
                        childNewsDetail.index = ImageUtils.getIntValue("index", item)
                        listChildNews.add(childNewsDetail)

                    }else {
                        childNewsDetail.img = ImageUtils.getStringValue("img",item)
                        childNewsDetail.profileName = ImageUtils.getStringValue("profileName",item)
                        childNewsDetail.profileMainInfo =  ImageUtils.getStringValue("profileMainInfo",item)
                        val profileInfoList: MutableList<String> = ArrayList()
                        // getJSONArray throws when profileInfo is missing, so a profile box
                        // without it is skipped entirely.
                        val jsonArray: JSONArray = item.getJSONArray("profileInfo")
                        for (i in 0 until jsonArray.length()) {
                            profileInfoList.add(jsonArray.getString(i))
                        }
                        childNewsDetail.profileInfo = profileInfoList
                        childNewsDetail.index = ImageUtils.getIntValue("index", item)
                        listChildNews.add(childNewsDetail)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "photo" -> {
                // A photo element without an img object is not added to the list at all.
                if (item.has("img")){
                    try {
                        val sizeContentV2: Imgobject = Gson().fromJson(item.getJSONObject("img").toString(), Imgobject::class.java)
                        childNewsDetail.imgobject = sizeContentV2
                        childNewsDetail.caption = ImageUtils.getStringValue("caption",item)
                        childNewsDetail.index = ImageUtils.getIntValue("index", item)
                        listChildNews.add(childNewsDetail)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }

            "a" -> {
                try {
                    childNewsDetail.value =  ImageUtils.getStringValue("value",item)
                    childNewsDetail.index = ImageUtils.getIntValue("index", item)
                    listChildNews.add(childNewsDetail)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Text blocks keep only their value, without an index
            "div","p", "h1","h2","h3","h4","h5","h6"-> {
                try {
                    childNewsDetail.value =  ImageUtils.getStringValue("value",item)
                    listChildNews.add(childNewsDetail)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any type not matched above keeps both its value and its index, the same as an
                // anchor.
                try {
                    childNewsDetail.value =  ImageUtils.getStringValue("value",item)
                    childNewsDetail.index = ImageUtils.getIntValue("index", item)
                    listChildNews.add(childNewsDetail)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
    fun setData(data : ChildNewsDetailNative){
        try {
            // Nothing is rebuilt while firstLog is set, and a null valueContentV2 leaves any
            // previous adapter in place.
            if (!data.firstLog) {
                val valueContentV2 = data.valueContentV2
                if (valueContentV2 != null){
                    listChildNews.clear()
                    val array: JSONArray = ImageUtils.objectToJSONArray(valueContentV2)
                    val length: Int = array.length()
                    for (j in 0 until length) {
                        val subItem: JSONObject = array.getJSONObject(j)
                        // getString throws when an element has no type. The outer catch then ends
                        // the loop, so later elements are not parsed and no new adapter is
                        // attached.
                        val key = subItem.getString("type")
                        setUpListNew(key, subItem)
                    }
                    // A new adapter is built on every bind over listChildNews. It gets a Handler
                    // on the main looper, so anything it posts runs on the UI thread.
                    val adapter2 = DetailNewsAdapter(context, listChildNews, AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                        false, callbackDetailNative,"CONTENT_V2", Handler(
                            Looper.getMainLooper()),true, lifecycleScope)
                    binding.rclContentV2.setHasFixedSize(true)
                    // Keeps up to 20 off-screen child views ready without rebinding them.
                    binding.rclContentV2.setItemViewCacheSize(20)
                    binding.rclContentV2.adapter = adapter2
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
