/*
 * Supplies the main fragment's view-binding inflater as a singleton function object, so it can be
 * passed anywhere a (LayoutInflater, ViewGroup?, Boolean) factory returning FragmentMainBinding is
 * expected.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMainBinding

// Inflates the binding of the main fragment, same as FragmentMainBinding::inflate
internal object MainFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): FragmentMainBinding =
        FragmentMainBinding.inflate(inflater, group, attachToRoot)
}
