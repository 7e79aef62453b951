package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

data class SubZone(
    val Avatar: String? = null,
    val AvatarCover: String? = null,
    val Description: String? = null,
    val Id: Int? = null,
    val Invisibled: Boolean? = null,
    val Logo: String? = null,
    val Name: String? = null,
    val ParentId: Int? = null,
    val ShortURL: String? = null,
    val SiteId: Int? = null,
    val Status: Int? = null
)
