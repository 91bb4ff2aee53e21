package com.ixtato.read.ui.activity

import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.read.R
import com.ixtato.read.ui.fragment.ReadFragment

class ReadActivity : BaseAppCompatActivity() {
    override fun getLayoutId(): Int = R.layout.activity_read

    override fun onSettingUpDataView() {
        // The screen's content lives in ReadFragment, hosted in fragment_container; after a
        // recreation the restored one stays there.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, ReadFragment()).commit()
        }
    }
}
