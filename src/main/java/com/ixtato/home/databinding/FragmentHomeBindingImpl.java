/*
 * Wires the five TextViews of fragment_home to the HomeFragment's onClick. setHomeFrg stores the
 * fragment, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and, if any were set, installs one shared listener on every TextView.
 * mDirtyFlags is the shared state: 0x1 means a new fragment, and 0x2 forces a full refresh.
 */
package com.ixtato.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.home.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHomeFrgOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views by index: 0 the root LinearLayout, 1 message, 2
        // waitProcess, 3 changeClass, 4 curriculum, 5 schoolData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.changeClass.setTag(null);
        this.curriculum.setTag(null);
        this.message.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolData.setTag(null);
        this.waitProcess.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings runs even if setHomeFrg is never
        // called.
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
        // Only BR.homeFrg is accepted. Any other id returns false without touching state, and a
        // value of the wrong type throws ClassCastException.
        if (BR.homeFrg == variableId) {
            setHomeFrg((com.ixtato.home.ui.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeFrg(@Nullable com.ixtato.home.ui.fragment.HomeFragment HomeFrg) {
        this.mHomeFrg = HomeFrg;
        synchronized(this) {
            // OR adds bit 0x1 while keeping any pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeFrg);
        // requestRebind schedules executeBindings rather than running it now.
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
            // The flags are read and zeroed together, so a setHomeFrg racing with this sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtato.home.ui.fragment.HomeFragment homeFrg = mHomeFrg;
        OnClickListenerImpl homeFrgOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both bits, so either a new fragment or invalidateAll reinstalls the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the listener null, which clears every view's click
                // handler.
                if (homeFrg != null) {
                    // read homeFrg::onClick
                    homeFrgOnClickAndroidViewViewOnClickListener = (((mHomeFrgOnClickAndroidViewViewOnClickListener == null) ? (mHomeFrgOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeFrgOnClickAndroidViewViewOnClickListener).setValue(homeFrg));
                }
            this.changeClass.setOnClickListener(homeFrgOnClickAndroidViewViewOnClickListener);
            this.curriculum.setOnClickListener(homeFrgOnClickAndroidViewViewOnClickListener);
            this.message.setOnClickListener(homeFrgOnClickAndroidViewViewOnClickListener);
            this.schoolData.setOnClickListener(homeFrgOnClickAndroidViewViewOnClickListener);
            this.waitProcess.setOnClickListener(homeFrgOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtato.home.ui.fragment.HomeFragment value;
        public OnClickListenerImpl setValue(com.ixtato.home.ui.fragment.HomeFragment value) {
            this.value = value;
            // Gives null for a null fragment. Otherwise it returns this one instance, which is
            // reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue received a non-null fragment, so value
            // is set here.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFrg
        flag 1 (0x2L): null
    flag mapping end*/
}
