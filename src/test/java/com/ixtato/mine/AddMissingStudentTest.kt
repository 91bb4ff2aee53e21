/*
 * Drives the add-missing-student screen under Robolectric, with each test instance building its
 * own activity for exam 201 and status 92. The helpers build on each other: click presses a field
 * and can check the toast, pick opens a field's list dialog and chooses a row, scan feeds a
 * scanned number back, and submit fills every field before accepting the summary dialog. Outcomes
 * are read from field texts, toasts and the result intent the activity sets before finishing.
 */
package com.ixtato.mine

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.widget.*
import com.ixtato.host.Host
import com.ixtato.mine.ui.activity.AddMissingStudentActivity
import com.ixtato.scan.ScanActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AddMissingStudentTest {
    // The initialiser runs once per test instance, so no activity is shared between tests; waiting
    // for the loading dialog to close keeps later clicks from landing under it.
    private val add = Robolectric.buildActivity(AddMissingStudentActivity::class.java,
        Intent().putExtra("exam_id", "201").putExtra("status", 92)).setup().get()
        .also { Host.waitUntil { !ShadowDialog.getLatestDialog().isShowing } }

    private fun text(id: Int) = add.findViewById<TextView>(id).text.toString()

    private fun click(id: Int, toast: String? = null) {
        add.findViewById<TextView>(id).performClick()
        Host.idle()
        // With a toast given, it must be the latest one shown; with null, nothing is checked.
        toast?.let { assertEquals(it, ShadowToast.getTextOfLatestToast()) }
    }

    private fun pick(id: Int, index: Int) {
        click(id)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        Host.idle()
    }

    private fun scan() {
        click(R.id.number)
        // started takes the next started intent and asserts it targets ScanActivity, so the click
        // must come first; the answer carries the number 9001.
        shadowOf(add).receiveResult(started(ScanActivity::class.java), RESULT_OK, Intent().putExtra("result_text", "9001"))
    }

    private fun submit(sn: String) {
        pick(R.id.school_tv, 1)
        pick(R.id.profession_tv, 0)
        scan()
        add.findViewById<TextView>(R.id.name_tv).text = "周九"
        add.findViewById<TextView>(R.id.sn_tv).text = sn
        click(R.id.confirm)
        // The summary repeats the choices above: school row 1, profession row 0, number 9001 and
        // the typed name.
        confirmDialog("学院-经济管理学院 专业-会计学 考号-9001 姓名-周九 确认提交该学生吗？")
    }

    @Test
    fun aConfirmedStudentIsHandedBack() {
        // The sn field is left empty, yet the result carries the scanned 9001 as sn, "暂无" as room
        // and status 92 from the launch intent.
        submit("")
        Host.waitUntil { add.isFinishing }
        assertEquals(RESULT_OK, shadowOf(add).resultCode)
        val result = shadowOf(add).resultIntent
        assertEquals(listOf("9001", "周九", "暂无"), listOf("sn", "name", "room").map { result.getStringExtra(it) })
        assertEquals(92, result.getIntExtra("status", 0))
    }

    @Test
    fun aRefusedStudentStaysWithTheServersMessage() {
        submit("2019010103")
        // With sn 2019010103, which the list tests show as already registered, the server's
        // refusal appears as a toast and the screen stays open.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "该学生已登记" }
        assertFalse(add.isFinishing)
    }

    @Test
    fun withoutASchoolListBothPickersSayDataError() {
        // Colleges seeded as null before a second activity is built leave both pickers with no
        // list.
        seed("""{"colleges":null}""")
        val bare = Robolectric.buildActivity(AddMissingStudentActivity::class.java, Intent().putExtra("exam_id", "201")).setup().get()
        Host.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        for (id in listOf(R.id.school_tv, R.id.profession_tv)) {
            bare.findViewById<TextView>(id).performClick()
            assertEquals("数据错误", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun eachFieldIsCheckedInTurn() {
        // The checks run in a fixed order: school, profession, number, then name; each step below
        // satisfies one check and exposes the next. Choosing a new school resets the profession to
        // its placeholder.
        click(R.id.confirm, "请选择二级学院")
        click(R.id.profession_tv, "请选择二级学院")
        pick(R.id.school_tv, 0)
        pick(R.id.profession_tv, 1)
        assertEquals("计算机科学与技术", text(R.id.profession_tv))
        pick(R.id.school_tv, 1)
        assertEquals(listOf("经济管理学院", "点击选择"), listOf(text(R.id.school_tv), text(R.id.profession_tv)))
        click(R.id.confirm, "请选择学生专业")
        pick(R.id.profession_tv, 0)
        click(R.id.confirm, "请添加学临时号")
        scan()
        click(R.id.confirm, "请填写姓名")
    }
}
