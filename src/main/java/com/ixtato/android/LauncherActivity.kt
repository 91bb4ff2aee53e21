/*
 * Launch screen that asks for storage read and write permissions together, then waits one second
 * and routes to login or the main screen depending on whether a user id is stored. The base class
 * calls onSettingUpDataView from onCreate after the full-screen window is set up, since
 * requestWindow returns true. ARouter resolves the route, and the activity finishes itself after
 * navigating or after a permanent refusal.
 */
package com.ixtato.android

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class LauncherActivity : BaseAppCompatActivity() {
    @SuppressLint("CheckResult")
    override fun onSettingUpDataView() {
        val rxPermissions = RxPermissions(this)
        // requestEachCombined emits one result for the two permissions together.
        rxPermissions.requestEachCombined(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { permission ->
                if (permission.granted) {
                    // Observable.timer emits on RxJava's computation scheduler by default, so this
                    // block runs off the main thread.
                    Observable.timer(1, TimeUnit.SECONDS)
                        .subscribe(
                            {
                                // Without a stored user id go to login, otherwise to the main screen
                                val route =
                                    if (TextUtils.isEmpty(SPUtils.get(this, AppConstant.USER_ID, "").toString()))
                                        ARouterPath.LOGIN_ACTIVITY_MAIN
                                    else
                                        ARouterPath.MAIN_ACTIVITY_MAIN
                                ARouter.getInstance().build(route).navigation()
                                finish()
                            })
                } else {
                    // True means the user refused but may still be asked again, so the activity
                    // stays open; false means the request will not be shown again, so it closes.
                    if (permission.shouldShowRequestPermissionRationale) {
                        showToast("不在询问")
                    } else {
                        showToast("权限未获得")
                        finish()
                    }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun requestWindow(): Boolean {
        return true
    }
}
