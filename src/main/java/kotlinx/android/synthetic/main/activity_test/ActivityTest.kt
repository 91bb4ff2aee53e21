/*
 * Gives any Activity a container property, looked up again on each read.
 */
package kotlinx.android.synthetic.main.activity_test

import android.app.Activity
import android.widget.LinearLayout
import com.ixtato.read.R

val Activity.container: LinearLayout get() = findViewById(R.id.container)
