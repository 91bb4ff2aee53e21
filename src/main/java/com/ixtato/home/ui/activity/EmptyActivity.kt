/*
 * Placeholder screen that shows the title passed in the "title_name" extra and closes when the
 * back image is tapped.
 */
package com.ixtato.home.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.ixtato.home.R
import com.ixtato.lib.base.BaseAppCompatActivity

class EmptyActivity : BaseAppCompatActivity() {
    override fun getLayoutId() = R.layout.activity_empty

    override fun onSettingUpDataView() {
        val title = intent.getStringExtra("title_name")
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // A missing extra gives null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.title_name).setText(title)
    }
}
