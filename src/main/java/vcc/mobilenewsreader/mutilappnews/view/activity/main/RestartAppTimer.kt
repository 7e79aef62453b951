/*
 * Countdown that relaunches the app when it runs out. It ticks every second but does nothing on
 * each tick. onFinish builds the package's launch intent again and starts it as a new task,
 * clearing the existing back stack. The restart is skipped when the given activity is below
 * CREATED, that is, already destroyed.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class RestartAppTimer(val activity: MainActivity, val context: Context, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        LogUtils.d("MainActivity   onFinish")
        LogUtils.d("MainActivity   onFinish unregister")
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            // The intent is null when the package has no launcher activity, and then nothing is
            // started.
            if (intent != null) {
                val mainIntent = Intent.makeRestartActivityTask(intent.component)
                context.startActivity(mainIntent)
            }
        }
    }
}
