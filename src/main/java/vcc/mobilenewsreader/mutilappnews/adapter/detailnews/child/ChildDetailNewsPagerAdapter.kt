/*
 * Feeds a ViewPager with fragments given to addFrag, in the order they were added.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen. Fragments should be added
 * before the pager first reads getCount, because addFrag does not notify the pager.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class ChildDetailNewsPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<Fragment>()

    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the stored instance and never creates a fragment; an index outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }
}
