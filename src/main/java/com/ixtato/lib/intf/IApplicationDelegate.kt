package com.ixtato.lib.intf

import android.app.Application

/**
 * A module's start-up hook; BaseApplication creates each listed module class and calls init.
 */
interface IApplicationDelegate {
    fun init(application: Application)
}
