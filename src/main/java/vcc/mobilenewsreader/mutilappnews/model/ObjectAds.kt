package vcc.mobilenewsreader.mutilappnews.model

data class ObjectAds(
    val isShowCloseAds: Boolean = false,

    val link_tarot: String? = null,

    private val isOpenKoc: Boolean = true,


    var UpdateApp: UpdateApp?,

    var ButtonNaviHome: ButtonNaviHome? = null,

    val Footer: List<String>? = null,

    val IsChangeTheme: Boolean? = false
)
