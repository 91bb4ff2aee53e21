/*
 * Holds a target activity class, an optional Bundle (null by default) and a finish flag (false by
 * default).
 */
package com.ixtato.lib.bean

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

data class IntentClass(var targetClass:Class<out AppCompatActivity>, var bundle: Bundle?=null,
                        var isFinish:Boolean=false){

}
