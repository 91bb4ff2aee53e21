/*
 * Reads the app's debuggable flag and its installed version code and name through the package
 * manager.
 */
package com.ixtato.lib.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

object AppUtil {

    fun isDebug(context: Context): Boolean {
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Int {
        return packageInfo(context).versionCode
    }

    fun getAppVersionName(context: Context): String {
        // A manifest without versionName yields an empty string instead of null.
        return packageInfo(context).versionName ?: ""
    }

    private fun packageInfo(context: Context): PackageInfo {
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }
}
