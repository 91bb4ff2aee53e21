/*
 * Application subclass that installs MultiDex at attach time. On create, it publishes itself in
 * INSTANCE and initialises ARouter, with debug logging in debug builds, then JPush, the listed
 * module delegates and Bugly crash reporting.
 */
package com.ixtato.lib.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.crashreport.CrashReport
import com.ixtato.lib.intf.IApplicationDelegate
import com.ixtato.lib.util.AppUtil

open class BaseApplication : Application() {
    companion object {
        lateinit var INSTANCE: BaseApplication
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // INSTANCE is set before module init because the delegates receive it, and reading it
        // earlier throws UninitializedPropertyAccessException.
        INSTANCE = this
        // ARouter's debug and log switches have to precede ARouter.init to take effect.
        if (AppUtil.isDebug(this)) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        ARouter.init(this)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        //更多moudlue ApplicationInit
        modulesApplicationInit()
        //腾讯bugly
        CrashReport.initCrashReport(this, "BUGLY_APP_ID", true)
    }

    private fun modulesApplicationInit() {
        //反射获取moudle中的ApplicationDelegate并执行init()方法
        val moduleList = listOf(
                "com.ixtato.login.LoginApplication",
                "com.ixtato.read.ReadApplication"
        )
        // Each module class is loaded by name and needs a public no-argument constructor. A class
        // absent from the build throws, gets printed and is skipped, so the other modules still
        // initialise, and an object that is not an IApplicationDelegate is created but never
        // initialised.
        for (module in moduleList) {
            try {
                val clazz = Class.forName(module)
                val obj = clazz.newInstance()
                if (obj is IApplicationDelegate) {
                    obj.init(INSTANCE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
