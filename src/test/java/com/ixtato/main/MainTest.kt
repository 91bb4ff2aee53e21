/*
 * Exercises MainActivity under Robolectric: its three pages and bottom tabs kept in step, and the
 * double back press that exits. It also covers the update check, which offers a download, asks
 * again off Wi-Fi, opens a finished download with an install intent, and reports a failed check as
 * a toast. The last test walks from the launcher through login into main. Helpers seed
 * StubBackend's version, find the newest ConfirmDialog and press its buttons.
 */
package com.ixtato.main

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtato.android.LauncherActivity
import com.ixtato.host.Host
import com.ixtato.main.adapter.ViewPagerAdapter
import com.ixtato.login.ui.LoginActivity
import com.ixtato.main.widget.ConfirmDialog
import com.ixtato.stub.StubBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every read wraps the current DownloadManager in a fresh shadow rather
     * than holding one.
     */
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    // Requests run at once, so a screen's answers have all arrived after its first idle.
    @Before fun syncRequests() { RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } }
    /**
     * Puts RxJava's schedulers back so the trampoline from syncRequests does not reach other
     * tests.
     */
    @After fun reset() = RxJavaPlugins.reset()

    private fun main(version: String? = null): MainActivity {
        if (version != null) {
            // The version text is spliced raw into the JSON, so main("null") writes
            // {"version":null}.
            val seed = File.createTempFile("seed", ".json").apply { writeText("""{"version":$version}""") }
            // The property is set only around StubBackend.reset and cleared right after, so later
            // resets in the same run see no seed.
            System.setProperty("stub.seed", seed.path)
            StubBackend.reset()
            System.clearProperty("stub.seed")
        }
        // Without a version the backend is not reset and keeps whatever state it already had.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.idle() }
    }

    private val newer = """{"version":2}"""

    /**
     * Returns the last ConfirmDialog among the dialogs shown so far, or null if there is none.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().lastOrNull()
    private fun ConfirmDialog.text() = findViewById<TextView>(R.id.dialog_confirm_title).text.toString()
    /**
     * Clicks the button with the given id, then idles so the dialog's follow-up work has run
     * before the test checks it.
     */
    private fun ConfirmDialog.press(id: Int) = findViewById<View>(id).performClick().also { Host.idle() }

    /**
     * Lists the simple class names of every page the pager's adapter returns, in page order.
     */
    private fun pages(activity: MainActivity) = (activity.findViewById<ViewPager>(R.id.view_pager).adapter as ViewPagerAdapter)
        .let { a -> (0 until a.count).map { a.getItem(it).javaClass.simpleName } }

    private fun launch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
    }

    private fun next(cls: Class<*>): Intent {
        // Waits until a start is queued, then removes it and checks its target class. The intent
        // is returned so the next screen can be built from it.
        Host.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
    }

    @Test
    fun tabsAndPagesFollowEachOther() {
        val activity = main()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(listOf("HomeFragment", "ReadFragment", "MineFragment"), pages(activity))
        activity.findViewById<View>(R.id.navigation_read).performClick()
        assertEquals(1, pager.currentItem)
        // Setting the page directly must move the selected tab too, not only a tab click moving
        // the page.
        pager.currentItem = 2
        assertEquals(R.id.navigation_mine, nav.selectedItemId)
        pager.currentItem = 0
        assertTrue(nav.menu.getItem(0).isChecked)
        assertFalse(nav.menu.getItem(2).isChecked)
    }

    @Test
    fun backAsksAgainAndTwoPressesWithinOneAndAHalfSecondsExit() {
        val activity = main()
        val shown = ShadowToast.shownToastCount()
        activity.onBackPressed()
        // 1600 ms is past 1.5 s, so the second press counts as a first one again, giving two
        // toasts and no exit.
        Thread.sleep(1600)
        activity.onBackPressed()
        assertEquals(shown + 2, ShadowToast.shownToastCount())
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The exit ends the process: stopped here, it surfaces as a SecurityException.
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission check, including the one that setSecurityManager(null)
            // in the finally block needs.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { throw SecurityException() }
        })
        try {
            // This third press comes right after the second, inside the window, so it exits.
            assertThrows(SecurityException::class.java) { activity.onBackPressed() }
        } finally {
            // Restored in finally so a failed assertion does not leave exits blocked for later
            // tests.
            System.setSecurityManager(null)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newVersionOnWifiDownloadsAndOffersTheInstall() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        main(newer)
        val dialog = dialog()!!
        assertEquals("发现新版本:\n是否下载更新?", dialog.text())
        dialog.press(R.id.dialog_confirm_sure)
        assertFalse(dialog.isShowing)
        val request = downloads.getRequest(0)
        assertTrue(shadowOf(request).uri.toString().endsWith("/files/app.apk"))
        // The download is marked successful before the completion broadcast, and only then is the
        // install intent expected.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        Host.idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun offWifiAsksFirstAndAFailedDownloadOffersNothing() {
        main(newer)
        // Without the Wi-Fi setup of the previous test, the first confirm leads to a second dialog
        // instead of a download.
        dialog()!!.press(R.id.dialog_confirm_sure)
        val ask = dialog()!!
        assertEquals("目前手机不是WiFi状态\n确认是否继续下载更新？", ask.text())
        assertEquals(0, downloads.requestCount)
        ask.press(R.id.dialog_confirm_sure)
        assertEquals(1, downloads.requestCount)
        // The status is never set to successful here, so the completion broadcast must start
        // nothing.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        Host.idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun cancelClosesTheOffer() {
        main(newer)
        val dialog = dialog()!!
        dialog.press(R.id.dialog_confirm_cancle)
        assertFalse(dialog.isShowing)
        assertEquals(0, downloads.requestCount)
    }

    @Test
    fun sameVersionShowsNothingAndAFailedCheckTellsItsError() {
        main()
        assertNull(dialog())
        // Seeds a null version. The check then fails, and its HTTP 500 error is shown as a toast,
        // again without a dialog.
        main("null")
        assertNull(dialog())
        assertTrue(ShadowToast.showedToast("error HTTP 500 Internal Server Error"))
    }

    @Test
    fun launcherLoginAndMain() {
        launch()
        // The login screen is built from the very intent the launcher queued, so its extras reach
        // it too.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(LoginActivity::class.java)).setup().get()
        login.findViewById<EditText>(R.id.phone).setText("13800000001")
        login.findViewById<EditText>(R.id.password).setText("123456")
        login.findViewById<View>(R.id.login).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup().get()
        Host.idle()
        assertEquals(listOf("HomeFragment", "ReadFragment", "MineFragment"), pages(main))
    }
}
