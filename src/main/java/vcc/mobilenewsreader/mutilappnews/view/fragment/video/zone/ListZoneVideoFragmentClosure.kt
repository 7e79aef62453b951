/*
 * Wraps the generated inflate call for the list-zone video layout binding as a function object
 * that takes an inflater, an optional parent and an attach flag.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListZoneVideoBinding

internal object ListZoneVideoFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListZoneVideoBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListZoneVideoBinding {
        // All three arguments pass through unchanged.
        return FragmentListZoneVideoBinding.inflate(inflater, parent, attachToParent)
    }

}
