package vcc.mobilenewsreader.mutilappnews.utils

/** Object types of trend items: a thread, a tag, an article (also the default), a topic or a video. */
enum class ObjectTypeNews(val type: Int) {
    THREAD(1),
    TAG(2),
    DETAIL(3),
    TOPIC(4),
    VIDEO(5);

    companion object {
        fun getEnumFromValue(value: Int?): ObjectTypeNews? = values().firstOrNull { it.type == value }
    }
}
