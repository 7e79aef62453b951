/*
 * Wraps android.util.Log so each message is tagged with the calling file, method and line, taken
 * from a fresh stack trace; output happens only while DEBUG is true, and any exception is caught
 * and dropped.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.util.Log
import kotlin.jvm.JvmStatic

object LogUtils {
    private const val TAG = "LogUtils----"
    /**
     * Held as false here, so none of the four methods reaches Log.
     */
    private val DEBUG = false


    @JvmStatic
    fun e(message: String?) {
        try {
            if (DEBUG) {
                // Index 0 is this method's own frame, so index 1 is the caller whose location goes
                // into the tag.
                val trace = Throwable().stackTrace[1]
                Log.e(
                    TAG + trace.fileName + " in " + trace.methodName + " at line: " + trace.lineNumber,
                    message ?: ""
                )
            }
        } catch (ex: Exception) {
            // Exceptions, such as a stack too short for index 1, are swallowed so logging does not
            // throw to the caller.
            ex.stackTrace
        }
    }

    @JvmStatic
    fun w(message: String?) {
        try {
            if (DEBUG) {
                val trace = Throwable().stackTrace[1]
                TAG + trace.fileName + " in " + trace.methodName + " at line: " + trace.lineNumber
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    @JvmStatic
    fun d(message: String?) {
        try {
            if (DEBUG) {
                val trace = Throwable().stackTrace[1]
                TAG + trace.fileName + " in " + trace.methodName + " at line: " + trace.lineNumber
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    @JvmStatic
    fun i(message: String?) {
        try {
            if (DEBUG) {
                val trace = Throwable().stackTrace[1]
                Log.i(
                    TAG + trace.fileName + " in " + trace.methodName + " at line: " + trace.lineNumber,
                    message ?: ""
                )
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }
}
