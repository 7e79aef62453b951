/*
 * Sound toggle view. A tap reads the saved SOUND_SETUP flag and passes its inverse to
 * updateSoundState. That method swaps the icon and the tvNote hint, mutes or unmutes
 * PlayerController, and saves the new flag. The saved flag is true when sound is on.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutSoundBinding
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class CustomLayoutSound(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var binding: LayoutSoundBinding? = null
    private var listener: OnClickViewListener? = null

    init {
        bindView()
    }

    private fun initView(){
        binding?.root?.setOnClickListener{
            // The preference holds the last isSound value saved by updateSoundState and defaults
            // to false, so the first tap turns sound on.
            val isOldMute = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false)
            updateSoundState(!isOldMute, true)
        }
    }

    fun bindView(){
        binding = LayoutSoundBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    /**
     * When isSound is true, the on icon is shown, the note is hidden, and the player is unmuted;
     * false does the reverse. isOnClick chooses setMute1 for taps and setMute for other callers.
     * The flag is saved on every call, so a call from code also changes what the next tap flips.
     */
    fun updateSoundState(isSound: Boolean ,isOnClick: Boolean){
        LogUtils.d("CustomLayoutSound updateSoundState: $isSound")
        if(isSound){
            binding?.ivSound?.setImageResource(R.drawable.ic_video_sound_on)
            binding?.tvNote?.visibility = GONE
        }else{
            binding?.ivSound?.setImageResource(R.drawable.ic_video_sound_off)
            binding?.tvNote?.visibility = VISIBLE
        }
        if(isOnClick){
            PlayerController.getInstance(context).setMute1(!isSound)
        }else{
            PlayerController.getInstance(context).setMute(!isSound)
        }
        PrefsUtil.getInstance(context).savePref(AppConstants.KeySharePreferences.SOUND_SETUP, isSound)
    }

    interface OnClickViewListener {
        fun onClickShare()
    }
}
