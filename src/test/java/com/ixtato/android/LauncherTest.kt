/*
 * Checks the launcher under Robolectric. With storage granted, it opens exactly one next screen
 * after at least a second: login, or main once a user id is stored. A denied request finishes it
 * unless a rationale may be shown. Routing works with no setup in the test.
 */
package com.ixtato.android

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtato.host.Host
import com.ixtato.login.ui.ChangePwdActivity
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.login.ui.LoginActivity
import com.ixtato.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun grantedStorageStartsOneScreenAfterASecond() {
        shadowOf(app).grantPermissions(*storage)
        assertEquals(listOf(LoginActivity::class.java.name), launchAndCollectStarts())
        // Once a user id is stored, the same launch goes to MainActivity instead.
        SPUtils.put(app, AppConstant.USER_ID, "1")
        assertEquals(listOf(MainActivity::class.java.name), launchAndCollectStarts())
    }

    private fun launchAndCollectStarts(): List<String> {
        val start = System.currentTimeMillis()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Host.waitUntil { launcher.isFinishing }
        // At least 1000 ms must pass between building the launcher and its finishing.
        assertTrue(System.currentTimeMillis() - start >= 1000)
        // A further 500 ms of waiting plus an idle means a late second start would still be
        // collected.
        Thread.sleep(500)
        Host.idle()
        // Drains every queued start until nextStartedActivity returns null. A list of one
        // therefore means exactly one screen, and the next call starts from an empty queue.
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
    }

    @Test
    fun denialFinishesUnlessItMayBeAskedAgain() {
        val denied = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(Host.answerPermissions(denied, false))
        assertEquals("权限未获得", ShadowToast.getTextOfLatestToast())
        assertTrue(denied.isFinishing)
        // With a rationale allowed for both permissions, the same denial keeps the launcher open
        // and shows a different toast.
        storage.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val asked = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(Host.answerPermissions(asked, false))
        assertEquals("不在询问", ShadowToast.getTextOfLatestToast())
        assertFalse(asked.isFinishing)
    }

    @Test
    fun startUpInitialisesRouting() {
        // The test calls no routing init of its own, so the path resolving to ChangePwdActivity
        // shows routing was ready from app start-up.
        ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY_CHANGE_PWD).navigation()
        Host.idle()
        assertEquals(ChangePwdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
