/*
 * Wraps FragmentDetailNativeBinding.inflate as a function value of inflater, optional container
 * and attach flag, passing each through unchanged.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDetailNativeBinding

internal object DetailNewsFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailNativeBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentDetailNativeBinding.inflate(inflater, container, attachToParent)
}
