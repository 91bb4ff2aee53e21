/*
 * Implements IApplicationDelegate for the read package with an init that does nothing.
 */
package com.ixtato.read;

import android.app.Application;

import com.ixtato.lib.intf.IApplicationDelegate;

public class ReadApplication implements IApplicationDelegate {
    @Override
    public void init(Application application) {
    }
}
