/*
 * Shows a score string in a TextView that is itself the layout's root. setScore stores the string,
 * sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings copies the
 * text over when either bit is set, then leaves the flags at 0.
 */
package com.ixtato.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.read.BR;

public class ItemReadAnswerBindingImpl extends ItemReadAnswerBinding {

    public ItemReadAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot and no id map, so slot 0, the root, is the only view. The
        // score field and the root are therefore the same TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemReadAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.score.setTag(null);
        setRootTag(root);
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
        // Only BR.score is accepted. A non-String value fails the cast with a ClassCastException,
        // and any other id returns false without touching the binding.
        if (BR.score == variableId) {
            setScore((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable java.lang.String Score) {
        this.mScore = Score;
        // Setting the bit under the same lock that executeBindings uses means a value set during a
        // pass triggers another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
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
        // A null score is passed through, so the TextView is emptied rather than keeping older
        // text.
        java.lang.String score = mScore;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, score);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
