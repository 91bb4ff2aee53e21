/*
 * Tests the missing-student list of exam 201 against the stub backend. open builds the activity
 * and waits for its adapter, and row reads the first four texts of a row: number, name, room and
 * status label. register presses scan with the camera permission granted, picks one of the bottom
 * menu's options and returns the intent that was started. answer feeds that intent back as
 * RESULT_OK, and rows added by either route show at the top.
 */
package com.ixtato.mine

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtato.host.Host
import com.ixtato.mine.ui.activity.*
import com.ixtato.scan.ScanActivity
import com.ixtato.stub.StubBackend
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MissingStudentTest {
    private lateinit var activity: MissingStudentActivity
    // A getter, so each read sees the activity that open set most recently.
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycler_view)

    private fun open() {
        activity = Robolectric.buildActivity(MissingStudentActivity::class.java, Intent().putExtra("id", "201")).setup().get()
        Host.waitUntil { list.adapter != null }
    }

    private fun row(i: Int) = Host.texts(list.getChildAt(i)).take(4)

    private fun scan(grant: Boolean) {
        activity.findViewById<View>(R.id.scan).performClick()
        Host.idle()
        Host.answerPermissions(activity, grant)
    }

    private fun register(option: String, cls: Class<*>): Intent {
        scan(true)
        val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.bottom_menu_items)
        (0 until 4).map { menu.getChildAt(it) as TextView }.first { it.text == option }.performClick()
        return started(cls)
    }

    private fun answer(request: Intent, data: Intent?) = shadowOf(activity).receiveResult(request, RESULT_OK, data)

    @Test
    fun registeredStudentsAreListedAndAddedAtTheTop() {
        open()
        assertEquals(listOf("2019010103", "王五", "A101", "缺考"), row(0))
        assertEquals("走错考场", row(1)[3])
        val scan = register("缺考", ScanActivity::class.java)
        // A null answer must add nothing; only the later answer that carries a number raises the
        // count to three.
        answer(scan, null)
        answer(scan, Intent().putExtra("result_text", "2019010105"))
        Host.waitUntil { list.childCount == 3 }
        assertEquals(listOf("2019010105", "钱七", "B203", "缺考"), row(0))
        // Each option other than absence opens the add screen with its own status code (91, 92 or
        // 93), and the row that comes back is labelled with that option.
        for ((option, code) in listOf("条码损坏" to 91, "走错考场" to 92, "其它" to 93)) {
            val add = register(option, AddMissingStudentActivity::class.java)
            assertEquals(listOf("201", code), add.run { listOf(getStringExtra("exam_id"), getIntExtra("status", 0)) })
            answer(add, Intent().putExtra("sn", "9$code").putExtra("name", "周九").putExtra("room", "暂无").putExtra("status", code))
            Host.idle()
            assertEquals(listOf("9$code", "周九", "暂无", option), row(0))
        }
    }

    @Test
    fun aStudentAddedWhenTheListFailedToLoadLoadsIt() {
        // An empty seed makes the load fail with exam-not-found; reset restores the default data,
        // and adding a student then loads the two default rows.
        seed("{}")
        activity = Robolectric.buildActivity(MissingStudentActivity::class.java, Intent().putExtra("id", "201")).setup().get()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "考试不存在" }
        StubBackend.reset()
        answer(register("其它", AddMissingStudentActivity::class.java), Intent().putExtra("sn", "993").putExtra("status", 93))
        Host.waitUntil { list.childCount == 2 }
    }

    @Test
    fun deletingRemovesTheRowHereAndOnTheServer() {
        open()
        // Deletes the top row twice, waiting for one row and then none; reopening proves the
        // server dropped them as well.
        for (left in 1 downTo 0) {
            list.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
            confirmDialog("确定删除该缺考学生吗？")
            Host.waitUntil { list.childCount == left }
        }
        assertTrue(Host.visibleTexts(activity).contains("暂无数据"))
        open()
        assertEquals(0, list.childCount)
        assertTrue(Host.visibleTexts(activity).contains("暂无数据"))
    }

    @Test
    fun refusedCameraOrUnknownNumberAddsNothing() {
        open()
        scan(false)
        // Refusing the camera shows a toast; granting it afterwards lets register reach the scan
        // screen.
        assertEquals("不在询问", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(register("缺考", ScanActivity::class.java), Intent().putExtra("result_text", "123"))
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "考号不存在：123" }
        // The unknown number 123 is reported, and the two default rows stay as they were.
        assertEquals(2, list.childCount)
    }
}
