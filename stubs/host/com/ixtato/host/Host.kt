// The host's part of a Robolectric run, standing in for the device around the app: it starts the stub
// backend and points the app at it (the API by a setting, the image server by the proxy settings),
// seeds ARouter's route cache (there are no dex files to scan here), grants what the app asks, runs the
// clock and reads what a screen shows. Tests and AppStart use it.
package com.ixtato.host

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.utils.Consts
import com.bumptech.glide.Glide
import com.ixtato.lib.base.BaseApplication
import com.ixtato.stub.StubBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.net.URI
import java.util.jar.JarFile

class HostApplication : BaseApplication() {
    override fun onCreate() {
        val base = StubBackend.start()
        System.setProperty("api.base.url", base)
        // The image server that the app names is reached through the stub as the HTTP proxy; local
        // addresses, the API's among them, still go direct.
        val address = URI(base)
        System.setProperty("http.proxyHost", address.host)
        System.setProperty("http.proxyPort", address.port.toString())
        StubBackend.reset()
        Host.seedRoutes(this)
        Glide.tearDown() // its singleton outlives a test: drop unfinished loads and paused requests
        super.onCreate()
    }
}

object Host {
    private const val ROUTES = "com/alibaba/android/arouter/routes"

    /** ARouter keeps its state in statics across the applications of one run: start it afresh. */
    fun seedRoutes(context: Context) {
        listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter").forEach {
            Class.forName(it).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        LogisticsCenter.suspend()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeClasses())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    /** The route classes on the class path, as ARouter would find them in the dex files. */
    private fun routeClasses(): Set<String> {
        val entries = System.getProperty("java.class.path").split(File.pathSeparator).map(::File).flatMap { path ->
            when {
                path.isDirectory -> File(path, ROUTES).list()?.map { "$ROUTES/$it" } ?: emptyList()
                path.isFile -> JarFile(path).use { jar -> jar.entries().toList().map { it.name } }
                else -> emptyList()
            }
        }
        return entries.filter { it.startsWith("$ROUTES/") && it.endsWith(".class") }
            .map { it.removeSuffix(".class").replace('/', '.') }.toSet()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and real time for background work) until [done] holds. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    private val answered = HashSet<ShadowActivity.PermissionsRequest>()

    /** Answers the activity's last unanswered permission request: granted, or denied. */
    fun answerPermissions(activity: Activity, grant: Boolean): Boolean {
        val request: ShadowActivity.PermissionsRequest = shadowOf(activity).lastRequestedPermission ?: return false
        if (!answered.add(request)) return false
        val perms = request.requestedPermissions
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
        idle()
        return true
    }

    /** The texts a user sees on the activity's window. */
    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
