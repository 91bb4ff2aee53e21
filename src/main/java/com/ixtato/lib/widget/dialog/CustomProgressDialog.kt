package com.ixtato.lib.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.android.lib.R

/**
 * Dialog showing a spinning progress indicator. isFullScreen gives it a full-screen window, so a
 * full-screen activity keeps its status bar hidden while it shows.
 */
class CustomProgressDialog(context: Context, isFullScreen: Boolean) :
    Dialog(context, R.style.CustomProgressDialogStyle) {

    init {
        setContentView(R.layout.dialog_custom_progress)
        setCanceledOnTouchOutside(false)
        if (isFullScreen) {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
