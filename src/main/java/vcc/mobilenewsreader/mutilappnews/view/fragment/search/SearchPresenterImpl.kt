/*
 * Fetches one page of search results for a keyword through NewService and hands the result or a
 * failure to the attached view. The view is attached at construction, and every callback checks
 * mvpView before using it.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class SearchPresenterImpl(retrofit: Retrofit, menuView: SearchManager.View?) : BasePresenter<SearchManager.View>(), SearchManager.Presenter{
    private val newService: NewService = retrofit.create(NewService::class.java)

    init {
        attachView(menuView)
    }

    /**
     * If CommonUtils.isNullOrEmpty reports the keyword as empty, the method returns before showing
     * the loading indicator, so no request is made and the view is not called.
     */
    override fun getDataSearch(keyword: String, page: Int) {
        if(CommonUtils.isNullOrEmpty(keyword)){
            return
        }

        mvpView?.showLoading()
        // The page size is fixed at 10. For example, page 2 asks for pageIndex 2 with 10 items.
        addSubscription(
                newService.getDataSearch(
                        PostEntity(
                                pageIndex = page,
                                pageSize = 10,
                                keyword = keyword
                        )
                ),
                object : ApiCallback<RootSearchData?>() {
                    // A null body is reported as a failure. hideLoading runs on both the success
                    // and failure paths.
                    override fun onSuccess(model: RootSearchData?) {
                        mvpView?.hideLoading()
                        if (model != null) {
                            mvpView?.returnDataSearchSuccess(model);
                        } else {
                            mvpView?.returnDataSearchFail()
                        }
                    }

                    override fun onFailure(msg: String) {
                        mvpView?.hideLoading()
                        mvpView?.returnDataSearchFail()
                    }

                    override fun onFinish() {
                    }
                }
        )
    }

}
