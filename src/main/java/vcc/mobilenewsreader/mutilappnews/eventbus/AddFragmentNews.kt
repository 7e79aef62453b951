/*
 * Immutable message pairing a NewsRelation with a position; as a data class it has value equality.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

data class AddFragmentNews(val data: NewsRelation, val position: Int)
