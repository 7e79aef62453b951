/*
 * When a collapse animation ends, animates the view back to zero vertical translation over 600 ms,
 * then clears the listener on the applied animator.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 *
 * set status view after collapse
 */
class SmoothCollapseAnimatorListener(private val anim: SmoothAnim, private val applied: ViewPropertyAnimator): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        anim.v.animate().apply {
            translationY(0f)
            duration = 600
        }
        applied.setListener(null)
    }
}
