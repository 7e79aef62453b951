/*
 * Defines the contract between the menu screen and its presenter. Presenter covers the category
 * fetch, VietID login, notification registration and clearing, and user info. View receives the
 * results, with a fail callback beside each success. requestNotiLogOut has no callback at all.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

interface MenuManager {
    interface View : BaseView {
        /**
         * The list may be null even on success, because it is passed straight from the response.
         */
        fun getListCategories(list: List<Category>?)
        fun getListCategoriesFail()
        fun getVietIdSuccess(accessTokenRp: AccessToken)
        fun getVietIdFail()
        fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>)
        fun registerNotifyFail()
        /**
         * The token given to getInforUser comes back here together with the user info.
         */
        fun getInforUserSuccess(userInfo: ResponseUserInfo, accessTokenRp: AccessToken)
        fun getInforUserFail()
    }

    interface Presenter {
        fun getCategories(postEntity: PostEntity)
        fun getVietId(controller: VietIdController)
        fun registerNotify(registerNotify: RegisterNotify)
        fun requestNotiLogOut(requestClearNotifi: RequestClearNotifi)
        fun getInforUser(accessTokenRp: AccessToken)
    }
}
