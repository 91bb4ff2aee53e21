/*
 * Builds a two-page tabbed screen: ExamQuFragment and OtherFragment go into a ViewPager through
 * MultiFragmentPagerAdapter, and a TabLayout is linked to that pager.
 */
package com.ixtato.read.ui.fragment

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.ixtato.lib.base.DelayLoadFragment
import com.ixtato.lib.base.MultiFragmentPagerAdapter
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.read.R

/**
 * Registered under this ARouter path so it can be created by route lookup.
 */
@Route(path = ARouterPath.READ_FRAGMENT_MAIN)
class ReadFragment : DelayLoadFragment() {

    override fun onSettingUpContentViewResourceID(): Int {
        return R.layout.fragmnet_read
    }

    override fun onSettingUpView() {
        // Tab titles come from this array, so its order should follow the order of the fragment
        // list below.
        val read_tab = resources.getStringArray(R.array.read_tab)
        val fragments = listOf(
            ExamQuFragment(),
            OtherFragment(),
        )
        // childFragmentManager is used because the pages are nested inside this fragment.
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter =
            MultiFragmentPagerAdapter(childFragmentManager, fragments, read_tab)
        // Called after the adapter is set, because setupWithViewPager builds its tabs from the
        // pager's adapter.
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById(R.id.view_pager))
    }
}
