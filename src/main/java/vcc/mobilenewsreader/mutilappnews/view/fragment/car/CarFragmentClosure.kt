/*
 * Adapts FragmentCarBinding.inflate into a function value that takes an inflater, an optional
 * parent and an attach flag, passing all three straight through.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentCarBinding

internal object CarFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCarBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCarBinding = FragmentCarBinding.inflate(inflater, parent, attachToParent)
}
