/*
 * Shows a patrol record's sn, name and room in three text views whenever setDataBean sets flag 0x1
 * or invalidateAll sets flag 0x2. The record is not observed, so changes to it show only after it
 * is set again. The status text and delete button are only exposed as views; nothing here writes
 * the status or attaches a click handler.
 */
package com.ixtato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.mine.BR;
import com.ixtato.mine.R;

public class AdapterStudentNumberBindingImpl extends AdapterStudentNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Status and btnDelete are found by id into slots 4 and 5; slots 0 to 3 are the root and
        // the three bound texts, six slots in all.
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterStudentNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterStudentNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full rebind; the 0x3 mask in executeBindings treats it like a new
                // record.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows the layout lacks it.
        if (BR.dataBean == variableId) {
            setDataBean((com.ixtato.mine.model.PatrolBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable com.ixtato.mine.model.PatrolBean.DataBean DataBean) {
        // Sets flag 0 and asks for a rebind; the views change on the next executeBindings, not
        // here.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set during the update for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ixtato.mine.model.PatrolBean.DataBean dataBean = mDataBean;
        java.lang.String dataBeanSn = null;
        java.lang.String dataBeanName = null;
        java.lang.String dataBeanRoom = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record all three strings stay null, so every text is cleared. For a
                // record with sn, name and room set, they go to views 1, 2 and 3 in that order.
                if (dataBean != null) {
                    // read dataBean.sn
                    dataBeanSn = dataBean.getSn();
                    // read dataBean.name
                    dataBeanName = dataBean.getName();
                    // read dataBean.room
                    dataBeanRoom = dataBean.getRoom();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBeanRoom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
