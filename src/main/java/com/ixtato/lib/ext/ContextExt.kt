/*
 * Shows short toasts from a string, or from a lambda returning one, using the application context
 * from BaseApplication.INSTANCE rather than the receiver.
 */
package com.ixtato.lib.ext

import android.content.Context
import android.widget.Toast
import com.ixtato.lib.base.BaseApplication

fun Context.toast(value: () -> String) {
    Toast.makeText(BaseApplication.INSTANCE.applicationContext, value(), Toast.LENGTH_SHORT).show()
}

fun Context.toast(value: String) {
    Toast.makeText(BaseApplication.INSTANCE.applicationContext, value, Toast.LENGTH_SHORT).show()
}
