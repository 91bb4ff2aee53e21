/*
 * Shows a two-button confirm dialog with the given message. The public overload forwards fixed
 * labels to a private builder. That builder wires the caller's listener to the positive button,
 * makes the negative button only dismiss, and recolours both buttons from library colour
 * resources.
 */
package com.ixtato.lib.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.lib.R

object DialogUtil {

    private fun showDialog(
        context: Context,
        hint: String,
        rightTv: String = "确定",
        leftTv: String = "取消",
        listener: DialogInterface.OnClickListener
    ) {
        val dialog: AlertDialog =
            AlertDialog
                .Builder(context)
                .setMessage(hint)
                .setPositiveButton(rightTv, listener)
                .setNegativeButton(
                    leftTv
                ) { di, _ -> di.dismiss() }
                .create()
        dialog.show()
        // getButton only returns the buttons after show() has built the dialog, so the colours are
        // set after that call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.main_text_color))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.main))
    }

    fun showDialog(
        context: Context,
        hint: String,
        listener: DialogInterface.OnClickListener
    ) {
        showDialog(context, hint, "确定", "取消", listener)
    }

}
