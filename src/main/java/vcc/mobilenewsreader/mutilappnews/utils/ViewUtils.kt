/*
 * Debounces taps. canClick returns true at most once per one-second window, and a main-looper
 * Handler clears the flag 1000 ms after each accepted tap. Callers sharing the instance from
 * getInstance share that window.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.os.Handler
import android.os.Looper

import kotlin.jvm.JvmStatic

class ViewUtils {
    private var clicking = false

    private fun delayReset() {
        Handler(Looper.getMainLooper()).postDelayed({
            clicking = false
        }, 1000)
    }

    fun canClick() : Boolean {
        if (clicking) return false
        clicking = true
        delayReset()
        return true
    }

    companion object {
        private var instance : ViewUtils? = null

        @JvmStatic
        fun getInstance() : ViewUtils {
            if (instance == null) instance = ViewUtils()
            return instance ?: ViewUtils()
        }
    }
}
