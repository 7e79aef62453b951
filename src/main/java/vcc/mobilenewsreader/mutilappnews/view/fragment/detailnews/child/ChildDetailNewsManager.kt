/*
 * Contract between the child detail-news fragment and its presenter: the view adds nothing to
 * BaseView, and the presenter is told which page of a ChildDetailNewsFragment was selected.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import vcc.mobilenewsreader.mutilappnews.base.BaseView

interface ChildDetailNewsManager {
    interface ChildDetailNewsView : BaseView

    interface ChildDetailNewsPresenter {
        fun childDetailNewsOnPageSelected(fragment: ChildDetailNewsFragment, position: Int)
    }
}
