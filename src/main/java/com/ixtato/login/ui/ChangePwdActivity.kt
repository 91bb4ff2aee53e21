/*
 * Change-password screen. Layout clicks reach onClick, where back closes the screen. Confirm reads
 * both passwords straight from the EditTexts, rejects empty or identical values with a toast, and
 * otherwise passes them to the view model.
 */
package com.ixtato.login.ui

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtato.lib.base.BaseActivity
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.login.R
import com.ixtato.login.databinding.ActivityChangePwdBinding
import com.ixtato.login.viewmodel.ChangePwdViewModel

@Route(path = ARouterPath.LOGIN_ACTIVITY_CHANGE_PWD)
class ChangePwdActivity : BaseActivity<ChangePwdViewModel, ActivityChangePwdBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_change_pwd

    override fun initViewObservable() {
        mBinding.changePwdVm = ChangePwdViewModel()
        // Exposes this activity to the layout so its click bindings can call onClick.
        mBinding.changePwdAct = this
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.back -> {
                finish()
            }
            R.id.confirm -> {
                // The values are taken untrimmed, so a field holding only spaces counts as
                // non-empty.
                val oldPwd = findViewById<EditText>(R.id.old_pwd_edt).text.toString()
                val newPwd = findViewById<EditText>(R.id.new_pwd_edt).text.toString()
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                    showToast("密码不能为空")
                    return
                }
                // The comparison is exact and case-sensitive, so "abc" and "Abc" count as
                // different passwords.
                if (oldPwd.equals(newPwd)) {
                    showToast("新密码与旧密码相同")
                    return
                }
                showToast("提交")
                mViewModel.changePwd(oldPwd, newPwd)
            }
        }
    }
}
