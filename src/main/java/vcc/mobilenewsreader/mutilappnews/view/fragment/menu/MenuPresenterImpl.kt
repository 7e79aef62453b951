/*
 * Serves the menu screen by combining the app's Retrofit services with the VietID SDK. Category
 * and notification calls go through addSubscription with an ApiCallback. Login and user info go
 * through VietID callbacks. Every result is forwarded through mvpView? and dropped when it is
 * null. getVietId only installs a login callback on the given controller and does not start a
 * login itself.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import com.solvevia.vietidsdk.OnVietIdLoginCallback
import com.solvevia.vietidsdk.OnVietIdResponse
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.VietIdException
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.menu.CategoriesBoxResponse
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService

class MenuPresenterImpl(retrofitNotify: Retrofit, retrofitNew: Retrofit, menuView: MenuManager.View?) : BasePresenter<MenuManager.View>(),
    MenuManager.Presenter {
    private val menuService: NewService
    private val notifyService: NotifyService

    init {
        menuService = retrofitNew.create(NewService::class.java)
        notifyService = retrofitNotify.create(NotifyService::class.java)
        attachView(menuView)
    }

    override fun getCategories(postEntity: PostEntity) {
        // Both onSuccess and onFailure call hideLoading, so the indicator is cleared on either
        // outcome that reaches the callback.
        mvpView?.showLoading()
        addSubscription(menuService.getCategories(postEntity),object : ApiCallback<CategoriesBoxResponse>() {
            override fun onSuccess(model: CategoriesBoxResponse?) {
                mvpView?.hideLoading()
                if(model != null){
                    // categoriesBox itself may be null, and it is passed on without a check.
                    mvpView?.getListCategories(model.categoriesBox)
                } else {
                    mvpView?.getListCategoriesFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                mvpView?.getListCategoriesFail()
            }

            override fun onFinish() {
            }
        })
    }

    override fun getInforUser(accessTokenRp: AccessToken) {
        // Uses the shared VietID controller, not one passed in. accessTokenRp is not sent with the
        // request; it is only echoed back to the view on success.
        VietIdController.shared().getUserInfo(object : OnVietIdResponse<ResponseUserInfo> {
            override fun onSuccess(userInfo: ResponseUserInfo) {
                mvpView?.getInforUserSuccess(userInfo, accessTokenRp)
            }

            override fun onFailed(vietIdException: VietIdException) {
                mvpView?.getInforUserFail()
            }

        })
    }

    override fun getVietId(controller: VietIdController) {
        controller.setOnVietIdLoginCallback(object : OnVietIdLoginCallback {
            // A cancelled login reports nothing to the view, neither success nor fail.
            override fun onCancel() {
            }

            override fun onFailed(vietIdException: VietIdException) {
                mvpView?.getVietIdFail()
            }

            override fun onSuccess(accessToken: AccessToken?, secondary: String?) {
                // A success with a null token is dropped and not reported as a fail.
                accessToken?.let {
                    mvpView?.getVietIdSuccess(it)
                }
            }
        })
    }

    override fun registerNotify(registerNotify: RegisterNotify) {
        addSubscription(notifyService.registerNotify(registerNotify), object : ApiCallback<BaseResult<ResponseRegister>>() {
            override fun onSuccess(model: BaseResult<ResponseRegister>?) {
                if(model != null){
                    // Registration succeeds only when the response carries
                    // result.extension.secretId. For example, a body whose result is present but
                    // whose extension is null goes to registerNotifyFail.
                    if ((model.result?.extension?.secretId) != null){
                        mvpView?.registerNotifySuccess(model)
                    } else {
                        mvpView?.registerNotifyFail()
                    }
                } else {
                    mvpView?.registerNotifyFail()
                }
            }

            override fun onFailure(msg: String) {
                mvpView?.registerNotifyFail()
            }

            override fun onFinish() {
            }
        })
    }
    /**
     * Clears notifications at logout. All callbacks are empty, so the outcome is ignored and the
     * view is never told.
     */
    override fun requestNotiLogOut(requestClearNotifi: RequestClearNotifi) {
        addSubscription(notifyService.requestNotiLogOut(requestClearNotifi),object : ApiCallback<BaseResult<DataObject>>() {
            override fun onSuccess(model: BaseResult<DataObject>?) {
            }

            override fun onFailure(msg: String) {
            }
            override fun onFinish() {
            }
        })
    }

}
