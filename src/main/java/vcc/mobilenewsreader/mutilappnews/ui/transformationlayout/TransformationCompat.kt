/*
 * Starts an activity so that it animates out of a TransformationLayout. The layout's transition
 * name goes into the intent extra, which the opened activity reads to name its content view. The
 * same name pairs the two views in the scene transition options.
 */
package vcc.mobilenewsreader.mutilappnews.ui.transformationlayout

import android.app.ActivityOptions
import android.content.Intent

object TransformationCompat {
    const val EXTRA_TRANSITION_NAME = "transformation_transition_name"

    /**
     * starts the activity of intent with a container transform from the given layout
     */
    @JvmStatic
    fun startActivity(transformationLayout: TransformationLayout, intent: Intent) {
        val activity = transformationLayout.context.getActivity()
        if (activity == null) {
            // With no activity behind the context, the intent starts plainly in a new task, as a
            // non-activity context requires.
            transformationLayout.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val name = transformationLayout.getTransitionNameOrCreate()
        intent.putExtra(EXTRA_TRANSITION_NAME, name)
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, transformationLayout, name)
        activity.startActivity(intent, options.toBundle())
    }
}
