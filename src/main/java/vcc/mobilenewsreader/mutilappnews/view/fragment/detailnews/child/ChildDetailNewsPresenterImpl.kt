/*
 * Presenter for the child detail screen: it builds a NewService from the given Retrofit instance
 * and attaches the view during construction.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class ChildDetailNewsPresenterImpl(retrofit: Retrofit, homeView: ChildDetailNewsManager.ChildDetailNewsView?) :
    BasePresenter<ChildDetailNewsManager.ChildDetailNewsView>(), ChildDetailNewsManager.ChildDetailNewsPresenter {
    private val newService: NewService

    init {
        newService = retrofit.create(NewService::class.java)
        // The view is attached in init, so it is already set once the constructor returns.
        attachView(homeView)
    }

    override fun childDetailNewsOnPageSelected(fragment: ChildDetailNewsFragment, position: Int) = fragment.onPageSelectedDetail(position)
}
