/*
 * Page-change listener for the notification detail pager. On each selection it does several
 * things. It pauses ad video on every page from index 1 onward, but only while the shared
 * pausedFlag is 0. It has the current detail page load ad audio and reattach its callback, and
 * shows the next page's title. It requests related news when that page's cached list is empty,
 * then logs the time spent reading. The logging reads and updates positionMaxLog, timeOpen and
 * lastClosePage on the fragment, so each page is logged as opened only the first time the user
 * moves forward onto it. Scroll and scroll-state events are ignored.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicReference

import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

/**
 * Lớp xử lý khi ViewPager chuyển trang.
 */
class NotiDetailFragmentBindViewClosure(
    val pausedFlag: AtomicReference<Int?>,
    val fragment: NotiDetailFragment,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) = Unit

    override fun onPageSelected(position: Int) {
        // Xử lý tạm dừng video quảng cáo
        if (pausedFlag.get() == 0) {
            // The flag is set to -1 before the loop, so the pause runs once per reset to 0; any
            // other value, including null, skips it.
            pausedFlag.set(-1)
            // Index 0 is never paused, and the unchecked cast throws unless every page from index
            // 1 on is a DetailNewsFragment.
            for (i in 1 until fragment.pagerAdapter.count) {
                (fragment.pagerAdapter.getItem(i) as DetailNewsFragment).pauseVideoAds()
            }
        }

        // Xử lý new detail
        fragment.lifecycleScope.launch {
            // The pager's current item is read inside the coroutine instead of using position, and
            // nothing happens if the binding is gone or the page is not a DetailNewsFragment.
            fragment.bindingOrNull?.vpNotiDetailNews?.currentItem?.let { currentPostion ->
                (fragment.pagerAdapter.getItem(currentPostion) as? DetailNewsFragment)?.getAdsAudioDetailNotify()
                (fragment.pagerAdapter.getItem(currentPostion) as? DetailNewsFragment)?.setCallbackAgainDetailNoti()
            }
        }

        // Xử lý hiển thị tiêu đề bài viết
        fragment.bindingOrNull?.titleSwipe?.text =
            if (position < fragment.pagerAdapter.count - 1) fragment.pagerDataList[position + 1].title else ""

        // Xử lý tin liên quan
        when (position) {
            // Positions 0 to 4 each have their own cached related list, and each fetch asks for 10
            // items for that page's newsId, or an empty id. A position above 4 matches no branch,
            // but setDefaultSize below still runs.
            0 -> {
                if (fragment.relationNewsList0.isEmpty()) {
                    fragment.mvpPresenter?.getNewsRelation(
                        CommonUtils.getDeviceId(fragment.baseActivity),
                        fragment.pagerDataList[position].newsId ?: "",
                        10,
                    )
                }
                // Shows the cached list's size at this moment; when a fetch has just been started,
                // the size is still 0.
                fragment.bindingOrNull?.bottomLayoutNoti?.setNewsNumber(fragment.relationNewsList0.size)
                fragment.bindingOrNull?.imageView6?.visibility = View.VISIBLE
            }

            1 -> {
                if (fragment.relationNewsList1.isEmpty()) {
                    fragment.mvpPresenter?.getNewsRelation(
                        CommonUtils.getDeviceId(fragment.baseActivity),
                        fragment.pagerDataList[position].newsId ?: "",
                        10,
                    )
                }
                fragment.bindingOrNull?.bottomLayoutNoti?.setNewsNumber(fragment.relationNewsList1.size)
                fragment.bindingOrNull?.imageView6?.visibility = View.VISIBLE
            }

            2 -> {
                if (fragment.relationNewsList2.isEmpty()) {
                    fragment.mvpPresenter?.getNewsRelation(
                        CommonUtils.getDeviceId(fragment.baseActivity),
                        fragment.pagerDataList[position].newsId ?: "",
                        10,
                    )
                }
                fragment.bindingOrNull?.bottomLayoutNoti?.setNewsNumber(fragment.relationNewsList2.size)
                fragment.bindingOrNull?.imageView6?.visibility = View.VISIBLE
            }

            3 -> {
                if (fragment.relationNewsList3.isEmpty()) {
                    fragment.mvpPresenter?.getNewsRelation(
                        CommonUtils.getDeviceId(fragment.baseActivity),
                        fragment.pagerDataList[position].newsId ?: "",
                        10,
                    )
                }
                fragment.bindingOrNull?.bottomLayoutNoti?.setNewsNumber(fragment.relationNewsList3.size)
                fragment.bindingOrNull?.imageView6?.visibility = View.VISIBLE
            }

            4 -> {
                if (fragment.relationNewsList4.isEmpty()) {
                    fragment.mvpPresenter?.getNewsRelation(
                        CommonUtils.getDeviceId(fragment.baseActivity),
                        fragment.pagerDataList[position].newsId ?: "",
                        10,
                    )
                }
                fragment.bindingOrNull?.bottomLayoutNoti?.setNewsNumber(fragment.relationNewsList4.size)
                // Position 4 is the only page that hides imageView6.
                fragment.bindingOrNull?.imageView6?.visibility = View.GONE
            }
        }
        fragment.bindingOrNull?.bottomLayoutNoti?.setDefaultSize()

        // Xử lý bắn log
        if (position > fragment.positionMaxLog) {
            // Runs only on moving past the furthest page logged so far: with positionMaxLog at 2,
            // selecting 3 logs, but going back to 1 does not.
            fragment.positionMaxLog = position
            val data = fragment.pagerDataList[position]
            // Closes the page just before this one. The duration is whole seconds since timeOpen:
            // the millisecond difference is cast to Int and then divided, so 4500 ms becomes "4".
            Module.getInstance(fragment.baseActivity).closeDetail(
                fragment.pagerDataList[position - 1].newsId,
                ((System.currentTimeMillis() - fragment.timeOpen).toInt() / 1000).toString(),
                AppConstants.ifads,
                PrefsUtil.getInstance(fragment.context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10010",
            )
            // Restarts the timer so the next close measures only this page.
            fragment.timeOpen = System.currentTimeMillis()
            Module.getInstance(fragment.baseActivity).track(
                OpenNew(
                    data.newsId,
                    data.type.toString(),
                    "",
                    data.box,
                    "10010",
                    data.dspId ?: -1,
                    data.algid,
                    PrefsUtil.getInstance(fragment.context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    fragment.isNativeNews(data.type ?: -1),
                    "",
                    "",
                    data.positionLog2,
                ),
            )
        } else if (fragment.positionMaxLog + 1 == fragment.pagerDataList.size && fragment.lastClosePage) {
            // Reached only when the furthest logged page is the last one and lastClosePage is set;
            // it closes that last page.
            Module.getInstance(fragment.baseActivity).closeDetail(
                fragment.pagerDataList[fragment.positionMaxLog].newsId,
                ((System.currentTimeMillis() - fragment.timeOpen).toInt() / 1000).toString(),
                AppConstants.ifads,
                PrefsUtil.getInstance(fragment.context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                "10010",
            )
            fragment.timeOpen = System.currentTimeMillis()
            // Cleared so that later selections do not log the last page's close again.
            fragment.lastClosePage = false
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
