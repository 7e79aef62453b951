/*
 * Top-level helpers that measure item visibility and scroll a RecyclerView, push list changes to
 * an adapter, close dialogs, format money, convert dp, toggle view visibility, open links, grey
 * out views, serialize to JSON and hash links. None of them keep shared state; the grey-out helper
 * reads the stored config again on each call. The link openers and the hash helper catch their own
 * exceptions and print the stack trace instead of throwing.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.security.MessageDigest
import java.text.DecimalFormat
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.MyWebViewFragment

// kiểu dữ liệu đầu vào là RecyclerView
fun RecyclerView.getVisibleHeightPercentage(position: Int): Double {
    // The cast throws if the layout manager is null or is not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager

    val recyclerViewRect = Rect()
    this.getGlobalVisibleRect(recyclerViewRect)

    // findViewByPosition gives null for positions that are not laid out, so off-screen items yield
    // 0.0.
    val viewItem = layoutManager.findViewByPosition(position)
    return viewItem?.getVisibleHeightPercentage() ?: 0.0
}

fun View.getVisibleHeightPercentage(): Double {
    val r = Rect()
    val isVisible: Boolean = getLocalVisibleRect(r)

    val itemHeight = r.height().toDouble()
    // Example: 150 px visible of a 300 px measured item gives 150 / 300 * 100 = 50.0.
    val height = itemHeight / measuredHeight * 100
    // When getLocalVisibleRect reports the view fully clipped, 0.0 is returned whatever the
    // rectangle holds.
    return if (isVisible) height else 0.0
}


/**
 * compare decides whether two entries are the same item, and equals decides whether its contents
 * changed; the adapter should already serve newList when the updates are dispatched.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
    val diff = object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    // The diff is computed on the calling thread, then turned into insert, remove, move and change
    // notifications.
    val result = DiffUtil.calculateDiff(diff)
    result.dispatchUpdatesTo(this)
}


/**
 * Walks every fragment and recurses into each child manager, so nested dialogs close too; a null
 * manager does nothing.
 */
fun dismissAllDialog(fragmentManager: FragmentManager?) {
    fragmentManager?.fragments?.let {
        if (it.isNotEmpty()) {
            it.forEach { fragment ->
                if (fragment is DialogFragment) {
                    // Allowing state loss lets this run even after the host saved its state.
                    fragment.dismissAllowingStateLoss()
                }
                fragment.childFragmentManager?.let { childFragments ->
                    dismissAllDialog(childFragments)
                }
            }
        }
    }
}

fun Long.formatMoney(): String {
    return try {
        // With comma grouping, 1234567 becomes "1,234,567" and then "1.234.567".
        val formatter = DecimalFormat("#,###")
        val s = this.let { formatter.format(it) }
        s.replace(",", ".")
    } catch (e: Exception) {
        ""
    }
}

fun Activity.getActionBarSize(): Int {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    }
    // Fallback, in pixels, used when the theme does not resolve actionBarSize.
    return 150
}

val Int.px: Int
    get() {
        // Uses system display density and truncates: 10 at density 2.75 gives 27.5, then 27.
        val dp = (this * Resources.getSystem().displayMetrics.density)
        return dp.toInt()
    }

fun View?.hide() {
    // GONE frees the layout space, while INVISIBLE keeps it.
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}
fun String?.openBrowser(context: Context?) {
    this.runCatching {
        // runCatching is inline, so this return leaves openBrowser itself.
        if (isNullOrEmpty()) return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        // NEW_TASK is needed when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }.onFailure { it.printStackTrace() }
}
/**
 * The JVM name keeps this apart from the extension, which compiles to the same static signature.
 */
@JvmName("openBrowserUrl")
fun openBrowser(url: String?, context: Context?) = url.openBrowser(context)

fun String?.openMyWebView(navigationManager: NavigationManager?) {
    runCatching {
        if (isNullOrEmpty()) return
        // Only links starting with "http", which includes "https", open in the in-app web view;
        // others are dropped silently.
        if(!this.startsWith("http")) return

        navigationManager?.openDialogFragment(MyWebViewFragment.newInstance(this), true, NavigationManager.LayoutType.ADD)
    }.onFailure { it.printStackTrace() }
}

@JvmName("openMyWebViewUrl")
fun openMyWebView(url: String?, navigationManager: NavigationManager?) = url.openMyWebView(navigationManager)

fun View.setThemeBlackAndWhite(context: Context?) {
    // set theme cho view
    val response = ConfigResponse.getResponseFromJson(context)

    if (response != null) {
        response.mObjectAds?.let {
            // Only an explicit true greys the view; otherwise the view is left as it is.
            if (it.isChangeTheme == true) {


                val matrix = ColorMatrix() // Thiết lập ma trận màu.
                matrix.setSaturation(0f) // Đặt độ bão hòa về 0 để chuyển đổi ảnh sang màu xám.

                val paint = Paint() // Tạo một đối tượng Paint để thiết lập bộ lọc màu.
                paint.colorFilter = ColorMatrixColorFilter(matrix) // Đặt bộ lọc màu trong Paint.

                // A hardware layer drawn with a zero-saturation filter turns the whole view
                // subtree grey.
                this.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    paint
                ) // Đặt loại layer cho View.

            }
        }
    }


}


/**
 * RecyclerView extension to smooth scroll
 */

fun RecyclerView.smoothSnapToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_ANY) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapPreference
        override fun getHorizontalSnapPreference(): Int = snapPreference
    }
    // -1 is treated as no target and skips scrolling.
    if (position == -1) return
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

fun Any?.toJson(): String = when (this) {
    // A fresh Gson is built on each call.
    null -> "null"
    else -> Gson().toJson(this)
}

/**
 * MD5 hash of a link, ignoring its http/https scheme
 */
fun String.toMD5(): String =
    try {
        val digest = MessageDigest.getInstance("MD5")
        val messageDigest = digest.digest(
            this.replace("https://".toRegex(RegexOption.IGNORE_CASE), "")
                .replace("http://".toRegex(RegexOption.IGNORE_CASE), "")
                .toByteArray()
        )
        // Each byte becomes two lowercase hex digits, giving 32 characters.
        messageDigest.joinToString("") { String.format("%02x", it) }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

fun View?.visible(isVisible: Boolean?) {
    // Both null and false hide the view with GONE.
    this?.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

// thuộc tính là bất kì type collection nào và T kế thừa từ Collection<E>
fun <E, T : Collection<E>> T?.whenNotNullNorEmpty(func: (list: T) -> Unit) {
    // call func khi this khác null và this không empty
    if (this != null && this.isNotEmpty()) {
        // func runs only for a non-null, non-empty collection.
        func(this)
    }
}
