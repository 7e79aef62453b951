/*
 * Shows a news item's comments in a WebView. The URL is either passed in directly or fetched by
 * news id through CommentPresenterImpl. initView pauses the player, wires the back key and back
 * button, and picks the path: with no news id it loads the given URL, otherwise it waits for the
 * presenter's reply in returnCommentUrl. Both back paths post ResumePlayVideo(2) before going
 * back, and destruction posts ResumePlayVideo(-1).
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.comment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentCommentBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class CommentWebViewFragment :
    BaseFragment<FragmentCommentBinding, CommentManager.View, CommentPresenterImpl>(
        FragmentCommentBinding::inflate
    ), CommentManager.View {
    /**
     * Assigned only when an arguments bundle exists; init reads it, so it has to be set by then.
     */
    private lateinit var newsId: String
    private var commentUrl: String? = null

    override fun createPresenter(): CommentPresenterImpl {
        // This fragment is passed as the view, so replies come back to returnCommentUrl or
        // getCommentUrlFaild.
        return CommentPresenterImpl(retrofitNew, this)
    }

    override fun initArguments() {
        val bundle = arguments
        if (bundle != null) {
            // Each factory stores only one key, so the missing one falls back to an empty string
            // here.
            newsId = bundle.getString(NEWS_ID, "")
            commentUrl = bundle.getString(COMMENT_URL, "")
        }
    }

    override fun initView() {
        // The released back key closes the screen; other keys are passed on
        binding?.root?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                EventBus.getDefault().post(ResumePlayVideo(2))
                getNavigationManager()?.goBack()
                true
            } else {
                // A back key press that is not a release still returns true, so it is consumed and
                // goBack runs only once, on release.
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        init()
    }

    private fun init() {
        // Playback is paused while comments show; leaving through either back path posts
        // ResumePlayVideo(2).
        PlayerController.getInstance(baseActivity).pause()

        binding?.imgBack?.setOnClickListener(View.OnClickListener { v: View? ->
            EventBus.getDefault().post(ResumePlayVideo(2))
            getNavigationManager()?.goBack()
        })

        // Example: newInstance2(url) leaves newsId empty, so the passed URL loads and no request
        // is made; newInstance(id) goes on to getCommentUrl instead.
        if (CommonUtils.isNullOrEmpty(newsId)) {
            val url = commentUrl
            if (url != null) {
                binding?.webViewComment?.loadUrl(url)
            }
            return
        }

        getCommentUrl()
    }

    private fun getCommentUrl() {
        // When checkNetwork returns false, no request is made and nothing is loaded.
        if (checkNetwork()) mvpPresenter?.getCommentUrl(PostEntity(news_id = newsId))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getCommentUrlFaild() {
    }

    /**
     * Stores the fetched URL and loads it; if news or its commentUrl is null, the WebView is left
     * as it was.
     */
    override fun returnCommentUrl(detailNews: DetailNews) {
        val url = detailNews.news?.commentUrl
        commentUrl = url

        if (url != null) {
            binding?.webViewComment?.loadUrl(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends -1 rather than the 2 that the back paths post.
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    companion object {
        const val NEWS_ID = "CommentWebViewFragment_newsId"
        const val COMMENT_URL = "CommentWebViewFragment_commentUrl"

        /**
         * Builds a fragment that fetches its comment URL by news id.
         */
        fun newInstance(newsId: String): CommentWebViewFragment {
            val fragment = CommentWebViewFragment()
            val args = Bundle()
            args.putString(NEWS_ID, newsId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a fragment that loads the given comment URL directly, with no request.
         */
        fun newInstance2(commentUrl: String): CommentWebViewFragment {
            val fragment = CommentWebViewFragment()
            val args = Bundle()
            args.putString(COMMENT_URL, commentUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
