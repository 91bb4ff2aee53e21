/*
 * Fills the task-name TextView of the row from the bound item's name. setDataBean stores the item,
 * sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the bits under the object lock and writes the name if either bit was set. The
 * three LinearLayouts are looked up but never written here.
 */
package com.ixtato.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.read.BR;
import com.ixtato.read.R;

public class ItemExamQuBindingImpl extends ItemExamQuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array: exam_qu_tv goes to 2, loop_tv to 3 and
        // answer_tv to 4. Slot 0 is the root and slot 1 is the task-name TextView, which makes
        // five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exam_qu_tv, 2);
        sViewsWithIds.put(R.id.loop_tv, 3);
        sViewsWithIds.put(R.id.answer_tv, 4);
    }

    public ItemExamQuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExamQuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 4 becomes answerTv, 2 examQuTv, 3
        // loopTv, 0 rootRl and 1 taskName. Any change to the id map must keep these casts in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootRl.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings writes the name even if setDataBean is
        // never called. With no item, the text is set to null.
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
        // Only BR.dataBean is accepted. A value of another type fails the cast, and any other id
        // returns false without touching the binding.
        if (BR.dataBean == variableId) {
            setDataBean((com.ixtato.read.model.ReadAnswerBean.ReturnDataBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable com.ixtato.read.model.ReadAnswerBean.ReturnDataBean.DataBean DataBean) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item.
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
        // The flags are read and cleared in one locked step. A setDataBean that lands while the
        // views are being written sets its bit again and gets its own rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanName = null;
        com.ixtato.read.model.ReadAnswerBean.ReturnDataBean.DataBean dataBean = mDataBean;

        // Mask 0x3 covers both bits. For example, invalidateAll (0x2) followed by setDataBean
        // (0x1) gives 0x3, so the name is read once and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.name
                    dataBeanName = dataBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, dataBeanName);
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
