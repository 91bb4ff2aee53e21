package com.ixtato.mine.ui.activity

import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.mine.R
import com.ixtato.mine.ui.fragment.MineFragment

class MineActivity : BaseAppCompatActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun onSettingUpDataView() {
        // Commit is asynchronous, so MineFragment is not attached yet when this returns. A recreated
        // activity already has the restored fragment there.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, MineFragment())
            .commit()
    }
}
