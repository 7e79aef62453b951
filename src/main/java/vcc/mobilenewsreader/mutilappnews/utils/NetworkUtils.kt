/*
 * Reports connectivity from the ConnectivityManager's active network; a null context counts as
 * connected, while a missing manager or no active network counts as offline.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return true

        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = manager?.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting == true
    }

}
