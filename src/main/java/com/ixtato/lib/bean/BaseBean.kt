/*
 * Base response holder; isOk is true only when status equals 1.
 */
package com.ixtato.lib.bean

open class BaseBean {
    var status:Int = 0
    var message:String=""
    fun isOk(): Boolean {
        return status == 1
    }
}
