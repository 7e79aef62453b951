/*
 * Binds the header of a news detail item: the article image and text, an audio card with play
 * button, seek bar and tone spinner, and a reading-settings popup for background, text size, font
 * and screen brightness. setData stores the item, registers the holder as listener on the shared
 * AudioController and fills the views. The AudioListener callbacks then keep the time labels, seek
 * bar and play/pause icon in step with the player, posting their view work to the main looper.
 * Popup choices are saved through PrefsUtil and broadcast as ActionChangeTheme events on EventBus.
 * positionSelectBackground, positionSelectTextSize and fontType are seeded by setData and read
 * back when the popup is built. isCheckRunAudio links the ad path across the play click, the
 * three-second fallback on handlerAudio and onAdEvent.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.solvevia.playerads.events.AdsEvent
import com.solvevia.playerexts.VCCPlayer
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.changeBg.PopupWindowUtil
import vcc.mobilenewsreader.mutilappnews.databinding.DialogShowpopupBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeToneAudio
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioListener
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.ui.UserSelectSpinner
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.show

/**
 * handlerAudio carries the ad fallback timer; it is cleared with removeCallbacksAndMessages(null),
 * which drops every pending message on it, not only that timer. lifecycleScope runs the closures
 * launched by setImageAudio and by the seek bar release.
 */
