/*
 * Runs the re-inspection screen on task 101 through the same MarkingScreen helpers as the marking
 * tests. For user 1, each paper opens with its stored score, which a tap replaces and confirm
 * saves before the next marked paper loads. savedScore asks the read service what was stored. For
 * user 2 the load fails.
 */
package com.ixtato.read

import com.ixtato.host.Host
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.MarkingScreen.bindImages
import com.ixtato.read.MarkingScreen.click
import com.ixtato.read.MarkingScreen.confirm
import com.ixtato.read.MarkingScreen.crops
import com.ixtato.read.MarkingScreen.saveTheLast
import com.ixtato.read.MarkingScreen.savedScore
import com.ixtato.read.MarkingScreen.tap
import com.ixtato.read.MarkingScreen.text
import com.ixtato.read.model.AgainInspectionAnswerBean
import com.ixtato.read.ui.activity.AgainInspectionAnswerActivity
import com.ixtato.read.viewmodel.setAgainCorpImage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AgainInspectionTest {

    private fun inspect(uid: String = "1") = MarkingScreen.open(AgainInspectionAnswerActivity::class.java, uid)

    @Test
    fun aNewScoreIsSavedAndTheNextMarkedPaperLoadsByItsIdUntilTheLast() {
        val a = inspect()
        assertEquals("总分：10", a.text(R.id.all_score))
        // The first paper opens with its stored 8 out of 10, and with two crops.
        assertEquals("8", a.text(R.id.real_score))
        assertEquals(listOf("240x80", "240x80"), a.crops())
        a.tap("9")
        a.confirm("第2卷")
        assertEquals("6.5", a.text(R.id.real_score))
        // Paper 1001 now stores the tapped 9, while the next paper shows its own stored 6.5.
        assertEquals("9", savedScore("101", "1001"))
        a.saveTheLast("7", "第2卷")
    }

    @Test
    fun theMarkingRulesHoldHereToo() {
        val a = inspect()
        a.click(R.id.last)
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast())
        a.tap("10")
        // Adding a half point to 10 gives 10.5, which is over the total, so confirm refuses it.
        a.tap(".5")
        assertEquals("10.5", a.text(R.id.real_score))
        a.click(R.id.confirm_img)
        assertEquals("分数不合理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withAutoSwitchATooHighScoreIsRefused() {
        // With the switch on and a delay of zero seconds, a tap saves by itself, so the refusal
        // comes without pressing confirm.
        SPUtils.put(RuntimeEnvironment.getApplication(), AppConstant.SWITCH, true)
        SPUtils.put(RuntimeEnvironment.getApplication(), AppConstant.SETTING_SECOND, 0)
        val a = inspect()
        a.tap("10")
        a.tap(".5")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("分数不合理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaperWithoutImagesShowsNoneAndACropPastTheScanIsReported() =
        inspect().bindImages(::setAgainCorpImage, Array<AgainInspectionAnswerBean.ReturnDataBean.ImgBean>::class.java)

    @Test
    fun aFailedLoadIsReported() {
        inspect(uid = "2")
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("加載失敗", ShadowToast.getTextOfLatestToast())
    }
}
