package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentHomeBinding

internal object HomeFragmentClosure : (LayoutInflater,ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(p1,p2,p3)
    }

}
