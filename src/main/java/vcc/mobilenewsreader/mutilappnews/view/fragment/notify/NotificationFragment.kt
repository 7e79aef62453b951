/*
 * Shows the user's notification list in a paged RecyclerView, loads the pages through the
 * presenter, and opens a video, detail or tarot screen when a row is tapped. The presenter's
 * results come back through returnListNotify and returnListNotifyFail. These append to the shared
 * listData that the adapter displays, and they hide the shimmer placeholder, the progress bar and
 * the refresh spinner. Swipe-to-refresh, the tab icon tap and EventBus events all clear listData,
 * set isLoadMore back to true and request the first page again. EventBus delivery runs only
 * between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.NotificationAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.eventbus.ReloadTabNotify
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.DataObject
import vcc.mobilenewsreader.mutilappnews.model.notification.ResultNotification
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationManager.View, NotificationPresenterImpl>(NotificationFragmentClosure),
    NotificationManager.View, OnClickNotifyListenener {

    /**
     * The row tapped last; nextScreen and the open helpers read its ids, url and content type.
     */
    private var notifyItemClickCurrent: DataNotification? = null
    /**
     * The adapter receives this same list, so every change to it must be followed by an adapter
     * notify call.
     */
    private val listData: MutableList<DataNotification> = mutableListOf()
    private var adapter: NotificationAdapter? = null
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    var afterCursor: String? = null
    /**
     * Set to false once a page comes back empty, and reset to true on each full reload.
     */
    var isLoadMore = true
    /**
     * The page size passed to every getListNotification call; each reload starts from an empty
     * cursor string.
     */
    val offsetList = 10

    /**
     * Stays false until the first successful page, so reloadWhenHaveNotify ignores pushes that
     * arrive before the list has loaded.
     */
    private var isCallListNotify = false

    override fun initArguments() {

    }

    /**
     * bindView starts the shimmer placeholder before initRCV creates the adapter, so the
     * placeholder shows while the first page loads.
     */
    override fun initView() {
        bindView()
        initRCV()
    }

    private fun bindView() {
        showCache()
    }

    override fun createPresenter(): NotificationPresenterImpl {
        return NotificationPresenterImpl(retrofitNotify, this)
    }

    private fun getDataNotify() {
        // With no network only the progress bar is hidden; the list and the shimmer are left as
        // they are.
        if (checkNetwork()) {
            LogUtils.d("NotificationFragment getListNotification 3")
            mvpPresenter?.getListNotification("", offsetList, JSONObject())
        } else {
            viewBinding?.progressBar?.visibility = View.GONE
        }
    }

    private fun initRCV() {
        viewBinding?.progressBar?.visibility = View.VISIBLE

        // The adapter is given this fragment as its click listener, so row taps come back to
        // onClickItemNotify.
        adapter = NotificationAdapter(requireContext(), listData, this)

        viewBinding?.rvNotification?.setHasFixedSize(true)
        viewBinding?.rvNotification?.adapter = adapter

        // This only attaches the swipe listener; no request is sent here.
        refreshDataNotify()

        // The listener is kept in a field so both list callbacks can call changeStatus on it.
        onViewScrollListener = NotificationFragmentInitRCVClosure(this, viewBinding?.rvNotification?.layoutManager)
        viewBinding?.rvNotification?.addOnScrollListener(onViewScrollListener!!)
    }

    private fun hiddenCache() {
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.stopShimmer()
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility = View.GONE
    }

    private fun showCache() {
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.startShimmer()
        viewBinding?.layoutCacheListNotification?.shimmerLayout?.visibility = View.VISIBLE
    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNotify(resultNotification: ResultNotification) {
        // Set before the data check, so an empty first page still allows pushed notifications to
        // be inserted later.
        isCallListNotify = true
        onViewScrollListener?.changeStatus(true)
        hiddenCache()
        viewBinding?.progressBar?.visibility = View.GONE
        viewBinding?.swipeRefreshLayout?.isRefreshing = false
        // An empty or null page stops further paging and leaves afterCursor at its last value.
        if (CommonUtils.isNullOrEmpty(resultNotification.data)) {
            isLoadMore = false
        } else {
            resultNotification.data?.let { listData.addAll(it) }
            adapter?.notifyDataSetChanged()
            afterCursor = resultNotification.afterCursor
        }
        // The empty-state text is decided by the total list size, not by this page. A second,
        // empty page therefore keeps the rows already shown.
        if (listData.size == 0) {
            viewBinding?.tvNodata?.text = baseActivity?.getString(R.string.str_not_data_noti)
            viewBinding?.tvNodata?.visibility = View.VISIBLE
            viewBinding?.rvNotification?.visibility = View.GONE
        } else {
            viewBinding?.tvNodata?.visibility = View.GONE
            viewBinding?.rvNotification?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the loading indicators are reset here; listData and isLoadMore are left unchanged.
     */
    override fun returnListNotifyFail() {
        onViewScrollListener?.changeStatus(true)
        hiddenCache()
        viewBinding?.progressBar?.visibility = View.GONE
        viewBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: DeletePost) {
        try {
            // The list is changed on the UI thread because the adapter reads it there. Only the
            // first row whose customData id matches is removed, then the loop stops.
            baseActivity?.runOnUiThread {
                var i = 0
                val size = listData.size
                while (i < size) {
                    if (listData[i].data?.customData?.id == event.newsId) {
                        listData.removeAt(i)
                        adapter?.notifyDataSetChanged()
                        break
                    }
                    i++
                }
            }
            // The system notification is cancelled using the hash code of the news id as its
            // notification id.
            val notificationManager =
                baseActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.cancel(
                event.newsId.hashCode()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(refreshNotification: RefreshNotification) {
        try {
            // Runs 200 ms later on the main thread. With isRefresh true, the list is always
            // cleared and reloaded. Otherwise a reload happens only when the list is already
            // empty.
            Handler(Looper.getMainLooper()).postDelayed({
                if (refreshNotification.isRefresh) {
                    if (listData.size > 0) {
                        listData.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    isLoadMore = true
                    CommonUtils.clearNotifications(baseActivity)
                    getDataNotify()
                } else {
                    if (listData.size == 0) {
                        listData.clear()
                        adapter?.notifyDataSetChanged()
                        isLoadMore = true
                        CommonUtils.clearNotifications(baseActivity)
                        getDataNotify()
                    }
                }
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(reloadTabNotify: ReloadTabNotify) {
        try {
            // Redraws the rows and allows paging again without fetching anything.
            adapter?.notifyDataSetChanged()
            isLoadMore = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // This check stops a second register call when onStart runs again while the fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Events posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDataNotify() {
        viewBinding?.swipeRefreshLayout?.isRefreshing = false

        // A reload discards all rows and clears the system notifications before asking for the
        // first page. Without network the shimmer shown above is hidden again and the spinner
        // stops.
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            showCache()

            if (checkNetwork()) {
                viewBinding?.swipeRefreshLayout?.isRefreshing = true
                viewBinding?.tvNodata?.visibility = View.GONE
                listData.clear()
                adapter?.notifyDataSetChanged()
                CommonUtils.clearNotifications(baseActivity)
                isLoadMore = true
                LogUtils.d("NotificationFragment getListNotification 2")
                mvpPresenter?.getListNotification("", offsetList, JSONObject())
            } else {
                hiddenCache()
                viewBinding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onClickItemNotify(notifyItem: DataNotification, position: Int) {
        // Both the click throttle and the network check must pass, otherwise the tap is ignored.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            notifyItemClickCurrent = notifyItem
            nextScreen(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun nextScreen(position: Int) {
        // Only the news id, the notification id and the url are copied into the Data passed to the
        // open helpers.
        val tempData = Data().apply {
            newsId = notifyItemClickCurrent?.data?.customData?.id
            notificationID = notifyItemClickCurrent?.notificationID
            url = notifyItemClickCurrent?.data?.customData?.url
        }

        // contentType 2 opens the video player, 3 goes to openLiveStream, 4 goes to openTarot, and
        // any other value, including null, opens the detail screen.
        when (notifyItemClickCurrent?.data?.extension?.contentType) {
            2 -> openVideo(tempData, position)
            3 -> openLiveStream()
            4 -> openTarot()
            else -> openDetail(tempData, position)
        }

        // Only a row whose isRead is exactly 0 is marked read, first locally and then through the
        // presenter with the "TAB" source. A null isRead is left untouched.
        if (notifyItemClickCurrent?.isRead != null && notifyItemClickCurrent?.isRead == 0) {
            notifyItemClickCurrent?.isRead = 1
            adapter?.notifyDataSetChanged()
            mvpPresenter?.requestMarkRead(arrayOf(notifyItemClickCurrent?.notificationID!!), "TAB")
        }
    }

    private fun openVideo(tempData: Data, position: Int) {
        // Tracking has its own try block, so a tracking error does not stop the video from
        // opening. An empty order is sent as -1, otherwise it is parsed as a Long.
        try {
            Module.getInstance(baseActivity).trackingClickNotify(
                vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_NOTIFY.id,
                notifyItemClickCurrent?.data?.customData!!.id,
                false,
                notifyItemClickCurrent?.notificationID,
                "402",
                "-1",
                "10006",
                if (CommonUtils.isNullOrEmpty(tempData.order)) {
                    -1
                } else {
                    tempData.order!!.toLong()
                },
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(
                    notifyItemClickCurrent?.data?.customData?.id ?: "0",
                    3,
                    position,
                    "10006"
                ), true, NavigationManager.LayoutType.ADD
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openDetail(tempData: Data, position: Int) {
        // The detail screen receives the row's Data serialized to JSON by Gson.
        navigationManager?.openDialogFragment(
            NotiDetailFragment.newInstance(Gson().toJson(tempData), null, 3),
            true,
            NavigationManager.LayoutType.ADD
        )
        Module.getInstance(baseActivity).track(
            OpenNew(
                tempData.newsId,
                tempData.type.toString(),
                "",
                "-1",
                "10006",
                -1,
                "-1",
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                false,
                "",
                "",
                position + 1
            )
        )
    }

    private fun openLiveStream() {
    }

    private fun openTarot() {
        if ("Examplemag".lowercase() == "examplemag") {
            PopupWebViewCommon.showDialog(baseActivity, R.layout.dialog_webview_tarot)
        }
    }

    override fun requestMarkReadSuccess(response: Response<BaseResult<DataObject>>) {

    }

    override fun requestMarkReadFail() {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun tapIconNoti() {
        try {
            if (viewBinding?.rvNotification != null) {
                if (checkNetwork()) {
                    // A non-zero first fully visible position means the list is only scrolled back
                    // to the top, with no reload. Positions up to 30 animate: for example 12
                    // animates, while 45 jumps at once. -1, meaning no row is fully visible, also
                    // animates.
                    val linearLayoutManager = viewBinding?.rvNotification?.layoutManager as LinearLayoutManager
                    val posRecycle = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (posRecycle == 0) {
                        listData.clear()
                        adapter?.notifyDataSetChanged()
                        isLoadMore = true
                        CommonUtils.clearNotifications(baseActivity)
                        LogUtils.d("NotificationFragment getListNotification 4")
                        mvpPresenter?.getListNotification("", offsetList, JSONObject())
                    } else {
                        if (posRecycle <= 30) {
                            viewBinding?.rvNotification?.smoothScrollToPosition(0)
                        } else {
                            viewBinding?.rvNotification?.scrollToPosition(0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadWhenHaveNotify(dataNotification: DataNotification) {
        try {
            if (isCallListNotify) {
                if (listData.size > 0) {
                    // A copy of the pushed notification is stored, built from the same five
                    // fields.
                    val data = DataNotification(
                        dataNotification.updateTime,
                        dataNotification.community,
                        dataNotification.data,
                        dataNotification.isRead,
                        dataNotification.notificationID
                    )
                    // With rows present, only the insertion at index 0 is announced to the
                    // adapter.
                    listData.add(0, data)
                    adapter?.notifyItemInserted(0)
                } else {
                    listData.add(
                        DataNotification(
                            dataNotification.updateTime,
                            dataNotification.community,
                            dataNotification.data,
                            dataNotification.isRead,
                            dataNotification.notificationID
                        )
                    )
                    // The first row ever shown also swaps the empty-state text for the list.
                    adapter?.notifyDataSetChanged()
                    viewBinding?.tvNodata?.visibility = View.GONE
                    viewBinding?.rvNotification?.visibility = View.VISIBLE
                }
                val manager = viewBinding?.rvNotification?.layoutManager as LinearLayoutManager
                val posRecycle = manager.findFirstCompletelyVisibleItemPosition()
                // If the top row or the one after it is fully visible, the list jumps to the new
                // first row. Otherwise it scrolls one row up from the current position: with 5 as
                // the first fully visible position, it scrolls smoothly to 4.
                if (posRecycle == 0 || posRecycle == 1) {
                    viewBinding?.rvNotification?.scrollToPosition(0)
                } else {
                    viewBinding?.rvNotification?.smoothScrollToPosition(posRecycle - 1)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
