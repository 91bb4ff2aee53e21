/*
 * Builds one row from layoutId for each entry of a fixed list and leaves the row's contents to
 * convert.
 */
package com.ixtato.lib.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter inflating layoutId for every item of data; subclasses fill each row in convert.
 * isRecyclable false keeps bound rows from being reused for other items.
 */
abstract class BaseRecyclerAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private val data: List<T>,
    private val isRecyclable: Boolean
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun getView(id: Int): View {
            return itemView.findViewById(id)
        }

        /**
         * The view with this id must be a TextView, or the cast throws ClassCastException.
         */
        fun setText(id: Int, text: CharSequence) {
            (getView(id) as TextView).text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The flag is set on each bind because it belongs to the holder, not the adapter.
        holder.setIsRecyclable(isRecyclable)
        // data is read at bind time, so changes to a mutable backing list appear only after a
        // notify call.
        convert(holder, data[position], position)
    }

    override fun getItemCount(): Int {
        // The count follows data.size, so an empty list shows no rows.
        return data.size
    }

    abstract fun convert(holder: ViewHolder, item: T, position: Int)
}
