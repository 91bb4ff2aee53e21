/*
 * Robolectric tests of the marking-task screen ReadActivity, whose list loads asynchronously for
 * the user id stored in SPUtils, so each test waits with Host.waitUntil, which idles the main
 * looper until a condition holds or ten seconds pass. User "1" is expected to have two tasks and
 * user "2" none, so changing the stored id between refreshes moves the screen between rows and the
 * empty view. Two further tests check recreation and the crop test page.
 */
package com.ixtato.read

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.ixtato.host.Host
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.datamgr.AppConstant
import com.ixtato.lib.util.SPUtils
import com.ixtato.read.MarkingScreen.crops
import com.ixtato.read.ui.activity.AnswerActivity
import com.ixtato.read.ui.activity.ReadActivity
import com.ixtato.read.ui.activity.ReadStudentAnswerActivity
import com.ixtato.read.ui.activity.TestActivity
import com.ixtato.read.ui.fragment.ReadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val task = "高等数学期末考试 第13题（解答题）"

    private fun open(user: String): ReadActivity {
        // Must run before setup(), because the first load, which the tests wait on without
        // refreshing, is made for this user.
        SPUtils.put(app, AppConstant.USER_ID, user)
        return Robolectric.buildActivity(ReadActivity::class.java).setup().get()
    }

    /** Pulls the list to refresh, as the user would, and waits for the answer. */
    private fun refresh(activity: ReadActivity) {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The listener is read from SwipeRefreshLayout's private mListener field so that onRefresh
        // can be called as a pull gesture would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // Set first, so the wait below ends only when the activity's load turns the spinner off
        // rather than at once.
        swipe.isRefreshing = true
        refresh.onRefresh()
        Host.waitUntil { !swipe.isRefreshing }
    }

    @Test
    fun readPageShowsTwoTabsAndTheUsersTasks() {
        // For a fragment route ARouter's navigation() returns an instance, so this checks that
        // READ_FRAGMENT_MAIN maps to ReadFragment.
        assertTrue(ARouter.getInstance().build(ARouterPath.READ_FRAGMENT_MAIN).navigation() is ReadFragment)
        val activity = open("1")
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val titles = app.resources.getStringArray(R.array.read_tab).toList()
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        Host.waitUntil { task in Host.visibleTexts(activity) }
        assertTrue("大学英语期末考试 第5题（作文）" in Host.visibleTexts(activity))
    }

    @Test
    fun rowTargetsOpenTheirScreensWithTheTaskId() {
        val activity = open("1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Host.waitUntil { list.childCount == 2 }
        val row = list.getChildAt(0)
        // Each target must start its own screen with the first row's task id; nextStartedActivity
        // removes the intent it returns, so each click is checked alone.
        for ((id, screen) in listOf(R.id.exam_qu_tv to ReadStudentAnswerActivity::class.java,
                R.id.answer_tv to AnswerActivity::class.java, R.id.root_rl to TestActivity::class.java)) {
            row.findViewById<View>(id).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals("101", started.getStringExtra("id"))
        }
        // This target only shows a toast, so no further activity may have been started.
        row.findViewById<View>(R.id.loop_tv).performClick()
        assertEquals("正在开发中！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun noTasksShowsTheEmptyText() {
        val activity = open("2")
        val empty = activity.findViewById<View>(R.id.empty)
        Host.waitUntil { empty.visibility == View.VISIBLE }
        assertTrue("暂无阅卷任务" in Host.visibleTexts(activity))
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }

    @Test
    fun refreshReloadsAndAnEmptyAnswerShowsTheEmptyText() {
        val activity = open("1")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Host.waitUntil { list.childCount == 2 }
        val first = list.adapter
        refresh(activity)
        // A refresh is expected to replace the adapter rather than update it in place.
        assertNotSame(first, list.adapter)
        // The id is read again on refresh, so an empty answer for user 2 must leave no items and
        // show the empty view.
        SPUtils.put(app, AppConstant.USER_ID, "2")
        refresh(activity)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty).visibility)
    }

    @Test
    fun refreshAfterAnEmptyLoadShowsTheTasksWithoutTheEmptyText() {
        val activity = open("2")
        val empty = activity.findViewById<View>(R.id.empty)
        Host.waitUntil { empty.visibility == View.VISIBLE }
        SPUtils.put(app, AppConstant.USER_ID, "1")
        refresh(activity)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // GONE, not INVISIBLE: the empty view must leave the layout once tasks return.
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun recreationKeepsOneReadPage() {
        val activity = Robolectric.buildActivity(ReadActivity::class.java).setup().recreate().get()
        // recreate() rebuilds the activity from saved state; the restored fragment must not be
        // joined by a second one.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun cropTestPageShowsTheTwoRegionsOfTheScan() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals(listOf("626x629", "628x282"), activity.findViewById<android.widget.LinearLayout>(R.id.container).crops())
    }
}
