/*
 * Runs the login request: shows progress, posts the phone with a hashed password, then dismisses
 * progress and toasts the server's message. A return_code of 200 registers a push alias, stores
 * the user's details in shared preferences, finishes this screen and opens the main activity. Any
 * other code leaves the user on the login screen.
 */
package com.ixtato.login.viewmodel

import android.text.Html
import android.text.Spanned

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.android.push.TagAliasOperatorHelper
import com.ixtato.lib.base.BaseApplication
import com.ixtato.lib.base.BaseViewModel
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.ext.bindLifecycle
import com.ixtato.lib.ext.RetryWithTime
import com.ixtato.lib.ext.async
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.Md5Helper
import com.ixtato.lib.util.SPUtils
import com.ixtato.login.http.ILoginService
import com.ixtato.login.model.LoginBean

import io.reactivex.functions.Consumer

class LoginViewModel : BaseViewModel() {

    /**
     * The notice is built from HTML so the two agreement names render in the accent color.
     */
    val info = ObservableField<Spanned>(Html.fromHtml("登录代表同意 <font color='#008577'>星辰用户协议</font> 和 <font color='#008577'>用户隐私协议</font>"))

    fun loginAndRegister(username: String, password: String) {
        showProgress()
        // The password is MD5-hashed before sending. RetryWithTime governs resubscription on
        // errors, and bindLifecycle needs lifecycleOwner set, otherwise !! throws.
        RetrofitUtil.getRetrofit(ILoginService::class.java)
                .login(username, Md5Helper.MD5(password))
                .retryWhen(RetryWithTime())
                .async()
                .bindLifecycle(lifecycleOwner!!)
                .subscribe(Consumer<LoginBean> {
                    dismissProgress()
                    toast(it.return_msg)
                    // Only code 200 counts as success; the message was already toasted for every
                    // code.
                    if (it.return_code == 200) {
                        // 登录成功
                        val bean = TagAliasOperatorHelper.TagAliasBean()
                        bean.alias = it.user?.username
                        bean.action = TagAliasOperatorHelper.ACTION_SET
                        bean.isAliasAction = true
                        // The user id must be a numeric string because toInt() is applied to it
                        // here.
                        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.INSTANCE, it.user?.id!!.toInt(), bean)
                        // The !! calls require every stored field of user to be present.
                        SPUtils.put(BaseApplication.INSTANCE, AppConstant.PHONE, it.user?.username!!)
                        SPUtils.put(BaseApplication.INSTANCE, AppConstant.USER_ID, it.user?.id!!)
                        SPUtils.put(BaseApplication.INSTANCE, AppConstant.USER_NAME, it.user?.name!!)
                        SPUtils.put(BaseApplication.INSTANCE, AppConstant.SCHOOL_NAME, it.user?.school!!)
                        finish()
                        ARouter.getInstance().build(ARouterPath.MAIN_ACTIVITY_MAIN).navigation()
                    }
                }, Consumer<Throwable> {
                    // Errors reaching this handler end the request, and the exception message is
                    // appended to the toast.
                    dismissProgress()
                    toast("登录失败: " + it.message)
                })
    }
}
