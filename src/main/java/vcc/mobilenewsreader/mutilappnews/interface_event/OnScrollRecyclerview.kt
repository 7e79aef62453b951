/*
 * Callbacks for the start and the progress of scrolling, each with a position.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

interface OnScrollRecyclerview {
    fun onStartScroll(position : Int)
    fun onScrolled(position: Int)
}
