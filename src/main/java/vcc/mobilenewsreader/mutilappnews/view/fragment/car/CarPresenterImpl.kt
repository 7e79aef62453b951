/*
 * Loads car details through a Retrofit service and reports the result to a view. The view given to
 * the constructor is attached in init. getDetailCar shows loading, then passes the call and a
 * callback to addSubscription. On success or failure the callback hides loading, then sends the
 * model or a failure signal to the view. Each view call is skipped when getMvpView() yields null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import retrofit2.Retrofit

import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarManager.CarNativeView
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarManager.CarPresenter

class CarPresenterImpl(retrofitCar: Retrofit, carNativeView: CarNativeView) : BasePresenter<CarNativeView>(), CarPresenter {
    /**
     * Built on first use, so the Retrofit instance is only asked for the service when getDetailCar
     * first runs.
     */
    private val carService: NewService by lazy {
        retrofitCar.create(NewService::class.java)
    }

    override fun getDetailCar(postEntity: PostEntity?) {
        getMvpView()?.showLoading()
        addSubscription(carService.getDetailCar(postEntity), object : ApiCallback<DetailCar?>() {
            override fun onSuccess(model: DetailCar?) {
                getMvpView()?.hideLoading()
                getMvpView()?.getDetailCarSuccess(model)
            }

            override fun onFailure(msg: String?) {
                getMvpView()?.hideLoading()
                getMvpView()?.getDetailCarFail()
            }

            // Both outcomes already hide loading, so nothing is left to do here.
            override fun onFinish() {}
        })
    }

    init {
        attachView(carNativeView)
    }
}
