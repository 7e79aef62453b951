/*
 * Tap callback; CustomLayoutTopBar calls onClickTopBar from its click listener when a callback is
 * set.
 */
package vcc.mobilenewsreader.libs

interface OnClickCustomTopBar {
    fun onClickTopBar()
}
