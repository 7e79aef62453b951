/*
 * Wraps the list-news view binding's inflate call as a three-argument function object, taking
 * inflater, optional parent and attach flag.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListNewsBinding

internal object ZoneFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListNewsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListNewsBinding {
        // When attachToParent is true, the inflated root is added to parent straight away.
        return FragmentListNewsBinding.inflate(inflater, parent, attachToParent)
    }
}
