/*
 * A settings screen that keeps an on/off flag under AppConstant.SWITCH in SPUtils and mirrors it
 * on switch_compat. Turning the switch on opens a popup grid of five choices below `reading`, and
 * the chosen position is stored under AppConstant.SETTING_SECOND. The popupWindow field is shared
 * by the switch listener, showPopupWindow and onDestroy. The adapter is created only inside
 * showPopupWindow.
 */
package com.ixtato.read.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.R

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseAppCompatActivity(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun onSettingUpDataView() {
        // The flag defaults to false when nothing is stored. Setting isChecked before the listener
        // is attached keeps this restore from writing back or opening the popup.
        switch_compat.isChecked = SPUtils.get(this, AppConstant.SWITCH, false) as Boolean
        switch_compat.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    SPUtils.put(this@SettingActivity, AppConstant.SWITCH, true)
                    // Each check builds a new PopupWindow and replaces the reference held in
                    // popupWindow.
                    showPopupWindow()
                }
                else -> {
                    SPUtils.put(this@SettingActivity, AppConstant.SWITCH, false)
                    // popupWindow is still null if the switch is turned off before it was ever
                    // turned on in this activity.
                    if (null != popupWindow) {
                        popupWindow!!.dismiss()
                    }
                }
            }
        }
        back.setOnClickListener(this)
    }

    private var popupWindow: PopupWindow? = null
    // Assigned in showPopupWindow before any item click can read it.
    private lateinit var adapter: SimpleAdapter<String>

    private fun showPopupWindow() {
        val view = LayoutInflater.from(this@SettingActivity)
                .inflate(R.layout.popup_time_set, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        popupWindow = PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val lists = listOf("1", "2", "3", "4", "5")

        recyclerView.layoutManager = GridLayoutManager(this@SettingActivity, 5)
        // The stored value is an index into lists, not the label. The default 1 highlights "2",
        // and a stored 3 highlights "4".
        var selectPosition = SPUtils.get(this@SettingActivity, AppConstant.SETTING_SECOND, 1) as Int
        adapter = object : SimpleAdapter<String>(lists, R.layout.popup_item_second, BR.second) {
            override fun addListener(root: View, itemData: String, position: Int) {
                val textView = root.findViewById<TextView>(R.id.second)
                textView.isSelected = selectPosition == position
                textView.setOnClickListener {
                    selectPosition = position
                    SPUtils.put(this@SettingActivity, AppConstant.SETTING_SECOND, selectPosition)
                    // Rebinding all items reruns addListener, so the old item loses isSelected and
                    // the tapped one gains it.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        recyclerView.adapter = adapter
        // The popup spans the full width below `reading`, and its height wraps the grid.
        popupWindow!!.showAsDropDown(reading)
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.back -> {
                finish()
                setResult(Activity.RESULT_CANCELED)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Inside apply the receiver is the window, so dismiss() acts on it before the field is
        // cleared.
        popupWindow?.apply {
            dismiss()
            popupWindow = null
        }
    }

    override fun onBackPressed() {
    }
}
