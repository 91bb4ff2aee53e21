package com.ixtato.lib.util

object NumberUtil {

    /**
     * True when the text is one or more digits 0-9 only.
     */
    fun isNumeric(str: String): Boolean {
        return str.matches(Regex("[0-9]+"))
    }
}
