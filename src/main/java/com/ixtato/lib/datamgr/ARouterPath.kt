/*
 * Compile-time route path strings for the main activity, its tab fragments and the login screens.
 */
package com.ixtato.lib.datamgr

object ARouterPath {
    // 主界面
    const val MAIN_ACTIVITY_MAIN = "/main/activity/main"
    // 首页
    const val HOME_FRAGMENT_MAIN = "/home/fragment/home"
    // 阅读
    const val READ_FRAGMENT_MAIN = "/svg_read/fragment/svg_read"
    //视点
    const val SPEAK_FRAGMENT_MAIN = "/speak/fragment/speak"
    // 我的
    const val MINE_FRAGMENT_MAIN = "/mine/fragment/mine"
    // 登录
    const val LOGIN_ACTIVITY_MAIN = "/login/activity/login"

    /**
     * Route for the change-password screen, under the same /login prefix as the login activity.
     */
    const val LOGIN_ACTIVITY_CHANGE_PWD = "/login/activity/change_pwd"
}
