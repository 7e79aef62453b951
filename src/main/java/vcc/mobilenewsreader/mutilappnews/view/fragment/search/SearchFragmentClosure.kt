/*
 * Exposes FragmentSearchBinding::inflate as a singleton function that takes an inflater, an
 * optional parent and an attach flag, and returns the binding.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import android.view.LayoutInflater
import android.view.ViewGroup
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentSearchBinding

internal object SearchFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSearchBinding> by FragmentSearchBinding::inflate
