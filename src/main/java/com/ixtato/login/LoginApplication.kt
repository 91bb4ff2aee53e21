/*
 * Login module's application delegate; init accepts the Application but does nothing.
 */
package com.ixtato.login

import android.app.Application

import com.ixtato.lib.intf.IApplicationDelegate

class LoginApplication : IApplicationDelegate {
    override fun init(application: Application) {
    }
}
