/*
 * Runs the main screen: a ViewPager shows three fragments obtained through ARouter and stays in
 * step with a bottom navigation bar. Tapping a nav item moves the pager. Each page change checks
 * the matching menu item, and menuItem records which item to uncheck next time. After the pages
 * are set up, an update check compares the installed version code with the server's and hands a
 * newer build to UpdateAppUtils. Back must be pressed twice within 1.5 seconds to exit.
 */
package com.ixtato.main

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtato.lib.base.BaseAppCompatActivity
import com.ixtato.lib.datamgr.ARouterPath
import com.ixtato.lib.ext.async
import com.ixtato.lib.http.RetrofitUtil
import com.ixtato.lib.util.AppUtil
import com.ixtato.main.adapter.ViewPagerAdapter
import com.ixtato.main.http.IUpdateService
import com.ixtato.main.util.UpdateAppUtils

@Route(path = ARouterPath.MAIN_ACTIVITY_MAIN)
class MainActivity : BaseAppCompatActivity(), ViewPager.OnPageChangeListener {




    /**
     * This is the item checked most recently, by a tap or by onPageSelected. It stays null until
     * the first of these, and while it is null onPageSelected unchecks item 0 instead.
     */
    private var menuItem: MenuItem? = null


    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            menuItem = item
            // Maps the nav item to a page index: home is 0, read is 1 and any other item is 2.
            // When the page actually changes, onPageSelected then sets the checked state.
            when (item.itemId) {
                R.id.navigation_home -> {
                    findViewById<ViewPager>(R.id.view_pager).currentItem = 0
                }
                R.id.navigation_read -> {
                    findViewById<ViewPager>(R.id.view_pager).currentItem = 1
                }
                else -> {
                    findViewById<ViewPager>(R.id.view_pager).currentItem = 2
                }
            }

            return true
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onResume() {
        super.onResume()
        // Force portrait unless the screen was explicitly put into landscape
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onSettingUpDataView() {

        findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
            setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        }

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(this)


        val adapter = ViewPagerAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.view_pager).adapter = adapter

        // Each navigation() returns whatever is registered for that path, and the cast to Fragment
        // throws if nothing or a non-fragment comes back.
        val homeFragment = ARouter.getInstance().build(ARouterPath.HOME_FRAGMENT_MAIN).navigation() as Fragment
        val readFragment = ARouter.getInstance().build(ARouterPath.READ_FRAGMENT_MAIN).navigation() as Fragment
        val mineFragment = ARouter.getInstance().build(ARouterPath.MINE_FRAGMENT_MAIN).navigation() as Fragment

        // The order of this list sets page indices 0, 1 and 2, which must agree with the nav
        // listener's indices and with the menu order read in onPageSelected.
        val list = ArrayList<Fragment>().apply {
            add(homeFragment)
            add(readFragment)
            add(mineFragment)
        }

        // setList calls notifyDataSetChanged, so the pager, attached while the adapter had no
        // pages, picks up all three.
        adapter.setList(list)


        updateAppVersion()

    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun updateAppVersion() {
        val versionCode = AppUtil.getAppVersionCode(this@MainActivity)

        RetrofitUtil.getRetrofit(IUpdateService::class.java)
                .update()
                .async()
                .subscribe({
                    // Elvis binds tighter than "<". For example, installed 3 and server 5 starts
                    // the update with the server url, while installed 5 and server 5 does nothing.
                    // A missing result throws inside onNext, and RxJava routes that to the error
                    // callback below.
                    if (versionCode < it.result?.version ?: throw NullPointerException())
                        UpdateAppUtils.from(this@MainActivity)
                                .serverVersionCode(it.result!!.version)
                                .isForce(false)
                                .apkPath(it.result!!.url)
                                .updateInfo("")
                                .update()
                }, {
                    // Network and parsing failures show up only as a toast with the exception
                    // message.
                    showToast("error ${it.message}")
                })
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }


    override fun onPageSelected(position: Int) {

        if (menuItem != null) {
            menuItem?.isChecked = false
        } else {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                menu.getItem(0).setChecked(false)
            }
        }

        // The pager position is used directly as the menu index, so page 1 checks the second item.
        menuItem = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(position)
        menuItem!!.isChecked = true

    }


    // Exit only when back is pressed twice within the allowed interval
    override fun onBackPressed() {
        // The first press always shows the hint because the last tick starts at 0. Presses at
        // 10,000 and 11,200 ms are 1,200 apart, which is within 1,500, so the app exits. Presses
        // at 10,000 and 12,000 are 2,000 apart, so the hint shows again and the timer restarts.
        val tick = System.currentTimeMillis()
        if (tick - lastBackKeyDownTick > exitAppPressMSecs) {
            showToast(getStringByResId(R.string.press_again_app_exit))
            lastBackKeyDownTick = tick
        } else {
            this.finish()
            System.exit(0)
        }
    }

    private var lastBackKeyDownTick = 0L
    private val exitAppPressMSecs: Long = 1500
}
