/*
 * Writes a string into a TextView that is also the root of its layout. The setter stores the value
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit leads executeBindings, run
 * after requestRebind, to copy the current string into the view and clear the bits.
 */
package com.ixtato.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.read.BR;

public class PopupItemSecondBindingImpl extends PopupItemSecondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra ids, so the only view found is the root in
        // slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopupItemSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopupItemSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.second.setTag(null);
        setRootTag(root);
        // The first pass after construction runs with flags 0x2, so the view is written once even
        // if setSecond is never called. In that case its text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.second is handled. Every other id returns false and leaves the stored value and
        // flags unchanged.
        if (BR.second == variableId) {
            setSecond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecond(@Nullable java.lang.String Second) {
        this.mSecond = Second;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a value set mid-pass triggers another pass instead of being dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.second);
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
            mDirtyFlags = 0;
        }
        java.lang.String second = mSecond;

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.second, second);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): second
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
