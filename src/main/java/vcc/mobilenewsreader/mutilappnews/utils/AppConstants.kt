/*
 * Holds process-wide settings: server endpoints derived once from one base URL, ad and layout
 * values that other code may overwrite at runtime, and keys for preferences, intent extras and
 * view types. Members marked @JvmField or const read from Java as static fields. The plain vars
 * are reached from Java through the INSTANCE getters and setters.
 */
package vcc.mobilenewsreader.mutilappnews.utils

object AppConstants {
    /** The one server setting: system property news.server, else env NEWS_SERVER, else this machine. */
    @JvmField
    val SERVER: String = (System.getProperty("news.server") ?: System.getenv("NEWS_SERVER")
    ?: "http://127.0.0.1:8765/").let { if (it.endsWith("/")) it else "$it/" }
    /**
     * Every endpoint is SERVER plus a suffix. SERVER always ends in a slash, because a setting
     * given without one gets it added first, so no suffix needs a leading slash. All of these
     * values are fixed when the object is first loaded.
     */
    @JvmField val BASE_URL = SERVER
    @JvmField val BASE_URL_NEWS = SERVER + "news/"
    @JvmField val BASE_URL_RELATION = SERVER + "rec/"
    @JvmField val BASE_URL_FORMAT_LINK = SERVER + "link/"
    @JvmField val BASE_URL_CAR = SERVER + "carapi/"
    @JvmField val BASE_URL_NOTIFY = SERVER + "notify/"
    @JvmField val BASE_URL_ADS = SERVER + "ads/"
    @JvmField val URL_SOCKET = SERVER + "news"
    @JvmField val URL_VIDEO = SERVER + "videos"
    @JvmField val URL_TAROT = SERVER + "tarot.html"

    @JvmField
    var ifads: String? = ""
    const val BANNER_ID = "1"
    const val CAR_APP_ID = "1"
    const val CAR_SECRET_KEY = "car_secret_key"
    var MagazineType = -1
    var nativeType: List<Int> = listOf(0)
    /**
     * These are defaults. DeviceUtil.setupPaddingViewPager replaces them with a twentieth and a
     * tenth of the screen width whenever that width is positive.
     */
    @JvmField var PADDING_LEFT_RIGHT_VIEWPAGER = 40
    @JvmField var PADDING_RIGHT_VIEWPAGER = 80

    /**
     * These are preference key names. Renaming one changes the key the value is stored under, so
     * values saved under the old name are no longer read.
     */
    object KeySharePreferences {
        const val ID_VIETID = "ID_VIETID"
        const val AVATAR_VIETID = "AVATAR_VIETID"
        const val EMAIL_VIETID = "EMAIL_VIETID"
        const val FULL_NAME_VIETID = "FULL_NAME_VIETID"
        const val USERNAME_VIETID = "USERNAME_VIETID"
        const val TOKEN_VIETID = "TOKEN_VIETID"
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        const val USER_FIRST_LOGIN = "USER_FIRST_LOGIN"
        const val FIRST_OPEN_APP = "FIRST_OPEN_APP"
        const val OLD_VERSION_APP = "OLD_VERSION_APP"
        const val CONFIG_RESPONSE = "CONFIG_RESPONSE"
        const val ZONE_CATEGORY = "ZONE_CATEGORY"
        const val SAVE_READ_POST = "SAVE_READ_POST"
        const val SOUND_SETUP = "SOUND_SETUP"
        const val TOKEN_FIREBASE = "TOKEN_FIREBASE"
        const val SAVE_ID_NOTIFY = "SAVE_ID_NOTIFY"
        const val NOTI_ID_TAROT = "NOTI_ID_TAROT"
        const val USER_ID_FINAL = "USER_ID_FINAL"
    }

