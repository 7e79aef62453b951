/*
 * Video-menu item callback; its empty default body makes overriding optional.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

interface OnClickMenuVideoListener {
    fun onClickItemMenuVideo(id:Int?, name:String?) {}
}
