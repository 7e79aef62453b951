/*
 * Inflates a comment and share bar and passes taps on its relation and share buttons to an
 * OnClickViewListener. The relation state is not stored in a field; it is read from
 * relArrowRelation's visibility. When that view is GONE, a tap shows it, turns the label blue and
 * rotates imgRelation from 0 to 45 degrees; otherwise the tap reverses all three. Relation taps do
 * nothing until a listener is set. Share taps pass through ViewUtils' canClick check first.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCommentShareBinding
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class CustomLayoutCommentShare(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var listener: OnClickViewListener? = null
    private var binding: LayoutCommentShareBinding? = null

    init {
        bindView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun animChangeRelation(isShow: Boolean) {
        val content: Animation
        if (isShow) {
            binding?.tvItemIconRelation?.setTextColor(Color.BLUE)
            binding?.relArrowRelation?.visibility = View.VISIBLE
            content = RotateAnimation(
                0f, 45f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            // Restores the colour from resources. The null check only fails when part of the
            // binding chain is null.
            val color =
                binding?.tvItemIconRelation?.context?.resources?.getColor(R.color.text_color_share_cmt_relation)
            if (color != null) {
                binding?.tvItemIconRelation?.setTextColor(color)
            }
            binding?.relArrowRelation?.visibility = View.GONE
            content = RotateAnimation(
                45f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        content.duration = 300
        // fillAfter keeps the icon at its end angle, so it stays tilted at 45 degrees while the
        // arrow is shown.
        content.fillAfter = true
        binding?.imgRelation?.startAnimation(content)
        binding?.imgRelation?.setImageDrawable(
            binding?.imgRelation?.context?.resources?.getDrawable(R.drawable.ic_relation_new)
        )
    }

    fun bindView() {
        binding = LayoutCommentShareBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.btnRelation?.setOnClickListener { it: View? ->
            if (listener == null) return@setOnClickListener
            // The new state is the opposite of the current arrow visibility and is read before
            // animChangeRelation changes it.
            val isShow = binding?.relArrowRelation?.visibility == View.GONE
            animChangeRelation(isShow)
            listener?.onClickRelation(isShow)
        }
        binding?.btnShare?.setOnClickListener { clickShare() }
        initView()
    }

    /**
     * Sets the state directly from a View visibility constant: VISIBLE shows the arrow, and any
     * other value hides it. It does not call the listener, and it animates even when the state
     * does not change.
     */
    fun changeArrow(status: Int) {
        animChangeRelation(status == View.VISIBLE)
    }

    /**
     * Does the same as a tap on btnRelation, for callers outside the view.
     */
    fun clickRelation() {
        if (listener == null) return
        val isShow = binding?.relArrowRelation?.visibility == View.GONE
        animChangeRelation(isShow)
        listener?.onClickRelation(isShow)
    }

    fun clickShare() {
        // When canClick returns false, the tap is dropped and the listener is not called.
        if (!ViewUtils.getInstance().canClick()) {
            return;
        }
        listener?.onClickShare()
    }

    fun initView() {}
    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    fun setSourceName(sourceName: String?) {
        binding?.tvSourceName?.text = sourceName
    }

    fun setStatusButtonRelation(status: Int) {
        // Returns early when the button already has this visibility, so the same value is not set
        // again.
        if (binding?.btnRelation?.visibility == status) return
        binding?.btnRelation?.visibility = status
    }


    interface OnClickViewListener {
        fun onClickRelation(isShow: Boolean)
        fun onClickShare()
    }
}
