/*
 * Shows a short toast with the given text, or "default" when none is passed.
 */
package com.ixtato.lib.util

import android.content.Context
import android.widget.Toast

object ToastUtil {


    fun show(context: Context, msg: String = "default") {
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

}
