/*
 * Tests the answer report of a task: for id 101 the list holds two questions, each row binding its
 * text, its options and a pie view of how many students chose each option. For id 999 the request
 * fails and the empty text shows the error. Rows are scrolled to and the looper run before
 * reading, so that the RecyclerView has bound them.
 */
package com.ixtato.read

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtato.host.Host
import com.ixtato.read.ui.activity.AnswerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnswerReportTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun report(id: String): AnswerActivity {
        val intent = Intent(app, AnswerActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(AnswerActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachQuestionShowsItsOptionsAndHowManyChoseEach() {
        val list = report("101").findViewById<RecyclerView>(R.id.recycler_view)
        Host.waitUntil { list.adapter?.itemCount == 2 }
        fun text(row: Int, id: Int): String {
            list.scrollToPosition(row)
            Host.idle()
            // findViewHolderForAdapterPosition gives null for rows that are not bound, hence the
            // scroll and idle above.
            return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
        }
        assertEquals("1. 函数 f(x)=x² 在 x=1 处的导数是", text(0, R.id.question))
        assertEquals("A. 1\n\nB. 2\n\nC. 3\n\nD. 4", text(0, R.id.question_opt))
        val canvas = Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pie_view).draw(canvas)
        val drawn = shadowOf(canvas)
        // Drawing the pie onto a bitmap canvas records four rects, then the counts and letters in
        // order: A 1, B 3, C 0, D 1.
        assertEquals(4, drawn.rectPaintHistoryCount)
        assertEquals(listOf("1人", "3人", "0人", "1人", "A", "B", "C", "D"),
            (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text })
        assertEquals("2. 下列函数中是奇函数的是", text(1, R.id.question))
    }

    @Test
    fun aFailedRequestIsShownAndBackCloses() {
        val a = report("999")
        val empty = a.findViewById<TextView>(R.id.empty)
        Host.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("请求出错", empty.text.toString())
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }
}
