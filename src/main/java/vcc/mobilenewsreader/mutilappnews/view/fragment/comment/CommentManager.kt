/*
 * Defines the contract for the comment screen. The presenter takes a post request, and the view
 * gets back either the loaded detail or a failure call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.comment

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface CommentManager {
    interface View : BaseView {
        fun getCommentUrlFaild()

        fun returnCommentUrl(detailNews: DetailNews)
    }

    interface Presenter {
        fun getCommentUrl(postEntity: PostEntity)
    }
}
