/*
 * Drives LoginActivity and ChangePwdActivity under Robolectric through their real fields and
 * buttons. It checks the toasts for empty and wrong input, and that a wrong password leaves the
 * screen open while a right one finishes it after storing the user and a push alias. It also
 * checks that the change-password form rejects an empty or unchanged new password before
 * submitting.
 */
package com.ixtato.login

import android.content.Context
import android.widget.EditText
import com.ixtato.host.Host
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.login.ui.ChangePwdActivity
import com.ixtato.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh activity on each call, fills both fields and presses login. The caller reads
     * the outcome from toasts, logs or preferences.
     */
    private fun login(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone).setText(phone)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<android.view.View>(R.id.login).performClick()
        return activity
    }

    @Test
    fun emptyFieldsAreRefused() {
        // Each case leaves exactly one field empty, so the toast shows which field was checked,
        // not which check runs first.
        login("", "123456")
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        login("13800000001", "")
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = login("13800000001", "wrong")
        // The toast is awaited rather than read at once, since it comes only after the request
        // returns.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The request went out, and the system log keeps no form field of it.
        assertTrue(ShadowLog.getLogsForTag("okGo").any { "/login" in it.msg })
        assertTrue(ShadowLog.getLogsForTag("okGo").none { "password=" in it.msg })
    }

    @Test
    fun rightPasswordStoresTheUserAndSetsThePushAlias() {
        val activity = login("13800000001", "123456")
        Host.waitUntil { activity.isFinishing }
        // The user record goes to the share_data preferences. The alias, kept under the key alias
        // in a separate file, equals the phone number used to log in.
        val stored = app.getSharedPreferences("share_data", Context.MODE_PRIVATE)
        assertEquals("13800000001", stored.getString(AppConstant.PHONE, null))
        assertEquals("1", stored.getString(AppConstant.USER_ID, null))
        assertEquals("王老师", stored.getString(AppConstant.USER_NAME, null))
        assertEquals("星辰学院", stored.getString(AppConstant.SCHOOL_NAME, null))
        assertEquals("13800000001", app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null))
    }

    @Test
    fun changePasswordChecksBothFields() {
        val activity = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        val old = activity.findViewById<EditText>(R.id.old_pwd_edt)
        val new = activity.findViewById<EditText>(R.id.new_pwd_edt)
        val confirm = activity.findViewById<android.view.View>(R.id.confirm)
        old.setText("123456")
        // Only the old password is filled here, so the empty new field produces the same toast as
        // an empty login password.
        confirm.performClick()
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        new.setText("123456")
        confirm.performClick()
        assertEquals("新密码与旧密码相同", ShadowToast.getTextOfLatestToast())
        new.setText("1234567")
        confirm.performClick()
        assertEquals("提交", ShadowToast.getTextOfLatestToast())
        // The last log entry holds only the lengths, 6 for 123456 and 7 for 1234567, and not the
        // passwords.
        assertEquals("changePwd oldPwd length 6 newPwd length 7", ShadowLog.getLogsForTag("ChangePwdViewModel").last().msg)
        activity.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
