/*
 * Runs a builder-style runtime permission request. with() wraps an activity, and the setters store
 * the permission list and three callbacks, which must be set before ask(). ask() either reports
 * success at once or adds a headless PermissionFragment. That fragment launches the
 * multiple-permissions contract and hands the result map to onResult. It also forwards the result
 * to the activity as an onRequestPermissionsResult call under REQUEST_CODE, then removes itself.
 */
package vcc.mobilenewsreader.mutilappnews.utils.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports the accepted, denied and forever denied ones; the activity
 * also gets the result in onRequestPermissionsResult under [REQUEST_CODE].
 */
class KotlinPermissions private constructor(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()
    private var onAccepted: ((List<String>) -> Unit)? = null
    private var onDenied: ((List<String>) -> Unit)? = null
    private var onForeverDenied: ((List<String>) -> Unit)? = null

    fun permissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun onAccepted(callback: (List<String>) -> Unit) = apply { onAccepted = callback }

    fun onDenied(callback: (List<String>) -> Unit) = apply { onDenied = callback }

    fun onForeverDenied(callback: (List<String>) -> Unit) = apply { onForeverDenied = callback }

    fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // When everything is already granted, no fragment is added and onAccepted gets the full
        // requested list, not only the missing ones.
        if (missing.isEmpty()) {
            onAccepted?.invoke(permissions)
            return
        }
        activity.supportFragmentManager.beginTransaction()
            .add(PermissionFragment(this, missing), PermissionFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    internal fun onResult(fragment: Fragment, result: Map<String, Boolean>) {
        val denied = result.filterValues { !it }.keys.toList()
        if (denied.isEmpty()) {
            onAccepted?.invoke(permissions)
        } else {
            // A denied permission for which no rationale should be shown counts as forever denied.
            // Both callbacks can fire for one result: if a and b are denied and only a is forever
            // denied, onForeverDenied([a]) runs, then onDenied([b]).
            val forever = denied.filter { !fragment.shouldShowRequestPermissionRationale(it) }
            if (forever.isNotEmpty()) onForeverDenied?.invoke(forever)
            if (denied.size > forever.size) onDenied?.invoke(denied - forever.toSet())
        }
    }

    class PermissionFragment() : Fragment() {
        private var request: KotlinPermissions? = null
        private var missing: List<String> = emptyList()

        /**
         * When the framework re-creates the fragment it uses the no-arg constructor, which leaves
         * request null. onCreate then removes the fragment without asking.
         */
        internal constructor(request: KotlinPermissions, missing: List<String>) : this() {
            this.request = request
            this.missing = missing
        }

        /**
         * Registered in a property initializer so the launcher exists before the fragment is
         * created, as the activity-result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            request?.onResult(this, result)
            (activity as? ActivityCompat.OnRequestPermissionsResultCallback)?.onRequestPermissionsResult(
                REQUEST_CODE, result.keys.toTypedArray(),
                result.values.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
            )
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (request == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(missing.toTypedArray())
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1004

        fun with(activity: FragmentActivity) = KotlinPermissions(activity)
    }
}
