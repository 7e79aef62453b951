/*
 * Feeds a ViewPager2 one fragment per item of listData. Each fragment is built by the
 * createFragment lambda from the item and its position.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter<D, T: Fragment>
/**
 * my adapter use for view pager custom
 * @param fragment is component for handle fragment
 * @param listData is data for each fragment
 * @param createFragment is callback container for fragment
 */
(val fragment: Fragment, val listData: List<D>, private val createFragment: (D, Int) -> T): FragmentStateAdapter(fragment) {
    fun getFragment(index: Int): T {
        // Looks up an existing child fragment under the tag f followed by the index, for example
        // f2 for index 2. The lambda is called only when no such fragment is found.
        return fragment.childFragmentManager.findFragmentByTag("f$index") as? T ?:
                createFragment.invoke(listData[index], index)
    }

    override fun createFragment(position: Int): T {
        return getFragment(position)
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