class DetailHeaderHolder(
    private val itemViewHolder: View,
    internal val context: Context?,
    private val callbackDetailNative: OnClickDetailNative?,
    private val handlerAudio: Handler,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(itemViewHolder), AudioListener {
    /**
     * Overlay shown while an audio ad is requested or playing; it is hidden again on an ad error,
     * on the fallback timeout or by goneItemAdsClick.
     */
    internal val viewAdsClick: View? = itemViewHolder.findViewById(R.id.view_ads_click)
    private val imgHeaderDetail: AppCompatImageView? = itemViewHolder.findViewById(R.id.img_header_detail)
    private val btnChangeBackground: AppCompatImageView? = itemViewHolder.findViewById(R.id.btn_change_background)
    internal val imgPlayAudio: AppCompatImageView? = itemViewHolder.findViewById(R.id.img_play_audio)
    private val tvCategoryHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_category_header_detail)
    private val tvDateHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_date_header_detail)
    private val tvTitleHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_title_header_detail)
    private val tvSapoHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_sapo_header_detail)
    private val tvAuthorHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_author_header_detail)
    private val theoText: AppCompatTextView? = itemViewHolder.findViewById(R.id.theo_text)
    private val tvSourceHeaderDetail: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_source_header_detail)
    private val tvCurrentTimePlay: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_current_time_play)
    private val tvTotalDuration: AppCompatTextView? = itemViewHolder.findViewById(R.id.tv_total_duration)
    private val relContentHeader: RelativeLayout? = itemViewHolder.findViewById(R.id.rel_content_header)
    private val cardViewAudio: CardView? = itemViewHolder.findViewById(R.id.cardView_audio)
    private val progressLoadAudio: ProgressBar? = itemViewHolder.findViewById(R.id.progress_load_audio)
    private val seekBarPlayAudio: SeekBar? = itemViewHolder.findViewById(R.id.seek_bar_play_audio)
    /**
     * Custom spinner whose listener separates user picks (onItemSelectByUser) from programmatic
     * selection, so setDefaultSpinner does not count as a tone change.
     */
    private val spinner: UserSelectSpinner? = itemViewHolder.findViewById(R.id.spinner)


    /**
     * Filled from AudioController.getInstance in setData; the controller is a singleton shared
     * with other holders, so this holder re-registers itself through setListenerAgain.
     */
    internal var audioController: AudioController? = null
    /**
     * 0 means no background chosen; 1 to 4 are the four tiles, and 4 is the one tied to the
     * night-mode checkbox.
     */
    private var positionSelectBackground: Int = 0
    /**
     * 0 shows the Arial tick in the popup; any other value shows the Noto tick.
     */
    private var fontType = 0
    internal var data: ChildNewsDetailNative? = null
    /**
     * Text size index 0 to 3; the size seek bar shows it as index × 33.
     */
    private var positionSelectTextSize = 1
    /**
     * Anchor view of the popup, kept so the delayed repositioning in checkSizeText and setFontType
     * can measure against it again.
     */
    private var viewss: View? = null
    /**
     * height and width take the popup size from location[3] and location[4] of
     * calculatePopWindowPos and are passed to update().
     */
    private var height = 0
    private var width = 0
    /**
     * Root of the popup content; showPopupMenu sets it, and the delayed repositioning dereferences
     * it with !!, so that code runs only after the popup has been shown.
     */
    var contentView: View? = null
    /**
     * Mirrors the system screen brightness that the popup slider shows and writes.
     */
    private var brightness = 0
    /**
     * Guard for the night-mode checkbox listener. checkSelected clears it, and checkBackground
     * sets cbnightmode before setting it back to true, so a programmatic tick does not re-enter
     * checkSelected.
     */
    private var checked = false
    /**
     * True from the moment an ad is requested until the first ad event or the three-second
     * fallback, whichever comes first; the other one then finds it false and does nothing.
     */
    private var isCheckRunAudio = false;
    /**
     * Set when the user picks a tone, so onPlayerError shows its toast only for errors that follow
     * a user choice.
     */
    private var isUserSwitchTone = false;
    /**
     * One-shot guard that limits the vast clearing in onUpdateProgress to one time per holder.
     */
    private var isFirstAdsAudio = false;
    /**
     * Set by onPlayerError; while true, the play button shows a toast instead of playing, until
     * the user picks another tone.
     */
    private var audioFirstFail = false;

    /**
     * Switches the header text and the settings icon between one fixed palette for background 4
     * (btnchange_popup1) and another for every other background.
     */
    private fun changeColorText(bg4: Boolean) {
        if (bg4) {
            tvAuthorHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            theoText?.setTextColor(Color.parseColor("#e5e5e5"))
            btnChangeBackground?.setImageResource(R.drawable.btnchange_popup1)
            tvTitleHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            tvSourceHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
            tvSapoHeaderDetail?.setTextColor(Color.parseColor("#aaaaaa"))
            tvDateHeaderDetail?.setTextColor(Color.parseColor("#e5e5e5"))
        } else {
            tvAuthorHeaderDetail?.setTextColor(Color.parseColor("#555555"))
            theoText?.setTextColor(Color.parseColor("#555555"))
            btnChangeBackground?.setImageResource(R.drawable.btnchange_popup0)
            tvTitleHeaderDetail?.setTextColor(Color.parseColor("#000000"))
            tvSourceHeaderDetail?.setTextColor(Color.parseColor("#000000"))
            tvSapoHeaderDetail?.setTextColor(Color.parseColor("#888888"))
            tvDateHeaderDetail?.setTextColor(Color.parseColor("#8a8a8f"))
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun checkBackground(position: Int, viewBinding: DialogShowpopupBinding) {
        when (position) {
            1 -> {
                setBackground1(true, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            2 -> {
                setBackground1(false, viewBinding)
                setBackground2(true, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            3 -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(true, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
            4 -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(true, viewBinding)
                viewBinding.cbnightmode.isChecked = true
                checked = true
            }
            else -> {
                setBackground1(false, viewBinding)
                setBackground2(false, viewBinding)
                setBackground3(false, viewBinding)
                setBackground4(false, viewBinding)
                viewBinding.cbnightmode.isChecked = false
                checked = true
            }
        }
    }

    /**
     * Acts as a toggle. If the current background is 2, tapping 3 saves "3" and posts 3, while
     * tapping 2 again saves "0", posts 0 and leaves no tile selected. The value is stored as a
     * string.
     */
    private fun checkSelected(position: Int, viewBinding: DialogShowpopupBinding) {
        // Cleared first so the cbnightmode change made inside checkBackground is ignored by the
        // checkbox listener.
        checked = false
        if (positionSelectBackground != position) {
            checkBackground(position, viewBinding)
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_POPUP, "$position")
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_COLOR, position))
            positionSelectBackground = position
        } else {
            checkBackground(0, viewBinding)
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_POPUP, "0")
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_COLOR, 0))
            positionSelectBackground = 0
        }
    }

    /**
     * Maps a slider value to a size index: 0→0, 33→1, 66 or 67→2, 100→3. Any other value falls
     * back to 0. The index is saved and posted as ACTION_CHANGE_SIZE_TEXT.
     */
    private fun checkSizeText(progress: Int, change: Boolean) {
        val postion: Int = when (progress) {
            0 -> 0
            33 -> 1
            67 -> 2
            66 -> 2
            100 -> 3
            else -> 0
        }
        positionSelectTextSize = postion
        PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "$postion")
        EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_SIZE_TEXT, postion))

        // With change set, waits 100 ms, then recomputes the popup position from viewss and
        // contentView. It shifts x left by 20, picks the top or bottom background from location[2]
        // and moves the shared popup, but only if PopupWindowCommon has an instance.
        if (change) {
            Handler(Looper.getMainLooper()).postDelayed({
                val location: IntArray = PopupWindowUtil.calculatePopWindowPos(viewss, contentView)
                height = location[3]
                width = location[4]
                location[0] = location[0] - 20
                if (location[2] == 0) {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
                } else {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
                }
                if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance()))
                    PopupWindowCommon.getInstance().update(location[0], location[1], width, height)
            }, 100)
        }
    }

    /**
     * Builds the popup from the current fields. checkBackground and setFontType(change = false)
     * run before any listener is attached, so the initial state neither saves prefs nor posts
     * events.
     */
    private fun getPopupWindowContentView(): DialogShowpopupBinding {
        val b = DialogShowpopupBinding.inflate(LayoutInflater.from(context), null, false)
        checkBackground(positionSelectBackground, b)
        setFontType(fontType, false, true, b)


        // Acts only when checked is true. Unticking resets the background to 0. Ticking selects 4
        // unless 4 is already chosen, because checkSelected(4) on an existing 4 would toggle back
        // to 0.
        b.cbnightmode.setOnCheckedChangeListener { compoundButton, b1 ->
            if (checked) {
                if (!b1) {
                    checkSelected(0, b)
                } else {
                    if (positionSelectBackground != 4) {
                        checkSelected(4, b)
                    }
                }
            }

        }

        // Steps the size slider down by 33, with no step below 0; the programmatic change reaches
        // checkSizeText through onSeeking.
        b.anho.setOnClickListener {
            if (!(b.seekSizeText.progress == 0)) {
                val demo: Int = b.seekSizeText.progress - 33
                b.seekSizeText.progress = demo
            }
        }

        // Steps the size slider up by 33, with no step once it reads 100.
        b.alon.setOnClickListener {
            if (!(b.seekSizeText.progress == 100)) {
                val demo: Int = b.seekSizeText.progress + 33
                b.seekSizeText.progress = demo
            }
        }
        // Example: index 2 gives progress 66, which checkSizeText maps back to 2.
        b.seekSizeText.progress = positionSelectTextSize * 33
        // Reads the current system brightness, defaulting to 0 when the setting is absent, so the
        // slider opens at the real value.
        brightness = Settings.System.getInt(
            context?.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            0
        )
        b.skLight.progress = brightness
        // Each tile goes through checkSelected, so a second tap on the selected tile clears the
        // choice.
        b.rltBg1.setOnClickListener {
            checkSelected(1, b)
        }

        b.rltBg2.setOnClickListener {
            checkSelected(2, b)
        }

        b.rltBg3.setOnClickListener {
            checkSelected(3, b)
        }

        b.rltBg4.setOnClickListener {
            checkSelected(4, b)
        }

        b.skLight.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            // On release, writes the brightness if the app may change system settings. Otherwise
            // it opens the write-settings screen with request code 42 and snaps the slider back to
            // the unchanged system value.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                brightness = seekBar.progress
                val canWrite = Settings.System.canWrite(context)
                if (canWrite) {
                    Settings.System.putInt(
                        context?.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness
                    )
                } else {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:" + context?.packageName)
                    (context as Activity).startActivityForResult(intent, 42)
                    brightness = Settings.System.getInt(
                        (context as Activity).contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        0
                    )
                    b.skLight.progress = brightness
                }
            }

        })

        // onSeeking handles only non-user changes, such as the anho and alon steps. A drag is
        // handled once, on release, so a single drag saves and posts a single size.
        b.seekSizeText.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (!seekParams.fromUser) {
                    checkSizeText(seekParams.progress, true);
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                checkSizeText(seekBar.progress, true);
            }

        })

        // The font rows save and post the choice (change = true) and move the tick.
        b.llarial.setOnClickListener {
            setFontType(0, true, true, b)
        }

        b.llnoto.setOnClickListener {
            setFontType(1, true, true, b)
        }
        return b
    }

    /**
     * Posted to the main looper, so it can be called from any thread, including player callbacks
     * and the handlerAudio timer.
     */
    private fun hiddenLoadingAudio() {
        Handler(Looper.getMainLooper()).post {
            try {
                progressLoadAudio?.visibility = View.GONE
                imgPlayAudio?.visibility = View.VISIBLE
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    @SuppressLint("ResourceAsColor")
    private fun setBackground1(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg1.setBackgroundResource(R.drawable.bg_background1_unselected)
            viewBinding.imageBg1.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg1.setBackgroundResource(R.drawable.bg_background1_selected)
            viewBinding.imageBg1.visibility = View.VISIBLE
        }
    }


    @SuppressLint("ResourceAsColor")
    private fun setBackground2(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg2.setBackgroundResource(R.drawable.bg_background2_unselected)
            viewBinding.imageBg2.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg2.setBackgroundResource(R.drawable.bg_background2_selected)
            viewBinding.imageBg2.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setBackground3(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg3.setBackgroundResource(R.drawable.bg_background3_unselected)
            viewBinding.imageBg3.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg3.setBackgroundResource(R.drawable.bg_background3_selected)
            viewBinding.imageBg3.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setBackground4(selected: Boolean, viewBinding: DialogShowpopupBinding) {
        if (!selected) {
            viewBinding.rltBg4.setBackgroundResource(R.drawable.bg_background4_unselected)
            viewBinding.imageBg4.visibility = View.INVISIBLE
        } else {
            viewBinding.rltBg4.setBackgroundResource(R.drawable.bg_background4_selected)
            viewBinding.imageBg4.visibility = View.VISIBLE
        }
    }

    /**
     * Always records fontType. With change set, it saves and posts the font, then repositions the
     * popup after 500 ms, as checkSizeText does. showTick controls only the tick marks: 0 ticks
     * Arial, anything else ticks Noto.
     */
    private fun setFontType(i: Int, change: Boolean, showTick: Boolean, viewBinding: DialogShowpopupBinding) {
        fontType = i
        if (change) {
            PrefsUtil.getInstance(context).savePref(AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP, "$i")
            EventBus.getDefault().post(ActionChangeTheme(AppConstants.ThemeApp.ACTION_CHANGE_FONT_TEXT, i))
            Handler(Looper.getMainLooper()).postDelayed({
                val location: IntArray = PopupWindowUtil.calculatePopWindowPos(viewss, contentView)
                height = location[3]
                width = location[4]
                location[0] = location[0] - 20
                if (location[2] == 0) {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
                } else {
                    contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
                }
                if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance()))
                    PopupWindowCommon.getInstance().update(location[0], location[1], width, height)
            }, 500)
        }
        if (i == 0) {
            if (showTick) {
                viewBinding.imgFontNoto.visibility = View.INVISIBLE
                viewBinding.imgFontArial.visibility = View.VISIBLE
            }
        } else {
            if (showTick) {
                viewBinding.imgFontNoto.visibility = View.VISIBLE
                viewBinding.imgFontArial.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Example: a duration of 125000 ms shows "02:05" and sets the seek bar max to 125.
     */
    private fun setUpTextMedia(mediaPlayer: VCCPlayer?) {
        if (mediaPlayer != null) {
            val duration = mediaPlayer.duration
            tvTotalDuration?.text = millisecondsToTime(duration)
            // The seek bar works in whole seconds
            seekBarPlayAudio?.max = (duration / 1000).toInt()
        }
    }

    /**
     * Colours the header for the saved background. Cases 2, 3 and 4 each have their own colour,
     * and 4 also uses the other text palette and a matching button background. Every other value,
     * including 0 and 1, gives white. Nothing changes when context is null.
     */
    private fun setUpViewFirst(position: Int) {
        when (position) {
            2 -> {
                context?.let {
                    tvCategoryHeaderDetail?.setTextColor(ContextCompat.getColor(it, R.color.color_app))
                    relContentHeader?.setBackgroundColor(context.resources.getColor(R.color.color_background2))
                    changeColorText(bg4 = false)
                    btnChangeBackground?.setBackgroundColor(context.resources.getColor(R.color.transparent))
                }
            }
            3 -> {
                context?.let {
                    tvCategoryHeaderDetail?.setTextColor(Color.parseColor("#0079d3"))
                    relContentHeader?.setBackgroundColor(context.resources.getColor(R.color.color_background3))
                    changeColorText(bg4 = false)
                    btnChangeBackground?.setBackgroundColor(context.resources.getColor(R.color.transparent))
                }
            }
            4 -> {
                context?.let {
                    tvCategoryHeaderDetail?.setTextColor(ContextCompat.getColor(it, R.color.color_app))
                    relContentHeader?.setBackgroundColor(context.resources.getColor(R.color.color_background4))
                    changeColorText(bg4 = true)
                    btnChangeBackground?.setBackgroundColor(context.resources.getColor(R.color.color_background4))
                }
            }
            else -> {
                context?.let {
                    tvCategoryHeaderDetail?.setTextColor(ContextCompat.getColor(it, R.color.color_app))
                    relContentHeader?.setBackgroundColor(context.resources.getColor(R.color.white))
                    changeColorText(bg4 = false)
                    btnChangeBackground?.setBackgroundColor(context.resources.getColor(R.color.transparent))
                }
            }
        }
    }

    /**
     * The order matters: record the anchor, build the content, init the shared PopupWindowCommon
     * with it, and clear its background. Then take x and y from location[0] and location[1], the
     * size from [3] and [4], and the arrow background from [2], before showing the popup at the
     * adjusted point.
     */
    private fun showPopupMenu(view: View) {
        viewss = view
        contentView = getPopupWindowContentView().root
        height = contentView!!.measuredHeight
        width = contentView!!.measuredWidth
        PopupWindowCommon.init(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        PopupWindowCommon.getInstance().setBackgroundDrawable(ColorDrawable())
        val location: IntArray = PopupWindowUtil.calculatePopWindowPos(view, contentView)
        height = location[3]
        width = location[4]
        location[0] = location[0] - 20
        if (location[2] == 0) {
            contentView!!.setBackgroundResource(R.drawable.popup_bg_top)
        } else {
            contentView!!.setBackgroundResource(R.drawable.popup_bg_bottom)
        }
        PopupWindowCommon.getInstance().showAtLocation(view, Gravity.START or Gravity.TOP, location[0], location[1])
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun goneItemAdsClick() {
        viewAdsClick?.visibility = View.GONE
        imgPlayAudio?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_play_audio))
    }

    @SuppressLint("DefaultLocale")
    fun millisecondsToTime(duration: Long): String {
        if (duration < 0L) {
            return "0.00"
        }
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    /**
     * Any ad event while isCheckRunAudio is set cancels the three-second fallback, by clearing all
     * of handlerAudio, and hides the loader. Then, on the main thread, a loadError or playError
     * hides the overlay and starts the audio through the callback if the controller is not already
     * playing.
     */
    override fun onAdEvent(adsEvent: AdsEvent?) {
        LogUtils.e("dev_code_check onAdEvent ${adsEvent?.type?.name}")
        if (isCheckRunAudio) {
            isCheckRunAudio = false;
            handlerAudio.removeCallbacksAndMessages(null)
            hiddenLoadingAudio()
        }
        Handler(Looper.getMainLooper()).post {
            try {
                if (adsEvent?.type == AdsEvent.AdsEventType.loadError || adsEvent?.type
                        ?: null == AdsEvent.AdsEventType.playError
                ) {
                    viewAdsClick?.visibility = View.GONE
                    if (audioController?.isPlaying == false){
                        callbackDetailNative?.playAudio()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Resets the time label and seek bar to the start and lets setImageAudio refresh the button
     * for the current player.
     */
    override fun onFinishAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onFinishAudio  ${data?.title}")
        tvCurrentTimePlay?.text = "00:00"
        seekBarPlayAudio?.progress = 0
        audioController?.player?.let { setImageAudio(it) }
    }

    override fun onIdleAudio() {

    }

    override fun onLoadingAudio(loading: Boolean) {
    }

    /**
     * Marks the audio as failed, which blocks later play clicks, and hides the loader. The toast
     * appears only when the failure follows a user tone switch, and that flag is cleared so the
     * toast shows once.
     */
    override fun onPlayerError(error: Exception?) {
        audioFirstFail = true;
        hiddenLoadingAudio()
        if (isUserSwitchTone){
            context?.let { Toast.makeText(it, "Không hỗ trợ giọng đọc này", Toast.LENGTH_SHORT).show() }
            isUserSwitchTone = false
        }
    }

    /**
     * Syncs duration and position right away. After 500 ms it shows the pause icon only if the
     * controller's newsId matches this holder's item, because the shared controller may be playing
     * another article.
     */
    override fun onRunAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onRunAudio data  ${data?.title}")
        audioController?.player?.let {
            setUpTextMedia(it)
            setText(it)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val newsId = data?.newsId
            LogUtils.e("DetailHeaderHolder onRunAudio NewsId  $newsId--NewsId Player ${audioController?.newsId}")
            LogUtils.e("DetailHeaderHolder onRunAudio ${data?.newsId == audioController?.newsId}")

            progressLoadAudio?.visibility = View.GONE
            imgPlayAudio?.visibility = View.VISIBLE
            if (data?.newsId == audioController?.newsId) {
                imgPlayAudio?.setImageResource(R.drawable.ic_pause_audio)
            } else {
                imgPlayAudio?.setImageResource(R.drawable.ic_play_audio)
            }
        }, 500)
    }

    override fun onSkipAds(position: Int) {
    }


    /**
     * After syncing the labels, it always shows the play icon 500 ms later, whatever article the
     * controller holds.
     */
    override fun onStopAudio(currentPos: Long?, duration: Long?) {
        LogUtils.e("DetailHeaderHolder onStopAudio data  ${data?.title}")
        audioController?.player?.let {
            setUpTextMedia(it)
            setText(it)
        }
        Handler(Looper.getMainLooper()).postDelayed({

            progressLoadAudio?.visibility = View.GONE
            imgPlayAudio?.visibility = View.VISIBLE
            imgPlayAudio?.setImageResource(R.drawable.ic_play_audio)
        }, 500)
    }

    @SuppressLint("DefaultLocale")
    override fun onUpdateProgress(progress: Long, length: Long) {
        LogUtils.e("DetailHeaderHolder onUpdateProgress  progress  $progress  length  $length")
        if (TimeUnit.MILLISECONDS.toHours(length) > 0) {
            tvCurrentTimePlay?.text = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(progress),
                TimeUnit.MILLISECONDS.toMinutes(progress) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(progress)),
                TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
            )
        } else {
            tvCurrentTimePlay?.text = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(progress),
                TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
            )
        }
        seekBarPlayAudio?.progress = (progress / 1000).toInt()
        // The first update with a length above 39500 ms clears data.vast when an ad URL is
        // present. After that, the play click skips the ad branch for this item.
        if (length > 39500 && !data?.vast.isNullOrEmpty() && !isFirstAdsAudio) {
            isFirstAdsAudio = true
            LogUtils.e("------------vasts-----Handler----------------------------createAdsViews ${data?.vast}")
            data?.vast = ""
        }
    }

    /**
     * Main binding entry. Pass setAudioListener = false to leave the controller's current listener
     * in place. The whole body runs in one try block, so an exception leaves the views partly
     * bound and is only printed.
     */
    fun setData(
        data: ChildNewsDetailNative,
        isNativeType: Boolean,
        callbackDetailNative: OnClickDetailNative?,
        setAudioListener : Boolean? = true
    ) {
      try {
          this.data = data
          audioController = AudioController.getInstance(context)
          if (setAudioListener == true) {
              audioController?.setOnAudioListener(this@DetailHeaderHolder)
          }
          setImageAudio(audioController?.player)
          // The audio card, tone spinner and play button are wired only when the item has an audio
          // URL; otherwise the card is hidden.
          if (!data.audioUrl.isNullOrEmpty()) {
              cardViewAudio?.visibility = View.VISIBLE
              val adapter = context?.let {
                  ArrayAdapter.createFromResource(
                      it,
                      R.array.tone_audio,
                      R.layout.item_default_show_tone
                  )
              }
              adapter?.setDropDownViewResource(R.layout.item_choose_tone)
              spinner?.adapter = adapter
              setDefaultSpinner()


              // When the seek bar reads its max, playback has reached the end, and a replay is
              // reported to Module before the normal play logic runs. The saved tone index is sent
              // one-based.
              imgPlayAudio?.setOnClickListener {
                  if (audioFirstFail){
                      Toast.makeText(context, "Không hỗ trợ giọng đọc này", Toast.LENGTH_SHORT).show()
                  }else {
                      // Playback reached the end: report a replay before starting again
                      if (seekBarPlayAudio?.progress == seekBarPlayAudio?.max) {
                          Module.getInstance(context).rePlayVideo(
                              data.audioUrl?.toString(),
                              "10001",
                              data.url?.toString(),
                              CommonUtils.returnVideoPlayID(context, data.audioUrl),
                              3, 2,
                              CommonUtils.getCountVolume(context),
                              (audioController?.player?.duration ?: 0L) / 1000,
                              PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString(),
                              (CommonUtils.getAppVersion(context)).toString(),
                              1 + PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0),
                              "null"
                          )
                      }
                      // Ad path: arm isCheckRunAudio, show the overlay and loader, pause through
                      // the callback and hand the vast to the player. data.vast is cleared so a
                      // later click skips the ad. A three-second fallback on handlerAudio then
                      // plays the audio, unless onAdEvent cleared the flag first.
                      if (!data.vast.isNullOrEmpty()) {
                          LogUtils.e("DetailHeaderHolder setdata ads " + data.vast)
                          isCheckRunAudio = true
                          viewAdsClick?.visibility = View.VISIBLE
                          showLoadingAudio()
                          callbackDetailNative?.pauseAdsAudio()
                          audioController?.player?.createAdsViews(
                              data.vast,
                              VCCPlayer.AdTypeInput.vast,
                              context
                          )
                          data.vast = ""
                          handlerAudio.let {
                              it.removeCallbacksAndMessages(null);
                              it.postDelayed({
                                  try {
                                      if (isCheckRunAudio) {
                                          isCheckRunAudio = false
                                          hiddenLoadingAudio()
                                          viewAdsClick?.visibility = View.GONE
                                          callbackDetailNative?.playAudio()
                                      }
                                  } catch (ex: Exception) {
                                      ex.printStackTrace()
                                  }
                              }, 3000)
                          }

                      } else {
                          // With no ad pending, the flag is cleared and playback starts at once.
                          isCheckRunAudio = false;
                          callbackDetailNative?.playAudio()
                      }
                  }
              }

              spinner?.setOnSelectSpinnerListener(object :UserSelectSpinner.OnSelectSpinnerListener{
                  override fun onOpenSelectMenu() {
                  }

                  // A user tone pick shows the loader, clears the failure flag and marks the
                  // switch so a following error shows a toast. It saves the index under
                  // "Afamily_TONE_AUDIO", the key setDefaultSpinner and the replay report read,
                  // and posts ChangeToneAudio.
                  override fun onItemSelectByUser(pos: Int) {
                      showLoadingAudio()
                      audioFirstFail = false;
                      isUserSwitchTone = true;
                      PrefsUtil.getInstance(context).savePref("Afamily_TONE_AUDIO", pos)
                      EventBus.getDefault().post(ChangeToneAudio(pos))
                  }
              })
          } else {
              cardViewAudio?.visibility = View.GONE
          }
          val params = imgHeaderDetail?.layoutParams
          // These three fields are set from the item before setUpViewFirst and the font calls
          // below read them, and before the popup is built.
          positionSelectBackground = data.typeColorBackground
          positionSelectTextSize = data.sizeText
          fontType = data.font
          if (params != null) {
              params.height = DeviceUtil.getInstance().getHeightDetailNativeHeader(context)
          }
          LogUtils.d("DetailHeaderHolder  " + data.avatar)
          ImageUtils.loadGlide(context, data.avatar, imgHeaderDetail)
          // Each text field is written only when non-null, so a null field leaves whatever text
          // the view already shows.
          itemViewHolder.apply {
              if (data.zoneName != null)
                  tvCategoryHeaderDetail?.text = data.zoneName
              if (data.title != null)
                  tvTitleHeaderDetail?.text = data.title
              if (data.sapo != null)
                  tvSapoHeaderDetail?.text = data.sapo
              if (data.author != null)
                  tvAuthorHeaderDetail?.text = data.author
              if (data.sourceObj != null)
                  tvSourceHeaderDetail?.text = data.sourceObj
              tvDateHeaderDetail?.text = TimeUtils.convertStringToTime(data.distributionDate)
              // Only native items get the settings button, the saved background colours and the
              // font and size styling from CommonUtils. Other items hide the button.
              if (isNativeType) {
                  btnChangeBackground?.visibility = this.visibility
                  btnChangeBackground?.setOnClickListener {
                      showPopupMenu(it)
                  }
                  setUpViewFirst(positionSelectBackground)
                  CommonUtils.changeFontTextViewBold(itemViewHolder.context, tvTitleHeaderDetail, fontType, positionSelectTextSize, 24)
                  CommonUtils.changeFontTextViewBold(itemViewHolder.context, tvSourceHeaderDetail, fontType, positionSelectTextSize, 14)
                  CommonUtils.changeFontTextViewNormal(itemViewHolder.context, tvSapoHeaderDetail, fontType, positionSelectTextSize, false)
                  CommonUtils.changeFontTextViewNormal(itemViewHolder.context, tvAuthorHeaderDetail, fontType, positionSelectTextSize, true)
                  CommonUtils.changeFontTextViewNormal(itemViewHolder.context, theoText, fontType, positionSelectTextSize, true)
              } else {
                  btnChangeBackground?.visibility = View.GONE
              }
              // If the controller is already playing when this item binds, the pause icon is shown
              // at once and the time and seek bar are synced to the player.
              if (audioController?.isPlaying == true) {
                  progressLoadAudio.hide()
                  imgPlayAudio.show()
                  imgPlayAudio?.setImageDrawable(
                      ContextCompat.getDrawable(
                          itemViewHolder.context,
                          R.drawable.ic_pause_audio
                      )
                  )
                  setUpTextMedia(audioController?.player)
                  setText(audioController?.player)
              }
          }
      }catch (ex:Exception){
          ex.printStackTrace()
      }

    }

    fun setDefaultSpinner(){
        // Restores the saved tone index, 0 when none is saved, without animation.
        spinner?.setSelection(PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0),false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setImageAudio(mediaPlayer: VCCPlayer?) {
        lifecycleScope.launch(block = DetailHeaderHolderSetImageAudioClosure(mediaPlayer, this@DetailHeaderHolder))
    }


    /**
     * Registers this holder again, because another holder sharing the singleton controller may
     * have taken the listener slot.
     */
    fun setListenerAgain(){
        LogUtils.e("DetailHeaderHolder data  ${data?.title}")
        audioController?.setOnAudioListener(this@DetailHeaderHolder)
    }

    /**
     * Reclaims the listener, then sets the seek bar and label from the player's current position.
     * Example: 65400 ms gives progress 65 and "01:05".
     */
    fun setText(mediaPlayer: VCCPlayer?) {
        setListenerAgain()
        LogUtils.e("DetailHeaderHolder setText")
        audioController?.player?.let {
            val currentPosition = it.currentPosition
            val progress = (currentPosition / 1000).toInt()
            LogUtils.e("DetailHeaderHolder setText currentPosition $currentPosition progress $progress")
            seekBarPlayAudio?.progress = progress
            tvCurrentTimePlay?.text = millisecondsToTime(currentPosition)
        }
        seekBarPlayAudio?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // User drags are ignored while an ad plays. Otherwise the player seeks to the
                // chosen second × 1000 ms, and the label updates right away.
                if (fromUser) {
                    if (audioController?.player?.isPlayingAd == true) {
                        return
                    }
                    audioController?.player?.seekTo((seekBar.progress * 1000).toLong())
                    tvCurrentTimePlay?.text = millisecondsToTime(progress * 1000L)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                LogUtils.e("DetailHeaderHolder setText onStartTrackingTouch")
            }

            // Release work goes to DetailHeaderHolderSetTextOnStopTrackingTouchClosure in
            // lifecycleScope.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                lifecycleScope.launch(block = DetailHeaderHolderSetTextOnStopTrackingTouchClosure(this@DetailHeaderHolder))

            }
        })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showItemAds() {
        viewAdsClick?.visibility = View.VISIBLE
        imgPlayAudio?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_play_audio))
    }

    /**
     * Posted to the main looper like hiddenLoadingAudio; the loader takes the button's place while
     * the button stays INVISIBLE, keeping its layout space.
     */
    fun showLoadingAudio() {
        Handler(Looper.getMainLooper()).post {
            try {
                progressLoadAudio?.visibility = View.VISIBLE
                imgPlayAudio?.visibility = View.INVISIBLE
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
