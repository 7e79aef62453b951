/*
 * Adapts FragmentLastestnewBinding.inflate into a function value, so this singleton can be passed
 * wherever a binding factory is needed.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.FragmentLastestnewBinding

object LastestNewFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLastestnewBinding{
    override fun invoke(inflater: LayoutInflater,parent: ViewGroup?,b: Boolean): FragmentLastestnewBinding
    = FragmentLastestnewBinding.inflate(inflater,parent,b)
}
