/*
 * MarkingScreen gathers actions shared by the marking and re-inspection tests: opening a screen on
 * task 101 for a user, reading texts, tapping score choices, confirming, reading crop sizes and
 * binding image lists directly. MarkingTest drives the marking screen with them; user 1 has papers
 * and user 2 has none. Scores are checked on screen and through savedScore, which asks the read
 * service what was stored. The auto-save switch and delay are stored in preferences before a
 * screen opens.
 */
package com.ixtato.read

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.Gson
import com.ixtato.host.Host
import com.ixtato.lib.base.SimpleAdapter
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.SPUtils
import com.ixtato.lib.widget.dialog.CustomProgressDialog
import com.ixtato.read.http.IReadService
import com.ixtato.read.model.StudentAnswerBean
import com.ixtato.read.MarkingScreen.bindImages
import com.ixtato.read.MarkingScreen.click
import com.ixtato.read.MarkingScreen.confirm
import com.ixtato.read.MarkingScreen.crops
import com.ixtato.read.MarkingScreen.saveTheLast
import com.ixtato.read.MarkingScreen.savedScore
import com.ixtato.read.MarkingScreen.tap
import com.ixtato.read.MarkingScreen.text
import com.ixtato.read.ui.activity.ReadStudentAnswerActivity
import com.ixtato.read.ui.activity.SettingActivity
import com.ixtato.read.ui.widget.AnswerMenuDialog
import com.ixtato.read.viewmodel.setCorpImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the marking and re-inspection tests do on a marking screen. */
object MarkingScreen {
    /** Opens the screen on task 101 for the user; user 1 has papers, so it waits for the first. */
    fun <A : Activity> open(screen: Class<A>, uid: String): A {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.put(app, AppConstant.USER_ID, uid)
        return Robolectric.buildActivity(screen, Intent(app, screen).putExtra("id", "101")).setup().get()
            .also { a -> if (uid == "1") Host.waitUntil { a.text(R.id.position_tv) == "第1卷" } }
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The layout that holds the paper's images. */
    fun Activity.images() = findViewById<ScrollView>(R.id.multi_img_content).getChildAt(0) as LinearLayout

    /** The sizes ("WxH") of the paper's images, once loaded and cropped. */
    fun Activity.crops(): List<String> = images().crops()

    /** The sizes ("WxH") of the images that the layout holds, once loaded and cropped. */
    fun LinearLayout.crops(): List<String> {
        // Every child is cast to PhotoView; the wait holds until each one has a bitmap, so the
        // sizes reflect the cropped result.
        val images = (0 until childCount).map { getChildAt(it) as PhotoView }
        Host.waitUntil { images.all { it.drawable is BitmapDrawable } }
        return images.map { (it.drawable as BitmapDrawable).bitmap.run { "${width}x$height" } }
    }

    /** Taps a score choice of the list: ".5", "0", "1"... */
    fun Activity.tap(score: String) {
        val list = findViewById<RecyclerView>(R.id.score_rcy)
        // The choices run ".5" and then 0 to 10, so ".5" sits at position 0 and a score n at n+1;
        // for example "3" is position 4.
        val i = if (score == ".5") 0 else score.toInt() + 1
        // Scrolled and idled first so the holder exists before it is clicked.
        list.scrollToPosition(i)
        Host.idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** Confirms the score shown and waits for the paper given to show. */
    fun Activity.confirm(next: String) {
        click(R.id.confirm_img)
        Host.waitUntil { text(R.id.position_tv) == next }
    }

    /** Saves the last paper, after which none comes, and checks that next stays on it. */
    fun Activity.saveTheLast(score: String, last: String) {
        tap(score)
        click(R.id.confirm_img)
        // This toast shows that no paper followed; pressing next must then leave the position
        // unchanged.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "暂无试卷可以批阅" }
        click(R.id.next)
        assertEquals(last, text(R.id.position_tv))
    }

    /** Binds no images, then one whose region reaches past the right edge of its 240x160 scan. */
    fun <T> Activity.bindImages(bind: (LinearLayout, List<T>) -> Unit, beans: Class<Array<T>>) {
        // An empty list must leave no views. The second bean starts at left 100 with width 240,
        // reaching 340, past the scan's 240-pixel width.
        bind(images(), emptyList())
        assertEquals(0, images().childCount)
        val path = System.getProperty("api.base.url") + "images/paper4.png"
        bind(images(), Gson().fromJson("""[{"path":"$path","left":100,"width":240,"height":160}]""", beans).toList())
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "试卷有误" }
    }

    fun savedScore(task: String, paper: String) = RetrofitUtil.getRetrofit(IReadService::class.java)
        .loadAgainNextData(task, "1", paper).blockingFirst().return_data.trueScore
}

@RunWith(RobolectricTestRunner::class)
class MarkingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun mark(uid: String = "1") = MarkingScreen.open(ReadStudentAnswerActivity::class.java, uid)

