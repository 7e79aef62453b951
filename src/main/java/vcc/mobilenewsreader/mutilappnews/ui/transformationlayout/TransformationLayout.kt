/*
 * Names the layout on first request from its identity hash and keeps that name, so later calls
 * return the same name.
 */
package vcc.mobilenewsreader.mutilappnews.ui.transformationlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * container that the next screen grows out of (see TransformationCompat.startActivity)
 */
class TransformationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun getTransitionNameOrCreate(): String {
        return transitionName ?: "transformation_${System.identityHashCode(this)}".also { transitionName = it }
    }
}
