/*
 * A contract between the notification screen and its presenter. The presenter loads pages of
 * notifications and marks items as read. Each of the two operations reports back to the view
 * through one success callback and one failure callback, so the view learns the outcome of each
 * request it starts.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import org.json.JSONObject
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.ResultNotification

interface NotificationManager {

    interface View : BaseView {
        fun returnListNotify(resultNotification: ResultNotification)
        fun returnListNotifyFail()
        fun requestMarkReadSuccess(response: Response<BaseResult<DataObject>>)
        fun requestMarkReadFail()
    }

    interface Presenter {
        fun getListNotification(afterCursor: String?, limit: Int, jsonObject: JSONObject?)
        fun requestMarkRead(body: Array<String>, positionClick: String)
    }
}
