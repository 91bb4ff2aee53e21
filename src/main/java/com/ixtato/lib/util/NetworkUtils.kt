package com.ixtato.lib.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True when the active network is connected over Wi-Fi (needs ACCESS_NETWORK_STATE).
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
