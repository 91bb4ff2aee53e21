/*
 * Supplies a fixed list of fragments to a pager; page count and each page follow the list order,
 * and titles come from the same index.
 */
package com.ixtato.lib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MultiFragmentPagerAdapter(
    fragmentMgr: FragmentManager,
    private val mFragmentList: List<Fragment>,
    private val mTitles: Array<String>
) : FragmentPagerAdapter(fragmentMgr) {

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        // An empty array gives blank titles; otherwise it needs an entry for every position.
        return if (mTitles.isNotEmpty()) mTitles[position] else ""
    }
}
