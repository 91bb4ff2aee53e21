/*
 * Adds extension properties on Activity for three views, each resolved by a fresh findViewById
 * call on every read.
 */
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.ixtato.read.R

val Activity.back: ImageView get() = findViewById(R.id.back)

val Activity.switch_compat: SwitchCompat get() = findViewById(R.id.switch_compat)

val Activity.reading: RelativeLayout get() = findViewById(R.id.reading)
