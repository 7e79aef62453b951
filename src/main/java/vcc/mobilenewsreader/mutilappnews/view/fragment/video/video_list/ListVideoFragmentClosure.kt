/*
 * Wraps FragmentListVideoBinding.inflate as a plain function value, so code that takes an
 * (inflater, parent, attach) factory can build the video list screen's binding.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListVideoBinding

// Inflates the view binding of the video list screen.
internal object ListVideoFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentListVideoBinding {
    /**
     * The arguments pass through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListVideoBinding =
        FragmentListVideoBinding.inflate(inflater, parent, attachToParent)
}
