package vcc.mobilenewsreader.mutilappnews.ui.transformationlayout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

/**
 * the activity this context belongs to, or null (for example for the application context)
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

@JvmName("getActivityOf")
fun getActivity(context: Context?): Activity? = context?.getActivity()

/**
 * to call before super.onCreate of an activity that starts container transforms
 */
fun onTransformationStartContainer(activity: Activity) {
    activity.window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
    activity.setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    activity.window.sharedElementsUseOverlay = false
}

/**
 * to call before super.onCreate of the activity a container transform opens
 */
fun onTransformationEndContainer(activity: Activity, transitionName: String?) {
    activity.window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
    if (transitionName == null) return
    activity.findViewById<android.view.View>(android.R.id.content).transitionName = transitionName
    activity.setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    activity.window.sharedElementEnterTransition = MaterialContainerTransform().apply {
        addTarget(android.R.id.content)
        duration = 300L
    }
    activity.window.sharedElementReturnTransition = MaterialContainerTransform().apply {
        addTarget(android.R.id.content)
        duration = 250L
    }
}