    @Test
    fun aScoreIsSavedAndTheNextPaperShows() {
        val a = mark()
        assertEquals("总分：10", a.text(R.id.all_score))
        assertEquals("\u2003参考答案：\u20031. f'(x)=3x²-3，令 f'(x)=0 得 x=±1。\u20032. 极大值 f(-1)=2，极小值 f(1)=-2。",
            a.text(R.id.answer_tv))
        assertEquals(listOf("200x140"), a.crops())
        @Suppress("UNCHECKED_CAST")
        val choices = a.findViewById<RecyclerView>(R.id.score_rcy).adapter as SimpleAdapter<String>
        // Twelve choices: ".5" followed by 0 to 10.
        assertEquals(listOf(".5") + (0..10).map { "$it" }, (0 until choices.itemCount).map { choices.getItem(it) })
        a.tap("3")
        a.tap(".5")
        a.tap(".5")
        // Tapping ".5" twice after 3 still shows 3.5, so the half is not added twice.
        assertEquals("3.5", a.text(R.id.real_score))
        a.confirm("第2卷")
        // Paper 1003 is the first one shown for marking, so the confirmed score is read back from
        // it.
        assertEquals("3.5", savedScore("101", "1003"))
    }

    @Test
    fun scoresAndPapersKeepToTheirBounds() {
        val a = mark()
        // Going back from the first paper is refused, while next moves to the second paper without
        // saving.
        a.click(R.id.last)
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast())
        a.click(R.id.next)
        Host.idle()
        assertEquals("第2卷", a.text(R.id.position_tv))
        a.tap("10")
        a.tap(".5")
        a.click(R.id.confirm_img)
        assertEquals("分数不合理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun afterTheLastPaperOfABatchTheNextBatchLoadsAndAfterTheLastOneItStays() {
        val a = mark()
        a.tap("1")
        a.confirm("第2卷")
        a.tap("2")
        a.confirm("第3卷")
        // The third paper holds two 120x160 crops.
        assertEquals(listOf("120x160", "120x160"), a.crops())
        a.tap("4")
        a.confirm("第4卷")
        a.saveTheLast("5", "第4卷")
    }

    @Test
    fun anAnswerWithoutImagesShowsNoneAndACropPastTheScanIsReported() =
        mark().bindImages(::setCorpImage, Array<StudentAnswerBean.ReturnDataBean.ImgBean>::class.java)

    @Test
    fun withoutPapersNothingCanBeConfirmed() {
        val a = mark(uid = "2")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂无试卷可以批阅", ShadowToast.getTextOfLatestToast())
        a.click(R.id.confirm_img)
        // With no papers, confirm gives its own message, different from the load's toast.
        assertEquals("暂无可以批阅的试卷", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMenuOpensSettingsTogglesTheAnswerExitsAndCloses() {
        val a = mark()
        fun menu(): AnswerMenuDialog {
            a.click(R.id.menu_img)
            return ShadowDialog.getLatestDialog() as AnswerMenuDialog
        }
        var dialog = menu()
        // The menu's label follows the answer's visibility, and each click toggles it.
        assertEquals("隐藏答案", dialog.findViewById<TextView>(R.id.check_answer).text)
        dialog.findViewById<View>(R.id.check_all_answer).performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.answer_tv).visibility)
        dialog = menu()
        assertEquals("显示答案", dialog.findViewById<TextView>(R.id.check_answer).text)
        dialog.findViewById<View>(R.id.check_all_answer).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.answer_tv).visibility)
        menu().findViewById<View>(R.id.read_answer_set).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
        // The switch is stored before the settings result returns; even a cancelled result hides
        // the confirm button.
        SPUtils.put(app, AppConstant.SWITCH, true)
        shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, a.findViewById<View>(R.id.confirm_img).visibility)
        dialog = menu()
        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
        menu().findViewById<View>(R.id.exit).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun withAutoSwitchATapSavesByItselfAfterTheDelayUnlessTooHigh() {
        SPUtils.put(app, AppConstant.SWITCH, true)
        SPUtils.put(app, AppConstant.SETTING_SECOND, 0)
        val a = mark()
        assertEquals(View.GONE, a.findViewById<View>(R.id.confirm_img).visibility)
        val tapped = System.currentTimeMillis()
        a.tap("6")
        Host.waitUntil { a.text(R.id.position_tv) == "第2卷" }
        // Even with a delay of zero, the save comes at least 1000 ms after the tap.
        assertTrue(System.currentTimeMillis() - tapped >= 1000)
        assertEquals("6", savedScore("101", "1003"))
        // The screen's and the view model's progress dialogs are both gone.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<CustomProgressDialog>().none { it.isShowing })
        a.tap("10")
        a.tap(".5")
        // Waits for any toast other than the save toast, which must be the refusal of 10.5.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != "保存成功" }
        assertEquals("分数不合理", ShadowToast.getTextOfLatestToast())
    }
}
