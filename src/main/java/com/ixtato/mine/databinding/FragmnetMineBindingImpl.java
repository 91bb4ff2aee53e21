/*
 * Concrete binding for fragmnet_mine. The constructor collects ten view slots from the inflated
 * hierarchy, hands them to the base class and marks everything dirty. setMineFrg stores the
 * fragment, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under a lock and, if either bit is set, points the five clickable rows at one shared
 * OnClickListenerImpl that forwards clicks to the fragment. Bit 0x1 tracks the fragment and bit
 * 0x2 a full invalidate.
 */
package com.ixtato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.mine.BR;
import com.ixtato.mine.R;

public class FragmnetMineBindingImpl extends FragmnetMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get slots 6 to 9 here. Slots 0 to 5 (the root
        // and the five clickable rows) are found by their binding tags instead, which is why only
        // those have their tags cleared below.
        sViewsWithIds.put(R.id.user_info_rl, 6);
        sViewsWithIds.put(R.id.head_img, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.school, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mMineFrgOnClickAndroidViewViewOnClickListener;

    public FragmnetMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the largest index used in the array passed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmnetMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are bound, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.appInfo.setTag(null);
        this.changePsd.setTag(null);
        this.contactUs.setTag(null);
        this.exitRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scan.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs the listener step even when no fragment
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 is dropped, but executeBindings tests
                // 0x3, so 0x2 alone still triggers the full pass.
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
        // An id other than BR.mineFrg is ignored and reported with false; a value of the wrong
        // type for mineFrg throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.mineFrg == variableId) {
            setMineFrg((com.ixtato.mine.ui.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineFrg(@Nullable com.ixtato.mine.ui.fragment.MineFragment MineFrg) {
        this.mMineFrg = MineFrg;
        synchronized(this) {
            // Sets flag 0, then notifies property observers and schedules executeBindings through
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineFrg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during execution
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtato.mine.ui.fragment.MineFragment mineFrg = mMineFrg;
        OnClickListenerImpl mineFrgOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the fragment bit and the invalidate bit; for example, right after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created once and reused, and only its target fragment is
                // replaced on later passes.
                if (mineFrg != null) {
                    // read mineFrg::onClick
                    mineFrgOnClickAndroidViewViewOnClickListener = (((mMineFrgOnClickAndroidViewViewOnClickListener == null) ? (mMineFrgOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMineFrgOnClickAndroidViewViewOnClickListener).setValue(mineFrg));
                }
        }
        // The same mask is tested again, so the rows are updated whenever the listener may have
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null fragment clears the listeners
            this.appInfo.setOnClickListener(mineFrgOnClickAndroidViewViewOnClickListener);
            this.changePsd.setOnClickListener(mineFrgOnClickAndroidViewViewOnClickListener);
            this.contactUs.setOnClickListener(mineFrgOnClickAndroidViewViewOnClickListener);
            this.exitRl.setOnClickListener(mineFrgOnClickAndroidViewViewOnClickListener);
            this.scan.setOnClickListener(mineFrgOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click forwarder that holds the current fragment. setValue returns null for a null fragment,
     * so the caller can pass its result straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtato.mine.ui.fragment.MineFragment value;
        public OnClickListenerImpl setValue(com.ixtato.mine.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on so one fragment handler can tell the five rows apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineFrg
        flag 1 (0x2L): null
    flag mapping end*/
}
