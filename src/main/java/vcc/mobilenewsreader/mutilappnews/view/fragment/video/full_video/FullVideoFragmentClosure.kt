/*
 * Wraps FragmentFullVideoBinding.inflate as a plain function value, so code that takes an
 * (inflater, parent, attach) factory can build the full video screen's binding.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFullVideoBinding

// Inflates the view binding of the full video screen.
internal object FullVideoFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFullVideoBinding {
    /**
     * The three arguments pass through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFullVideoBinding =
        FragmentFullVideoBinding.inflate(inflater, parent, attachToParent)
}
