package vcc.mobilenewsreader.mutilappnews.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import java.io.Serializable
import vcc.mobilenewsreader.mutilappnews.R

fun View.applyBottomInsetAsMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomInset
        }
        insets
    }
}

fun List<String>.contains(string: String?, ignoreCase: Boolean = false) = this.any {
    it.equals(string, ignoreCase)
}

fun List<*>.deepEquals(other: List<*>): Boolean = this.size == other.size && this.indices.all {
    this[it] == other[it]
}

fun durationServerToSecond(time: String?): Long? {
	try {
		if (time.isNullOrEmpty()) return null
		val splitTimes = time.split(":")
		val h = splitTimes[0].toInt()
		val m = splitTimes[1].toInt()
		val s = splitTimes[2].substring(0, 2).toInt()
		return h * 3600L + m * 60L + s
	} catch (e: Exception) {
	}
	return null
}

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Fragment.getMySerializable(key: String): T? {
	return if (VersionUtils.hasT()) {
		this.arguments?.getSerializable(key, T::class.java)
	} else {
		this.arguments?.getSerializable(key) as? T
	}
}

fun SharedPreferences.getStringOrDefault(key: String, default: String): String {
	return getString(key, default) ?: default
}

fun <T : Any> Iterable<T?>.notNullAndNotEmpty(): List<T>? {
	return filterNotNull().takeIf { it.isNotEmpty() }
}

fun <T> MutableList<T>.remove(isRemoveAll: Boolean, predicate: (T) -> Boolean) {
	if (!isRemoveAll) {
		val index = indexOfFirst { predicate(it) }
		if (index > -1) removeAt(index)
	} else {
		removeAll(predicate)
	}
}

inline fun <reified T> Any?.safeCastList(): List<T> {
	return (this as? List<*>)?.filterIsInstance<T>() ?: emptyList()
}

/**
 * Lays the activity content out behind the status bar and the navigation bar.
 */
fun AppCompatActivity.setDrawBehindSystemBars() {
	if (VersionUtils.hasOreo()) {
		{
			// Move views behind the status bar and navigation bar
			WindowCompat.setDecorFitsSystemWindows(window, false)
			//Setting the color of the status bar to transparent
			window.statusBarColor = Color.TRANSPARENT
			//Set black navigation bar
			window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
			// Use light navigation icons on the black bar, keeping the other flags
			window.decorView.systemUiVisibility =
				window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
			if (VersionUtils.hasQ()) {
				// Trong suot thanh dieu huong
				window.isNavigationBarContrastEnforced = false
			}
		}.invoke()
	} else {
		setNavigationBarColorPreOreo(surfaceColor())
		setStatusBarColor(Color.TRANSPARENT)
	}

}

fun AppCompatActivity.setImmersiveFullscreen() {
}
//Consumes the insets when there is no display cutout
private fun setImmersiveFullscreenInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
	if (insets.displayCutout == null) return WindowInsetsCompat.CONSUMED
	return insets
}

fun AppCompatActivity.setLightStatusBar(enabled: Boolean) {
	window.decorView.let { decorView ->
		val flags = decorView.systemUiVisibility
		if (enabled) {
			decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		} else {
			decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
		}
	}
}

fun AppCompatActivity.setLightStatusBarAuto(bgColor: Int) {
	setLightStatusBar(ColorUtil.isColorLight(bgColor))
}

@SuppressLint("ObsoleteSdkInt")
fun AppCompatActivity.setNavigationBarColorPreOreo(color: Int) {
}

fun AppCompatActivity.setStatusBarColor(color: Int) {
	// Get the root view and find the status bar view
	val statusBarView = window.decorView.rootView.findViewById<View?>(R.id.status_bar)

	if (statusBarView != null) {
		// Set the status bar view color
		statusBarView.setBackgroundColor(color)
	} else {
		// Use statusBarColor attribute
		window.statusBarColor = color
	}
	setLightStatusBarAuto(surfaceColor())
}

fun <E> List<E>.toArrayList(): ArrayList<E> = ArrayList(this)

/** The theme's colorSurface, white when the theme has none. */
fun Context.surfaceColor(): Int =
	MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface, Color.WHITE)
