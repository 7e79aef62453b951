/*
 * Supplies the menu fragment's view-binding inflater as a singleton function object, so it can be
 * passed anywhere a (LayoutInflater, ViewGroup?, Boolean) factory returning FragmentMenuBinding is
 * expected.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMenuBinding

// Inflates the binding of the menu fragment, same as FragmentMenuBinding::inflate
internal object MenuFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): FragmentMenuBinding =
        FragmentMenuBinding.inflate(inflater, group, attachToRoot)
}
