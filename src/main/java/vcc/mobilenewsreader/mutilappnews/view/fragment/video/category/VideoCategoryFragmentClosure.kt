/*
 * Exposes FragmentVideoRootBinding inflation as a plain (LayoutInflater, ViewGroup?, Boolean)
 * function object that can be passed wherever a binding factory is expected.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentVideoRootBinding

/***
 * initial binding
 */
internal object VideoCategoryFragmentClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentVideoRootBinding {
    /**
     * Forwards all three arguments unchanged to the generated inflate method.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentVideoRootBinding.inflate(inflater, parent, attachToParent)
}
