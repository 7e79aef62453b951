/*
 * Callback for list events: an item click, a car-cost search taking a nullable car Data, and a
 * relation-tag click that reports back through OnLoadRelationNews.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data

interface OnClickItemLatestNew {
    fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean)
    fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?)
    fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews)
}
