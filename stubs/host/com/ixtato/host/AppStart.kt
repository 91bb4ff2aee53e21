// The start: runs the app under Robolectric from its manifest's launcher against the stub backend, doing
// the host's part (grants what the app asks, runs the clock) and printing each screen reached.
// Run through the README's start command; it is not one of the tests.
package com.ixtato.host

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = ArrayList<Activity>()
        var toasts = 0
        var quiet = 0
        while (quiet < 60) {
            quiet++
            // the system's own screens (the permission dialog) are answered by Host.answerPermissions
            next?.component?.let {
                val activity = Robolectric.buildActivity(Class.forName(it.className) as Class<out Activity>, next).setup().get()
                screens.add(activity)
                quiet = 0
            }
            screens.filter { !it.isFinishing }.forEach { if (Host.answerPermissions(it, true)) quiet = 0 }
            Host.idle()
            Thread.sleep(50)
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount()
                println("toast: " + ShadowToast.getTextOfLatestToast())
            }
            screens.filter { !it.isFinishing && !printed.contains(it) && quiet > 4 }.forEach { print(it) }
            next = shadowOf(app).nextStartedActivity
        }
        screens.filter { !printed.contains(it) }.forEach { print(it) }
    }

    private val printed = HashSet<Activity>()

    private fun print(activity: Activity) {
        printed.add(activity)
        println("screen: " + activity.javaClass.name + (if (activity.isFinishing) " (finished)" else ""))
        Host.visibleTexts(activity).forEach { println("  " + it) }
    }
}
