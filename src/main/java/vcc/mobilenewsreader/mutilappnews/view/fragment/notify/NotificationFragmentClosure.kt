/*
 * A singleton function object that inflates the notification fragment's view binding, passing the
 * inflater, optional parent and attach flag straight to the generated inflate method.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationBinding

internal object NotificationFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachRoot: Boolean): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater, container, attachRoot)
    }
}
