/*
 * Plays one video full screen through the shared PlayerController instance. The video arrives as
 * JSON in the fragment arguments, along with a class name. initArguments decodes it into either
 * VideoData or ChildNewsDetailNative, and initView then hands it to the controller together with
 * the binding's player view. Listener callbacks switch between the player view, the thumbnail and
 * the progress bar. When a video ends, its replay is reported and it restarts from zero. EventBus
 * events are received between onStart and onStop; they resume playback or flip the orientation,
 * but only while this fragment is the current one.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFullScreenVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class FullScreenVideoFragment :
    BaseFragment<FragmentFullScreenVideoBinding, BaseView, BasePresenter<BaseView>>(
        FragmentFullScreenVideoBinding::inflate
    ),
    PlayerController.PlayerListener {

    /**
     * Holds either a VideoData or a ChildNewsDetailNative. It is assigned only in initArguments,
     * so initView and the player callbacks rely on arguments having been set through newInstance.
     */
    lateinit var data: Any
    /**
     * A class name compared against VideoData::class.java.name. Any other value selects
     * ChildNewsDetailNative, including the string "null" that toString yields when the key is
     * missing.
     */
    lateinit var typeVideo: String

    companion object {
        /**
         * jsonData must be JSON of the class named by typeVideo. For example,
         * VideoData::class.java.name must be paired with serialized VideoData.
         */
        @JvmStatic
        fun newInstance(jsonData: String, typeVideo: String) =
            FullScreenVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO, jsonData)
                    putString(AppConstants.KeyTypeDetailNative.KEY_TYPE_VIDEO, typeVideo)
                }
            }
    }

    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        // Runs on the main thread 200 ms after the event. The current-fragment check is made when
        // the block runs, not when the event arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is FullScreenVideoFragment) {
                    // If the controller reports an ad running for this data, only the ad is
                    // resumed. Otherwise this fragment becomes the controller's listener again
                    // before the source is reloaded, using the same arguments as initView.
                    if (PlayerController.getInstance(baseActivity)
                            .checkAdsRunning(data)
                    ) {
                        PlayerController.getInstance(baseActivity).resumeAds()
                    } else {
                        if (data is VideoData) {
                            PlayerController.getInstance(baseActivity).setPlayerListener(this)
                            PlayerController.getInstance(baseActivity).setSourceVideoData(
                                data as VideoData,
                                viewBinding?.playerview,
                                null,
                                -1,
                                true,
                                false,
                                "10027"
                            )
                        } else {
                            PlayerController.getInstance(baseActivity).setPlayerListener(this)
                            PlayerController.getInstance(baseActivity).setSourceVideoDetail(
                                data as ChildNewsDetailNative,
                                viewBinding?.playerview,
                                false,
                                true,
                                true,
                                "10027"
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }, 200)
    }

    @Subscribe
    fun onEvent(changeViewScreen: ChangeViewScreen) {
        Handler(Looper.getMainLooper()).post {
            try {
                if (navigationManager?.currentFragment is FullScreenVideoFragment) {
                    // The request is the opposite of the orientation carried by the event. A
                    // portrait event requests landscape, and any other value, such as landscape or
                    // undefined, requests portrait.
                    if (changeViewScreen.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        baseActivity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        baseActivity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }


    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    /**
     * Also sets the keep-screen-on flag on the hosting activity's window, so the display stays
     * awake while the video is shown.
     */
    override fun initArguments() {
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (arguments != null) {
            typeVideo =
                arguments!!.getString(AppConstants.KeyTypeDetailNative.KEY_TYPE_VIDEO).toString()
            // Picks the Gson target type from typeVideo. For example, typeVideo "…VideoData"
            // parses the JSON as VideoData, and everything else parses it as
            // ChildNewsDetailNative.
            data = if (typeVideo == VideoData::class.java.name) {
                Gson().fromJson(
                    arguments!!.getString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO),
                    VideoData::class.java
                )
            } else {
                Gson().fromJson(
                    arguments!!.getString(AppConstants.KeyTypeDetailNative.KEY_DATA_VIDEO),
                    ChildNewsDetailNative::class.java
                )
            }
        }
    }

    override fun initView() {
        // Registered before the source is set, so loading and playing callbacks from this source
        // reach this fragment.
        PlayerController.getInstance(baseActivity).setPlayerListener(this)
        viewBinding?.btnClose?.setOnClickListener {
            // In portrait close the screen, otherwise switch back to portrait first
            if (baseActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                navigationManager?.goBack()
            } else baseActivity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        // The same two-way branch as the resume handler. VideoData goes through
        // setSourceVideoData, and every other data goes through setSourceVideoDetail.
        if (data is VideoData) {
            PlayerController.getInstance(baseActivity).setSourceVideoData(
                data as VideoData,
                viewBinding?.playerview,
                null,
                -1,
                true,
                false,
                "10027"
            )
        } else {
            PlayerController.getInstance(baseActivity).setSourceVideoDetail(
                data as ChildNewsDetailNative,
                viewBinding?.playerview,
                false,
                true,
                true,
                "10027"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop has already unregistered this fragment, so only other subscribers receive this
        // ResumePlayVideo(-1).
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    /**
     * Reports the replay to Module with the file name, the progress reached, the volume count, the
     * stored user id (default "-1") and the app version. VideoData also sends its zoneUrl, or
     * "null" when it is absent. The detail branch always sends "null".
     */
    override fun onFinishVideo() {
        if (data is VideoData) {

            val timeFinish = (data as VideoData).progressVideo

            Module.getInstance(context).rePlayVideo(
                (data as? VideoData)?.fileName,
                "10027",
                (data as? VideoData)?.fileName,
                CommonUtils.returnVideoPlayID(context, (data as? VideoData)?.fileName),
                1,
                2,
                CommonUtils.getCountVolume(context),
                timeFinish,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                CommonUtils.getAppVersion(context).toString(),
                0,
                (data as? VideoData)?.zoneUrl ?: "null"
            )
            // Zeroes this file's entry in the shared duration map, keyed by file name, before
            // replayVideo is called.
            PlayerController.getVideosDuration()[(data as VideoData).fileName] = 0
            PlayerController.getInstance(baseActivity).replayVideo()

        } else {
            Module.getInstance(context).rePlayVideo(
                (data as? ChildNewsDetailNative)?.filename,
                "10027",
                (data as? ChildNewsDetailNative)?.filename,
                CommonUtils.returnVideoPlayID(context, (data as? ChildNewsDetailNative)?.filename),
                1,
                2,
                CommonUtils.getCountVolume(context),
                (data as ChildNewsDetailNative).progressVideo,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                CommonUtils.getAppVersion(context).toString(),
                0,
                "null"
            )
            // Same reset as for VideoData, but keyed by the detail's filename field.
            PlayerController.getVideosDuration()[(data as ChildNewsDetailNative).filename] = 0
            PlayerController.getInstance(baseActivity).replayVideo()


        }
    }

    /**
     * With no active playback, the thumbnail is shown in place of the player view.
     */
    override fun onIdle() {
        viewBinding?.playerview?.visibility = View.GONE
        viewBinding?.imgItemAvatar?.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding?.progressBar?.visibility = View.VISIBLE
        } else viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Playback started, so sound is turned on and the player view replaces both the thumbnail and
     * the spinner.
     */
    override fun onPlayer() {
        PlayerController.getInstance(baseActivity).setMute1(false)
        viewBinding?.playerview?.visibility = View.VISIBLE
        viewBinding?.imgItemAvatar?.visibility = View.GONE
        viewBinding?.progressBar?.visibility = View.GONE
    }

    /**
     * Marks this file in the shared ads map, keyed like the duration map, as having had its ads
     * shown.
     */
    override fun onSkipAds(position: Int) {
        if (data is VideoData) {
            PlayerController.getShowedAdsVideo()[(data as VideoData).fileName] = true
        } else {
            PlayerController.getShowedAdsVideo()[(data as ChildNewsDetailNative).filename] = true
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        // onStart can run again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events posted while the fragment is stopped are not delivered
        // to it. The shared player is paused at the same time.
        EventBus.getDefault().unregister(this)
        PlayerController.getInstance(baseActivity).pause()
    }

    /**
     * Only the spinner is hidden. The player view and the thumbnail keep their current visibility.
     */
    override fun onStopPlayer() {
        viewBinding?.progressBar?.visibility = View.GONE

    }
}
