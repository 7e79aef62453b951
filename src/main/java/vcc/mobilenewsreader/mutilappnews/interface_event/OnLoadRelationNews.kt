/*
 * Single callback that receives a List of NewsRelation through onLoadFinish.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

interface OnLoadRelationNews {
    fun onLoadFinish(datas: List<NewsRelation>)
}
