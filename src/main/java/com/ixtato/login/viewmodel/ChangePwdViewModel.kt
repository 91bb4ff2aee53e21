/*
 * View model for the change-password screen. It exposes the length hint shown in the layout, and
 * changePwd logs only the two password lengths.
 */
package com.ixtato.login.viewmodel

import androidx.databinding.ObservableField

import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.util.LogUtils

class ChangePwdViewModel : BaseViewModel() {

    val tag = ChangePwdViewModel::class.java.simpleName
    val hint = ObservableField<String>("注：密码长度至少为6个字符，最长为32个字符")

    fun changePwd(oldPwd: String, newPwd: String) {
        LogUtils.e(tag, "changePwd oldPwd length " + oldPwd.length + " newPwd length " + newPwd.length)
    }
}
