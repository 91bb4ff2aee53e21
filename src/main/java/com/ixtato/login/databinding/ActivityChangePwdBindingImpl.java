/*
 * Keeps the change-password views in step with two variables through a bit mask, mDirtyFlags.
 * Setters and the hint observer set bits under the object's lock. executeBindings takes and clears
 * the mask in one step, then updates only the views whose bits were set. The activity reaches back
 * and confirm through one reused OnClickListenerImpl, and the view model's hint field is observed
 * so that its text reaches pwd_hint.
 */
package com.ixtato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.login.BR;
import com.ixtato.login.R;

/**
 * Slots: 0 root, 1 back, 2 confirm, 3 pwd_hint; the id-only views old_pwd_edt and new_pwd_edt
 * take 4 and 5. Local field 0 is changePwdVm.hint.
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id and no binding expression get slots after the bound ones,
        // which makes 6 slots in all.
        sViewsWithIds.put(R.id.old_pwd_edt, 4);
        sViewsWithIds.put(R.id.new_pwd_edt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mChangePwdActOnClickAndroidViewViewOnClickListener;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, for the hint. bindings[5] comes before bindings[4]
        // because the base constructor takes newPwdEdt before oldPwdEdt.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are captured, and setRootTag then tags the root with
        // this binding.
        this.back.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it lies in both 0xa and 0xd, so the first pass sets the
                // listeners and the hint text together.
                mDirtyFlags = 0x8L;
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
        if (BR.changePwdVm == variableId) {
            setChangePwdVm((com.ixtato.login.viewmodel.ChangePwdViewModel) variable);
        }
        else if (BR.changePwdAct == variableId) {
            setChangePwdAct((com.ixtato.login.ui.ChangePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePwdVm(@Nullable com.ixtato.login.viewmodel.ChangePwdViewModel ChangePwdVm) {
        this.mChangePwdVm = ChangePwdVm;
        synchronized(this) {
            // Bit 0x4 lies in 0xd but not in 0xa, so a new view model makes the hint be read again
            // but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changePwdVm);
        super.requestRebind();
    }
    @Override
    public void setChangePwdAct(@Nullable com.ixtato.login.ui.ChangePwdActivity ChangePwdAct) {
        this.mChangePwdAct = ChangePwdAct;
        synchronized(this) {
            // Bit 0x2 lies only in 0xa, so a new activity resets the click listeners and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changePwdAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hint ObservableField, which executeBindings registers.
                return onChangeChangePwdVmHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePwdVmHint(androidx.databinding.ObservableField<java.lang.String> ChangePwdVmHint, int fieldId) {
        // ObservableField reports each set() with BR._all, so a new hint value lands here and sets
        // 0x1, which is inside 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtato.login.ui.ChangePwdActivity changePwdAct = mChangePwdAct;
        androidx.databinding.ObservableField<java.lang.String> changePwdVmHint = null;
        java.lang.String changePwdVmHintGet = null;
        com.ixtato.login.viewmodel.ChangePwdViewModel changePwdVm = mChangePwdVm;
        android.view.View.OnClickListener changePwdActOnClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x8 or 0x2: the first pass or a new activity.
        if ((dirtyFlags & 0xaL) != 0) {



                // The single OnClickListenerImpl is created once and then only retargeted. With a
                // null activity the listener stays null, so back and confirm get no handler.
                if (changePwdAct != null) {
                    // read changePwdAct::onClick
                    changePwdActOnClickAndroidViewViewOnClickListener = (((mChangePwdActOnClickAndroidViewViewOnClickListener == null) ? (mChangePwdActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChangePwdActOnClickAndroidViewViewOnClickListener).setValue(changePwdAct));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (changePwdVm != null) {
                    // read changePwdVm.hint
                    changePwdVmHint = changePwdVm.getHint();
                }
                // Registering again on each pass follows whichever hint field the current view
                // model returns, so set() on a replaced field is still seen.
                updateRegistration(0, changePwdVmHint);


                if (changePwdVmHint != null) {
                    // read changePwdVm.hint.get()
                    changePwdVmHintGet = changePwdVmHint.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.back.setOnClickListener(changePwdActOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so the activity's onClick receives the clicked view
            // and has to tell back and confirm apart.
            this.confirm.setOnClickListener(changePwdActOnClickAndroidViewViewOnClickListener);
        }
        // 0xd is 0x8, 0x4 or 0x1: the first pass, a new view model, or a new hint value. A null
        // view model or null field sets the text to null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdHint, changePwdVmHintGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtato.login.ui.ChangePwdActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one
         * whose onClick would call into null.
         */
        public OnClickListenerImpl setValue(com.ixtato.login.ui.ChangePwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePwdVm.hint
        flag 1 (0x2L): changePwdAct
        flag 2 (0x4L): changePwdVm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
