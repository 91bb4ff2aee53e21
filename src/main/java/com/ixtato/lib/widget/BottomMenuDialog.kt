package com.ixtato.lib.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.android.lib.R

/**
 * Dialog at the bottom of the screen: the title, then one row per menu item in the order added.
 * Clicking a row calls that item's listener; the listener dismisses the dialog if it wants to.
 */
class BottomMenuDialog private constructor(
    context: Context,
    title: String,
    menus: List<Pair<String, View.OnClickListener>>
) : Dialog(context, R.style.BottomMenuDialogStyle) {

    init {
        setContentView(R.layout.dialog_bottom_menu)
        findViewById<TextView>(R.id.bottom_menu_title).text = title
        val items = findViewById<LinearLayout>(R.id.bottom_menu_items)
        val inflater = LayoutInflater.from(context)
        for ((text, listener) in menus) {
            val row = inflater.inflate(R.layout.item_bottom_menu, items, false) as TextView
            row.text = text
            row.setOnClickListener(listener)
            items.addView(row)
        }
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class Builder(private val context: Context) {

        private var title = ""
        private val menus = ArrayList<Pair<String, View.OnClickListener>>()

        fun addMenu(text: String, listener: View.OnClickListener): Builder {
            menus.add(Pair(text, listener))
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun create(): BottomMenuDialog {
            return BottomMenuDialog(context, title, menus)
        }
    }
}
