/*
 * A scroll listener for the detail-news list that drives paging, ad visibility and the scaling of
 * the bottom bar, all through fields on DetailNewsFragment. onLoadMore requests the next page and
 * appends a footer placeholder. The two scroll callbacks rescale the bar through the parent
 * NotiDetailFragment on notification screens, or through the fragment's own bottomLayout
 * otherwise. isScrollEnable limits rescaling to the first movement after idle plus once on idle.
 * scrollStateListener writes the bar's state back into fragment.scrollState.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment

/**
 * The layoutManager must be a LinearLayoutManager; the cast throws if it is null or of another
 * kind.
 */
class DetailNewsFragmentSetScrollRecycleviewClosure(
    val fragment: DetailNewsFragment,
    private val scrollStateListener: DetailNewsFragmentSetScrollRecycleviewOnChangeScrollStateClosure,
    layoutManager: RecyclerView.LayoutManager?,
) :
    EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Child-news screens never page. page_index only grows, so a repeated or lower page is
        // ignored. For example, with page_index 2, page 3 proceeds and stores 3, and a second call
        // with 3 is dropped.
        if (fragment.typeUINews != AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD
            && fragment.page_index < page
        ) {
            fragment.page_index = page
            LogUtils.d("${fragment.TAG}  onLoadMore page  $page")
            // Runs from the view's message queue after this callback returns, not in the middle of
            // the scroll callback.
            view?.post {
                // Append a loading footer unless the last item already is one
                if (!fragment.listChildNews[fragment.listChildNews.size - 1].type.equals(
                        "type_footer"
                    )
                ) {
                    val cnFooter = ChildNewsDetailNative()
                    cnFooter.type = "type_footer"
                    fragment.listChildNews.add(cnFooter)
                    fragment.detailNewsAdapter.notifyDataSetChanged()
                }
            }
            // Shown before the request goes out; nothing happens once the binding is null.
            fragment.bindingOrNull?.viewHideAds?.let {
                it.show()
            }
            fragment.getDetailExtPaging(fragment.articleId, page)
        }
    }

    /**
     * On idle, rescales the bar once using the last direction and re-arms onScrolled; any other
     * state marks the list as scrolling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (fragment.typeUINews != AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.scrolling = false

                if (fragment.typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                    val parrentFragment = fragment.parentFragment
                    if (parrentFragment is NotiDetailFragment) {
                        parrentFragment.setSizeBottomLayout(
                            fragment.animScalse,
                            fragment.scrollState,
                            scrollStateListener
                        )
                    }
                } else {
                    fragment.bindingOrNull?.bottomLayout?.scaleHeight(
                        fragment.animScalse,
                        fragment.scrollState,
                        scrollStateListener
                    )
                }
                // Cleared so that the next nonzero onScrolled may rescale the bar again.
                fragment.isScrollEnable = false
            } else {
                fragment.scrolling = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        // Reads the recycler's current layout manager, so it too must be a LinearLayoutManager.
        val firstPosition =
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Past the first item, one ad id is shown, chosen by whether this is child news; at the
        // top, both ids are hidden.
        if (firstPosition >= 1) {
            if (fragment.typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
                fragment.vccAds?.setVisibility(fragment.TAG_ADS, fragment.requestAdsId, "13934", true)
            } else {
                fragment.vccAds?.setVisibility(fragment.TAG_ADS, fragment.requestAdsId, "13941", true)
            }
        } else {
            fragment.vccAds?.setVisibility(fragment.TAG_ADS, fragment.requestAdsId, "13941", false)
            fragment.vccAds?.setVisibility(fragment.TAG_ADS, fragment.requestAdsId, "13934", false)
        }

        if (fragment.typeUINews != AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            // dy >= 0 covers downward or purely horizontal movement; for example, dy = -12 sets
            // animScalse to false.
            fragment.animScalse = dy >= 0
            // Only the first nonzero movement after idle rescales the bar. Setting isScrollEnable
            // blocks repeats until idle clears it.
            if (!fragment.isScrollEnable && dy != 0) {
                if (fragment.typeUINews == AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
                    val parrentFragment = fragment.parentFragment
                    if (parrentFragment is NotiDetailFragment) {
                        parrentFragment.setSizeBottomLayout(
                            fragment.animScalse,
                            fragment.scrollState,
                            scrollStateListener
                        )
                    }
                } else {
                    fragment.bindingOrNull?.bottomLayout?.scaleHeight(
                        fragment.animScalse,
                        fragment.scrollState,
                        scrollStateListener
                    )
                }
                fragment.isScrollEnable = true
            }
        }

    }
}
