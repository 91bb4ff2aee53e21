/*
 * Serves the pager's fragments from a list given after construction. Before setList the count is
 * 0, so getItem is not reached.
 */
package com.ixtato.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter : FragmentPagerAdapter {

    private var list: List<Fragment>? = null


    fun setList(list: List<Fragment>) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun getItem(position: Int): Fragment = list!![position]

    override fun getCount(): Int = list?.size ?: 0

    constructor(fm: FragmentManager) : super(fm)


}
