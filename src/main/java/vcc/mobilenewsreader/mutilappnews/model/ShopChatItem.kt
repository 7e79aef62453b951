package vcc.mobilenewsreader.mutilappnews.model

import org.json.JSONObject

/** The last message the shop chat page sent to the app; type is its "type" field. */
class ShopChatItem private constructor() {
    var dataShopChat: String? = null
    val type: String?
        get() = try {
            JSONObject(dataShopChat ?: "").optString("type")
        } catch (e: Exception) {
            dataShopChat
        }

    companion object {
        private val instance = ShopChatItem()

        fun newInstance(): ShopChatItem = instance
    }
}
