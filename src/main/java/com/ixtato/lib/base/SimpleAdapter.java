package com.ixtato.lib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list whose rows are data-bound layouts: each row's item is set as the variable
 * brId, then addListener is called for that row. The list is used as given, not copied, so a
 * caller holding it sees inserts and removals made here.
 */
public class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.BindingHolder> {

    private final List<T> mData;
    private final int mLayoutId;
    private final int mBrId;

    public SimpleAdapter(List<T> data, int layoutId, int brId) {
        this.mData = data;
        this.mLayoutId = layoutId;
        this.mBrId = brId;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = mData.get(position);
        holder.binding.setVariable(mBrId, item);
        holder.binding.executePendingBindings();
        addListener(holder.binding.getRoot(), item, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Called for each bound row with its root view, item and position; does nothing by default.
     */
    public void addListener(View root, T itemData, int position) {
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Inserts item at position; the rows after it are rebound so their positions stay right.
     */
    public void onItemRangeInserted(T item, int position) {
        mData.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /**
     * Removes the item at position; the rows after it are rebound so their positions stay right.
     */
    public void onItemRangeRemoved(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
