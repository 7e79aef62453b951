/*
 * Returns true when two strings have the same content; Kotlin == on strings compares by equals.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

internal object CarListAdapterItemsClosure : Function2<String, String, Boolean> {
    override fun invoke(ol: String, ne: String): Boolean {
        return ol == ne
    }
}
