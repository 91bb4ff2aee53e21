/*
 * Checks the home screens under Robolectric: the routed home fragment, and that a recreated
 * HomeActivity holds a single HomeFragment. It also checks that five entries each open
 * EmptyActivity with their own title extra, and that EmptyActivity shows the given title, nothing
 * without one, and finishes on back.
 */
package com.ixtato.home

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtato.home.ui.activity.EmptyActivity
import com.ixtato.home.ui.activity.HomeActivity
import com.ixtato.home.ui.fragment.HomeFragment
import com.ixtato.host.Host
import com.ixtato.lib.datamgr.ARouterPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachEntryOpensItsTitledPage() {
        assertTrue(ARouter.getInstance().build(ARouterPath.HOME_FRAGMENT_MAIN).navigation() is HomeFragment)
        // Recreated as after a rotation: the restored fragment is the only one.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().recreate().get()
        Host.idle()
        // Only HomeFragment instances are counted, so a fragment added on top of the restored one
        // would make this 2.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
        // Each click is followed by one nextStartedActivity call, which removes that start from
        // the queue. Every entry is therefore checked against its own intent only.
        mapOf(R.id.message to "通知", R.id.wait_process to "我的处理", R.id.change_class to "我的调课",
            R.id.curriculum to "我的课表", R.id.school_data to "校日程").forEach { (id, title) ->
            activity.findViewById<View>(id).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(EmptyActivity::class.java.name, started.component?.className)
            assertEquals(title, started.getStringExtra("title_name"))
        }
    }

    @Test
    fun emptyPageShowsItsTitleAndGoesBack() {
        val intent = Intent(app, EmptyActivity::class.java).putExtra("title_name", "通知")
        val titled = Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
        assertEquals(listOf("通知"), Host.visibleTexts(titled))
        val untitled = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        // Without a title_name extra, the page shows no text.
        assertEquals(emptyList<String>(), Host.visibleTexts(untitled))
        untitled.findViewById<View>(R.id.back).performClick()
        assertTrue(untitled.isFinishing)
    }
}
