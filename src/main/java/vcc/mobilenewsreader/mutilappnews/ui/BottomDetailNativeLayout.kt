/*
 * Inflates a bottom bar into this ConstraintLayout, sends taps on its buttons to an
 * OnClickBottomDetailNative listener, and shrinks or restores the height of view2 with an animated
 * transition. bindView runs from init, so binding exists before any other method is called. It
 * also records view2's starting height in normalHeight, which scaleHeight and setDefaultSize later
 * treat as the full size. An options panel and its shadow are shown or hidden together through
 * changeDisplayOptions. Of the handled taps, only btnOption toggles that panel; every other
 * handled tap closes it.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutBottomDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative

class BottomDetailNativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: LayoutBottomDetailNativeBinding
    var eventListener: OnClickBottomDetailNative? = null
    /**
     * True while layoutOption and flShadow are visible; only changeDisplayOptions changes it, so
     * it stays in step with those two views.
     */
    private var isShow = false
    /**
     * Height of view2 taken from its layout params at inflation, used as the full height when
     * scaling.
     */
    private var normalHeight = 0

    init {
        bindView()
    }


    /**
     * Starts a 300 ms AutoTransition on clMain. Callers set view2's layout params just before
     * this, and layout has not run yet, so the transition animates that size change.
     */
    private fun animationPopup(isUp: Boolean) {
        val transition: TransitionSet = AutoTransition()
        transition.duration = 300
        transition.interpolator = AccelerateDecelerateInterpolator()
        TransitionManager.beginDelayedTransition(binding.clMain, transition)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

    }


    /**
     * Passing true always closes the panel and shadow; passing false toggles them. For example,
     * two taps on btnOption open the panel and then close it.
     */
    private fun changeDisplayOptions(isClickOther: Boolean) {
        if (isClickOther) {
            isShow = false
            binding.layoutOption.visibility = GONE
            binding.flShadow.visibility = GONE
        } else {
            if (!isShow) {
                isShow = true
                binding.layoutOption.visibility = VISIBLE
                binding.flShadow.visibility = VISIBLE
            } else {
                isShow = false
                binding.layoutOption.visibility = GONE
                binding.flShadow.visibility = GONE
            }
        }

    }

    fun bindView() {
        binding = LayoutBottomDetailNativeBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        binding.apply {
            // One shared listener dispatches on view id. An id with no branch, such as clMain's,
            // triggers no action.
            val onClick = OnClickListener {
                val id = it?.id
                if (id == R.id.more_detail) {
                    changeDisplayOptions(true)
                    eventListener?.onClickReadmore()
                } else if (id == R.id.btnClose) {
                    changeDisplayOptions(true)
                    eventListener?.onClickClose()
                } else if (id == R.id.ivShareBT || id == R.id.tv_send) {
                    changeDisplayOptions(true)
                    eventListener?.onClickSend()
                } else if (id == R.id.btnOption) {
                    // Toggles the panel instead of closing it, then notifies the listener.
                    changeDisplayOptions(false)
                    eventListener?.onClickOptions()
                } else if (id == R.id.ln_copy) {
                    changeDisplayOptions(true)
                    eventListener?.onClickCopy()
                } else if (id == R.id.ln_open_ide) {
                    changeDisplayOptions(true)
                    eventListener?.onClickOpenByIDE()
                } else if (id == R.id.fl_shadow) {
                    changeDisplayOptions(true)
                }
            }
            moreDetail.setOnClickListener(onClick)
            btnClose.setOnClickListener(onClick)
            ivShareBT.setOnClickListener(onClick)
            tvSend.setOnClickListener(onClick)
            btnOption.setOnClickListener(onClick)
            lnCopy.setOnClickListener(onClick)
            lnOpenIde.setOnClickListener(onClick)
            flShadow.setOnClickListener(onClick)
            clMain.setOnClickListener(onClick)


            // This runs before any call to scaleHeight, so normalHeight holds the height from the
            // inflated layout.
            val oldHeight = binding.view2.layoutParams as ConstraintLayout.LayoutParams
            normalHeight = oldHeight.height
        }
    }

    val viewFromOtherClass: LayoutBottomDetailNativeBinding
        get() = binding

    /**
     * Returns early when scrollState already equals isScale, so repeated calls with an unchanged
     * state neither notify nor animate. Otherwise it notifies the callback first, marks btnClose
     * and cycleBackground as selected when scaled, and sets view2 to four fifths of normalHeight.
     * The math multiplies before dividing in integers: 200 gives 160, and 201 gives 804 / 5 = 160.
     */
    fun scaleHeight(
        isScale: Boolean,
        scrollState: Boolean,
        callback: OnChangeScrollState
    ) {
        if (scrollState == isScale) {
            return
        }
        callback.onChange(isScale)
        binding.btnClose.isSelected = isScale
        binding.cycleBackground.isSelected = isScale
        val newHeight = binding.view2.layoutParams as ConstraintLayout.LayoutParams
        if (isScale) {
            newHeight.height = normalHeight * 4 / 5
        } else {
            newHeight.height = normalHeight
        }
        binding.view2.layoutParams = newHeight
        animationPopup(isScale)
    }

    /**
     * Restores the full height while leaving both views selected. It neither checks nor reports a
     * scroll state.
     */
    fun setDefaultSize() {
        binding.btnClose.isSelected = true
        binding.cycleBackground.isSelected = true
        val newHeight = binding.view2.layoutParams as ConstraintLayout.LayoutParams
        newHeight.height = normalHeight
        binding.view2.layoutParams = newHeight
        animationPopup(true)
    }

    interface OnChangeScrollState {
        fun onChange(isScale: Boolean)
    }

    /**
     * Shows the count with a plus sign; 3 becomes "+3".
     */
    fun setNewsNumber(number: Int){
        binding.newMore.text = "+$number"
    }
}
