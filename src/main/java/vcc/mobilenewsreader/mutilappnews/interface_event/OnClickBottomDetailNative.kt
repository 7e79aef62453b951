/*
 * Click callbacks for a detail view's bottom controls, one method per action.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

interface OnClickBottomDetailNative {
    fun onClickReadmore()
    fun onClickClose()
    fun onClickSend()
    fun onClickOpenByIDE()
    fun onClickOptions()
    fun onClickCopy()
    fun onHideTopOptions()
}
