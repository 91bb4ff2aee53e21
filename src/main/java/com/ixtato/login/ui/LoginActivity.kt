/*
 * Login screen. initViewObservable creates the LoginModule and binds it, a view model and this
 * activity to the layout. login() checks that phone and password are non-empty, then hands both to
 * mViewModel.
 */
package com.ixtato.login.ui

import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtato.lib.base.BaseActivity
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.login.R
import com.ixtato.login.databinding.ActivityLoginBinding
import com.ixtato.login.model.LoginModule
import com.ixtato.login.viewmodel.LoginViewModel

@Route(path = ARouterPath.LOGIN_ACTIVITY_MAIN)
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Assigned in initViewObservable, so login() must not run before it.
     */
    private lateinit var loginModule: LoginModule

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initViewObservable() {
        super.initViewObservable()
        loginModule = LoginModule()
        mBinding.loginVm = LoginViewModel()
        mBinding.loginBean = loginModule
        mBinding.loginAct = this
    }

    fun login() {
        if (TextUtils.isEmpty(loginModule.getPhone())) {
            showToast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(loginModule.getPassword())) {
            showToast("密码不能为空")
            return
        }
        // Both values passed the isEmpty checks above, so neither is null at this point.
        mViewModel.loginAndRegister(loginModule.getPhone()!!, loginModule.getPassword()!!)
    }
}
