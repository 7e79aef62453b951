/*
 * A singleton function object with the same signature as the generated binding's inflate, so it
 * can be passed wherever a binding factory lambda is expected; invoke only forwards its three
 * arguments to FragmentNotificationDetailNewsBinding.inflate.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationDetailNewsBinding

/**
 * Hàm inflate binding cho màn chi tiết thông báo.
 */
internal object NotiDetailFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailNewsBinding {
    /**
     * parent may be null, and attachToParent is passed through unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentNotificationDetailNewsBinding =
        FragmentNotificationDetailNewsBinding.inflate(inflater, parent, attachToParent)
}
