package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListZoneVideoBinding

internal object ListZoneVideoFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentListZoneVideoBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentListZoneVideoBinding {
        return FragmentListZoneVideoBinding.inflate(p0, p1, p2)
    }

}
