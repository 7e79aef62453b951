package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListNewsBinding

internal object ZoneFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListNewsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentListNewsBinding {
        return FragmentListNewsBinding.inflate(p1, p2, p3)
    }
}
