/*
 * Reports whether a click comes within 1500 ms of the last accepted one.
 */
package com.ixtato.lib.util

object FastClick {
    private var lastBackKeyDownTick: Long = 0

    fun isFastClick(): Boolean {
        var bRet = false
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks move the timestamp. After one at t=0, clicks at 1500 return true
        // and at 1600 false.
        if (currentTime - lastBackKeyDownTick > onGetExitAppPressMSecs()) {
            lastBackKeyDownTick = currentTime
            bRet = false
        } else {
            bRet = true
        }
        return bRet
    }

    private fun onGetExitAppPressMSecs(): Long {
        return 1500
    }

}
