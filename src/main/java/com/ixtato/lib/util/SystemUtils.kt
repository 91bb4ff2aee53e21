package com.ixtato.lib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object SystemUtils {

    /**
     * Opens the system settings page of this app.
     */
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }

    /**
     * Places a call to phone; needs the CALL_PHONE permission.
     */
    fun call(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        context.startActivity(intent)
    }
}
