/*
 * Home screen fragment, registered with ARouter under HOME_FRAGMENT_MAIN, whose data-binding
 * layout sends clicks to onClick. Each recognised view id opens EmptyActivity with a fixed title
 * in the "title_name" extra, and any other id is ignored.
 */
package com.ixtato.home.ui.fragment

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtato.home.R
import com.ixtato.home.databinding.FragmentHomeBinding
import com.ixtato.home.model.HomeViewModel
import com.ixtato.home.ui.activity.EmptyActivity
import com.ixtato.lib.base.BaseVMFragment
import com.ixtato.lib.datamgr.ARouterPath

@Route(path = ARouterPath.HOME_FRAGMENT_MAIN)
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>() {
    override fun layoutId(): Int = R.layout.fragment_home

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Binds this fragment to the layout's homeFrg variable so the layout's click handlers can
        // reach onClick; this happens only on first visibility.
        mBinding.homeFrg = this
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.message -> startActivity(getTitleIntent("通知"))
            R.id.wait_process -> startActivity(getTitleIntent("我的处理"))
            R.id.change_class -> startActivity(getTitleIntent("我的调课"))
            R.id.curriculum -> startActivity(getTitleIntent("我的课表"))
            R.id.school_data -> startActivity(getTitleIntent("校日程"))
        }
    }

    private fun getTitleIntent(titleName: String): Intent {
        return Intent(activity, EmptyActivity::class.java).putExtra("title_name", titleName)
    }

}