    /**
     * Codes 1 to 23 are distinct from each other. The TYPE_UI_NEWS_* group reuses 0 to 2, and
     * TYPE_HEADER shares 1 with TYPE_UI_NEWS_CHILD, so the two groups cannot be told apart if both
     * reach one switch.
     */
    object KeyTypeDetailNative {
        const val TYPE_HEADER = 1
        const val TYPE_P = 2
        const val TYPE_H2 = 3
        const val TYPE_HR = 4
        const val TYPE_PHOTO = 5
        const val TYPE_PHOTOGALLERY = 6
        const val TYPE_GIFPHOTO = 7
        const val TYPE_VIDEOSTREAM = 8
        const val TYPE_VIDEOSTREAMS = 9
        const val TYPE_CONTENT = 10
        const val TYPE_CREDIT = 11
        const val TYPE_TAG = 12
        const val TYPE_SIMPLEQUOTE = 13
        const val TYPE_PROFILECONTENTBOX = 14
        const val TYPE_SHARE_BOTTOM = 15
        const val TYPE_CUNG_MUC_DANG_HOT = 16
        const val TYPE_QUAN_TAM = 17
        const val TYPE_MOI_NHAT = 18
        const val TYPE_FOOTER = 19
        const val TYPE_ADS_INPAGE = 20
        const val TYPE_ADS_WEBVIEW = 21
        const val TYPE_WEB_VIEW = 22
        const val TYPE_LAYOUT_ALBUM = 23

        const val TYPE_UI_NEWS_MAIN = 0
        const val TYPE_UI_NEWS_CHILD = 1
        const val TYPE_UI_NEWS_NOTIFICATION = 2
        /** Data.type of an article opened from a push message. */
        const val TYPE_FIREBASE = -1

        const val KEY_DATA = "KEY_DATA"
        const val KEY_DATA_FROM_FIREBASE = "KEY_DATA_FROM_FIREBASE"
        const val KEY_DATA_VIDEO = "KEY_DATA_VIDEO"
        const val KEY_TYPE_VIDEO = "KEY_TYPE_VIDEO"
        const val KEY_LINK_MY_WEB_VIEW = "KEY_LINK_MY_WEB_VIEW"
        const val KEY_CAR = "KEY_CAR"
        const val KEY_CAR_LIST = "KEY_CAR_LIST"
        const val IS_SEND_LOG2_DETAIL = "IS_SEND_LOG2_DETAIL"
    }

    /**
     * These are vars, so they can be changed at runtime. Several start at -1, which is not a valid
     * adapter position, and POS_CATEGORY and POS_VIDEO_STREAM_S1 both start at 6.
     */
    object KeyTypeHome {
        var POS_HEADER = 1
        var POS_CATEGORY = 6
        var POS_LATEST_NEWS = 9
        var POS_CARING = -1
        var POS_DONT_FORGET = -1
        var POS_EMBED_VIDEO = -1
        var POS_PLUS = -1
        var POS_PLUS_VIDEO = -1
        var POS_CAR_COST = -1
        var POS_VIDEO_STREAM_S1 = 6
        var POS_VIDEO_STREAM_S2 = -1
        var POS_VIDEO_STREAM_S3 = -1
        var POS_VIDEO_STREAM_S4 = -1
        var POS_VIDEO_STREAM_S5 = -1
    }

    object KeyDragImage {
        const val KEY_IMAGE = "KEY_IMAGE"
        const val KEY_IMAGE_LIST = "KEY_IMAGE_LIST"
        const val KEY_POSITION = "KEY_POSITION"
    }

    object ProFileInfo {
        const val FIREBASE_ID = "FIREBASE_ID"
        const val INSTALL_ID = "INSTALL_ID"
    }

    object ThemeApp {
        const val ACTION_CHANGE_COLOR = "ACTION_CHANGE_COLOR"
        const val ACTION_CHANGE_FONT_TEXT = "ACTION_CHANGE_FONT_TEXT"
        const val ACTION_CHANGE_SIZE_TEXT = "ACTION_CHANGE_SIZE_TEXT"
        const val SELECT_BG_POPUP = "SELECT_BG_POPUP"
        const val SELECT_BG_TEXTSIZE_POPUP = "SELECT_BG_TEXTSIZE_POPUP"
        const val SELECT_TYPE_FONT_POPUP = "SELECT_TYPE_FONT_POPUP"
    }
}
