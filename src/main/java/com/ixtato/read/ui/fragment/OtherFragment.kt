/*
 * Supplies the fragmnet_other layout to DelayLoadFragment and does no view setup of its own.
 */
package com.ixtato.read.ui.fragment

import com.ixtato.lib.base.DelayLoadFragment
import com.ixtato.read.R

class OtherFragment : DelayLoadFragment() {

    override fun onSettingUpContentViewResourceID(): Int {
        return R.layout.fragmnet_other
    }

    override fun onSettingUpView() {

    }
}
