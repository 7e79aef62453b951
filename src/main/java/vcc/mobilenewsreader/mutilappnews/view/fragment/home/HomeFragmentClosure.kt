/*
 * Supplies a function object that inflates a FragmentHomeBinding from an inflater, an optional
 * parent and an attach flag, so binding creation can be passed around as a plain function value.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentHomeBinding

internal object HomeFragmentClosure : (LayoutInflater,ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater,parent,attachToParent)
    }

}
