/*
 * Car detail MVP contracts. The presenter fetches a car's details for a request that may be null.
 * The view receives a nullable result or a failure.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface CarManager {
    interface CarNativeView : BaseView {
        fun getDetailCarSuccess(detailCar: DetailCar?)
        fun getDetailCarFail()
    }

    interface CarPresenter {
        fun getDetailCar(postEntity: PostEntity?)
    }
}
