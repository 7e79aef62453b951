/*
 * Base bottom sheet that inflates a view binding from the constructor lambda and applies a custom
 * theme in onCreate. Once its view exists, it registers itself in the shared
 * NavigationManager.bottomSheetDialogFragment slot and then calls bindView. onDestroy drops the
 * binding and clears that slot.
 */
package vcc.mobilenewsreader.mutilappnews.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager

abstract class BaseBottomSheetDialogFragment<T : ViewBinding>(
    private val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> T
) : BottomSheetDialogFragment() {
    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy.
     */
    val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        if (NavigationManager.bottomSheetDialogFragment != null) {
            NavigationManager.bottomSheetDialogFragment = null
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before bindView, so subclasses see themselves registered while binding views.
        NavigationManager.bottomSheetDialogFragment = this
        bindView()
    }

    abstract fun bindView()
}
