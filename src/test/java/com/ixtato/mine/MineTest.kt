/*
 * Holds helpers shared by the mine tests, plus the tests for the personal page and the exam list.
 * app, next and started read the application's queue of started activities, and started also
 * asserts the target class. seed replaces the stub backend's data for one reset, and confirmDialog
 * checks and accepts the latest AlertDialog. MineTest reaches its activity through a lazy property
 * that stores a user and school name first. ExamListTest opens the list for a given user id.
 */
package com.ixtato.mine

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtato.host.Host
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.login.ui.*
import com.ixtato.mine.ui.activity.*
import com.ixtato.mine.ui.fragment.MineFragment
import com.ixtato.stub.StubBackend
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

val app: android.app.Application get() = RuntimeEnvironment.getApplication()

fun next(): Intent = shadowOf(app).nextStartedActivity

/**
 * Each call removes one intent from the queue, so calls must come in the same order as the clicks
 * that started them.
 */
fun started(cls: Class<*>): Intent = next().also { assertEquals(cls.name, it.component!!.className) }

/** Seeds the stub backend from [json]; the next test's start seeds it from the default file again. */
fun seed(json: String) {
    // The property only has to exist during the reset, so it is set just before and cleared just
    // after; the temp file's path points to the seed.
    System.setProperty("stub.seed", File.createTempFile("seed", ".json").apply { writeText(json) }.path)
    StubBackend.reset()
    System.clearProperty("stub.seed")
}

fun confirmDialog(message: String) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // Reads the standard android.R.id.message view, then presses the positive button and runs the
    // looper so its effects are visible.
    assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    Host.idle()
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Lazy, so a test can store more preferences, such as phone and user id, before the page is
     * first touched.
     */
    private val mine by lazy {
        SPUtils.put(app, AppConstant.USER_NAME, "王老师")
        SPUtils.put(app, AppConstant.SCHOOL_NAME, "星辰学院")
        // Recreated as after a rotation
        Robolectric.buildActivity(MineActivity::class.java).setup().recreate().get().also { Host.idle() }
    }

    private fun click(id: Int) = mine.findViewById<View>(id).performClick().also { Host.idle() }

    @Test
    fun minePageShowsTheUserAndOpensItsPages() {
        // After the recreate, exactly one MineFragment must be attached, so the fragment is not
        // added a second time.
        assertEquals(1, mine.supportFragmentManager.fragments.filterIsInstance<MineFragment>().size)
        assertTrue(Host.visibleTexts(mine).containsAll(listOf("王老师", "星辰学院")))
        click(R.id.scan)
        started(ExamListActivity::class.java)
        click(R.id.change_psd)
        started(ChangePwdActivity::class.java)
        click(R.id.app_info)
        // app_info opens the system details screen for this application's package.
        assertEquals(listOf("android.settings.APPLICATION_DETAILS_SETTINGS", "package:" + app.packageName), next().run { listOf(action, dataString) })
        assertTrue(ARouter.getInstance().build(ARouterPath.MINE_FRAGMENT_MAIN).navigation() is MineFragment)
    }

    @Test
    fun contactUsCallsOnlyWithPermission() {
        click(R.id.contact_us)
        // Denying the permission must show a toast; the none check drains the whole queue, proving
        // no ACTION_CALL was started.
        Host.answerPermissions(mine, false)
        assertEquals("没有打电话权限", ShadowToast.getTextOfLatestToast())
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_CALL })
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Once the permission is granted, a second click dials directly.
        click(R.id.contact_us)
        assertEquals(listOf(Intent.ACTION_CALL, "tel:55500000"), next().run { listOf(action, dataString) })
    }

    @Test
    fun exitForgetsTheUserAndGoesToLogin() {
        SPUtils.put(app, AppConstant.PHONE, "13800000001")
        SPUtils.put(app, AppConstant.USER_ID, "1")
        // An alias kept in its own preferences file must be removed on exit, and share_data
        // emptied completely.
        val alias = app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
        alias.edit().putString("alias", "13800000001").commit()
        click(R.id.exit_rl)
        confirmDialog("确定退出当前账号？")
        assertNull(alias.getString("alias", null))
        assertTrue(app.getSharedPreferences("share_data", Context.MODE_PRIVATE).all.isEmpty())
        assertTrue(mine.isFinishing)
        started(LoginActivity::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class ExamListTest {
    private fun open(uid: String?): ExamListActivity {
        uid?.let { SPUtils.put(app, AppConstant.USER_ID, it) }
        // Clears earlier toasts, so a toast left by an earlier open in the same test cannot end
        // the wait.
        ShadowToast.reset()
        val list = Robolectric.buildActivity(ExamListActivity::class.java).setup().get()
        // Either outcome ends the wait: a toast for a failed or empty answer, or a first bound
        // row.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null || list.findViewById<RecyclerView>(R.id.recycler_view).childCount > 0 }
        return list
    }

    @Test
    fun rowsOpenTheirMissingStudents() {
        val list = open("1")
        assertTrue(Host.visibleTexts(list).containsAll(listOf("高等数学期末考试", "A101", "大学英语期末考试", "B203")))
        // Child 1 is the second exam, and its id 202 is passed on as the id extra.
        list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        assertEquals("202", started(MissingStudentActivity::class.java).getStringExtra("id"))
        list.findViewById<View>(R.id.back).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun noExamsOrAFailingAnswerShowTheEmptyText() {
        // With no user id stored, the server reports a missing user; user 2 has no exams. Both
        // cases must show the empty text.
        for ((uid, message) in listOf(null to "用户不存在", "2" to "暂无考试数据")) {
            val list = open(uid)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty_tv).visibility)
        }
    }
}
