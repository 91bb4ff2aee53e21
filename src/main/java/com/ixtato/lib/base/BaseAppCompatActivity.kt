/*
 * Base for single-screen activities that fixes the orientation, can hide the title bar and go full
 * screen, inflates the subclass layout, then runs two setup hooks in order. Subclasses supply
 * getLayoutId and onSettingUpDataView, while onSettingUpData is an optional step called right
 * after. It also offers resource lookups through the application context, toasts, and a single
 * tracked progress dialog.
 */
package com.ixtato.lib.base

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixtato.lib.widget.dialog.CustomProgressDialog

/**
 * 单界面Activity基类
 */
abstract class BaseAppCompatActivity : AppCompatActivity() {

    private var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set before super.onCreate; true gives portrait in either direction
        // following the sensor, false locks landscape.
        requestedOrientation = if (setOrientation()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, because Android throws if a
        // feature is requested after content is added.
        if (requestWindow()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)
        }
        setContentView(this.getLayoutId())

        // The layout is already inflated here, so subclasses can look up their views.
        this.onSettingUpDataView()

        this.onSettingUpData()
    }

    /**
     * 获取布局Id
     */
    abstract fun getLayoutId(): Int

    /**
     * 是否需要去除标题栏
     */
    open fun requestWindow(): Boolean {
        return false
    }

    /**
     * 是否设置横竖屏
     */
    open fun setOrientation(): Boolean {
        return true
    }

    /**
     * 加载布局View后，进行数据初始化操作
     */
    abstract fun onSettingUpDataView()

    open fun onSettingUpData() {}

    /**
     * Get the color
     */
    protected fun getColorByResId(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(applicationContext, resId)
    }

    /**
     * Get the string
     */
    protected fun getStringByResId(@StringRes resId: Int): String {
        return applicationContext.getString(resId)
    }

    /**
     * Get the drawable
     */
    protected fun getDrawableByResId(@DrawableRes resId: Int): Drawable {
        // The !! turns a null lookup result into a NullPointerException.
        return ContextCompat.getDrawable(applicationContext, resId)!!
    }

    fun getDefValue(value: String, defValue: String): String {
        // Only the empty string falls back, since value cannot be null: "" gives defValue and "a"
        // gives "a".
        return if (TextUtils.isEmpty(value)) defValue else value
    }

    /**
     * 提示信息
     */
    fun showToast(msg: String) {
        Toast.makeText(this.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示进度条
     */
    @Suppress("unused")
    fun showProgressDialog() {
        showProgressDialog(false)
    }

    /**
     * 显示进度条
     */
    fun showProgressDialog(isFullScreen: Boolean) {
        // Each call creates a new dialog in place of the one shown before, so dismissProgressDialog
        // leaves none behind.
        progressDialog?.dismiss()
        progressDialog = CustomProgressDialog(this, isFullScreen)
        progressDialog!!.show()
    }

    /**
     * 隐藏进度条
     */
    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
