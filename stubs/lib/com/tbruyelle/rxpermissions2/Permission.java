/*
 * Stand-in for Permission of the RxPermissions library (com.tbruyelle.rxpermissions2), which no
 * Maven repository serves: the outcome of asking for one permission, or for several together.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
