/*
 * Value object pairing an integer error code with its message text.
 */
package com.ixtato.lib.bean

data class ErrorBean(var code:Int,var msg:String)
