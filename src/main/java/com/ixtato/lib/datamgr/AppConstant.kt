/*
 * String key names for the user's name, id, phone and school, plus two settings.
 */
package com.ixtato.lib.datamgr

object AppConstant {
    const val USER_NAME="user_name"
    const val USER_ID="user_id"
    const val PHONE="phone"
    const val SCHOOL_NAME="school_name"
    const val SWITCH="auto_switch"
    const val SETTING_SECOND="setting_second"
}
