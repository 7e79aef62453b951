/*
 * Search contract: the presenter fetches results for a keyword and page, and the view receives a
 * RootSearchData or a failure call.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData

interface SearchManager {
    interface View : BaseView {
        fun returnDataSearchSuccess(model: RootSearchData)
        fun returnDataSearchFail()
    }

    interface Presenter {
        fun getDataSearch(keyword: String, page: Int)
    }
}
