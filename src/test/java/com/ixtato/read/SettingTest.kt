/*
 * Robolectric tests of SettingActivity: its switch is stored in SPUtils under AppConstant.SWITCH,
 * and turning it on opens a popup list of delays whose pick is stored under SETTING_SECOND. A
 * stored switch is restored on creation, and only the back view finishes the screen.
 */
package com.ixtato.read

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtato.host.Host
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun setting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun switchStoresItAndOpensTheDelaysWhosePickIsKept() {
        val activity = setting()
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_compat)
        switch.isChecked = true
        assertEquals(true, SPUtils.get(app, AppConstant.SWITCH, false))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // The popup's rows are bound on the main looper, so it is idled before they are read.
        Host.idle()
        fun selected() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isSelected }
            .map { (it as android.widget.TextView).text.toString() }
        assertEquals(listOf("1", "2", "3", "4", "5"), Host.texts(list))
        assertEquals(listOf("2"), selected())
        list.getChildAt(3).performClick()
        Host.idle()
        // Row index 3 shows "4" but stores 3, so the stored value is the row index, not its text.
        assertEquals(3, SPUtils.get(app, AppConstant.SETTING_SECOND, 1))
        assertEquals(listOf("4"), selected())
        // Turning it off must store false and dismiss the same popup.
        switch.isChecked = false
        assertEquals(false, SPUtils.get(app, AppConstant.SWITCH, true))
        assertFalse(popup.isShowing)
    }

    @Test
    fun storedSwitchIsRestoredWithoutOpeningTheDelays() {
        SPUtils.put(app, AppConstant.SWITCH, true)
        val activity = setting()
        // Restoring the stored state must not count as turning the switch on, so no popup may
        // appear.
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switch_compat).isChecked)
        assertNull(shadowOf(app).latestPopupWindow)
    }

    @Test
    fun onlyTheBackImageClosesTheScreen() {
        val activity = setting()
        // Back is expected to be ignored; the back view then finishes the screen with the default
        // RESULT_CANCELED.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
