package com.ixtato.home.ui.activity

import com.ixtato.home.R
import com.ixtato.home.ui.fragment.HomeFragment
import com.ixtato.lib.base.BaseAppCompatActivity

class HomeActivity : BaseAppCompatActivity() {
    override fun getLayoutId() = R.layout.activity_home

    override fun onSettingUpDataView() {
        // Hosts HomeFragment in fragment_container; commit is applied asynchronously, after this
        // method returns. A recreated activity already has the restored fragment there.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, HomeFragment()).commit()
    }
}
