/*
 * Binds the answer screen's layout to an AnswerActivity using the androidx data binding library.
 * The constructor takes the root and four child views from a five-slot array filled by
 * mapBindings, then calls invalidateAll so a first pass is scheduled. setAnswerAct stores the
 * activity and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the object lock and, if either is set, gives the back image a
 * click listener that forwards to the activity. That listener object is cached and repointed
 * rather than rebuilt on each pass.
 */
package com.ixtato.read.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.read.BR;
import com.ixtato.read.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 2 to 4 are views that carry ids but no expressions; slots 0 and 1 are the root and
        // the back image, whose tags are reset in the constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.empty, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl answerActClickListener;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the length of the bindings array, one slot for each index 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.back.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops older bits; 0x2 falls inside the 0x3 mask
                // that executeBindings tests, so the listener is set even if setAnswerAct was
                // never called.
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
        if (BR.answerAct == variableId) {
            setAnswerAct((com.ixtato.read.ui.activity.AnswerActivity) variable);
        }
        else {
            // An id this layout does not use returns false, so the caller learns the variable was
            // not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerAct(@Nullable com.ixtato.read.ui.activity.AnswerActivity AnswerAct) {
        this.mAnswerAct = AnswerAct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerAct);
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
            // Reading and clearing in one locked block means a setter racing with this pass sets
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.ixtato.read.ui.activity.AnswerActivity answerAct = mAnswerAct;
        // Stays null when no activity is set, so the back image ends up with no click listener.
        com.ixtato.read.databinding.ActivityAnswerBindingImpl.OnClickListenerImpl answerActClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (answerAct != null) {
                // reuse the cached listener, pointing it at the current activity
                if (this.answerActClickListener == null) {
                    this.answerActClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null activity, so the view keeps
                // one listener object across rebinds.
                answerActClickListener = this.answerActClickListener.setValue(answerAct);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(answerActClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue replaces it in place.
         */
        private com.ixtato.read.ui.activity.AnswerActivity value;
        public OnClickListenerImpl setValue(com.ixtato.read.ui.activity.AnswerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through executeBindings this listener is only installed after setValue received a
            // non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
