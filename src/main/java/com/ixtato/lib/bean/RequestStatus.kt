/*
 * Three request states: refreshing, succeeded and failed.
 */
package com.ixtato.lib.bean

enum class RequestStatus {
    REFRESH,SUCCESS,FAIL
}
