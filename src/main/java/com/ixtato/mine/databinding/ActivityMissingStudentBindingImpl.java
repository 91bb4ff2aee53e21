/*
 * Renders the missing-student layout. The activity's onClick goes to the back and scan views, and
 * the model's hint text and showHint drive the text and visibility of one hint view. Setters and
 * model change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose masks they hit. The model is
 * observed as local field 0, which routes its property changes through onFieldChange.
 */
package com.ixtato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.mine.BR;
import com.ixtato.mine.R;

public class ActivityMissingStudentBindingImpl extends ActivityMissingStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, into slot 4; slots 0 to 3 hold the views that
        // bound expressions touch.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActivityMissingStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMissingStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the model, registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views are cleared once the views are stored.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone forces a full rebind, because it is in every mask executeBindings
                // tests: 0x1d, 0x15, 0x19 and 0x12.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.act == variableId) {
            setAct((com.ixtato.mine.ui.activity.MissingStudentActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixtato.mine.viewmodel.MissingStudentViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.ixtato.mine.model.MissingStudentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.ixtato.mine.ui.activity.MissingStudentActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ixtato.mine.viewmodel.MissingStudentViewModel Vm) {
        // Only stores the value: no expression in this layout reads vm, so no flag is set and no
        // rebind is requested.
        this.mVm = Vm;
    }
    public void setModel(@Nullable com.ixtato.mine.model.MissingStudentModel Model) {
        // Moves the observation from any previous model to this one, so later property changes of
        // the new model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtato.mine.model.MissingStudentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property to its flag and returns true so a rebind is scheduled. BR._all marks
     * the whole model dirty, and other properties are ignored.
     */
    private boolean onChangeModel(com.ixtato.mine.model.MissingStudentModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hintContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views update are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtato.mine.model.MissingStudentModel model = mModel;
        java.lang.String modelHintContent = null;
        java.lang.Boolean modelShowHint = null;
        int modelShowHintViewGONEViewVISIBLE = 0;
        com.ixtato.mine.ui.activity.MissingStudentActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.hintContent
                        modelHintContent = model.getHintContent();
                    }
            }
            // Example: a showHint change sets 0x8. Since 0x8 & 0x19 is nonzero, visibility is
            // recomputed; since 0x8 & 0x15 is zero, the text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model or a null showHint unboxes to false, giving VISIBLE; only true
                    // hides the hint with GONE.
                    if (model != null) {
                        // read model.showHint
                        modelShowHint = model.getShowHint();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showHint) ? View.GONE : View.VISIBLE
                    modelShowHintViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelShowHint)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null act, both views get a null listener. Otherwise the single
                // OnClickListenerImpl is reused and pointed at the current act.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.back.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.scan.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelHintContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(modelShowHintViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtato.mine.ui.activity.MissingStudentActivity value;
        public OnClickListenerImpl setValue(com.ixtato.mine.ui.activity.MissingStudentActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the listeners instead of
            // installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): act
        flag 2 (0x4L): model.hintContent
        flag 3 (0x8L): model.showHint
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
