/*
 * Update reply: result carries the apk url and server version.
 */
package com.ixtato.main.model

class UpdateBean {

    var result: ResultBean? = null

    class ResultBean {

        var url: String? = null
        var version: Int = 0

        var isForce: Boolean = false

    }
}
