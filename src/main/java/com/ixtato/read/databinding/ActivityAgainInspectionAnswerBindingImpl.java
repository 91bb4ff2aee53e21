/*
 * Binds the again-inspection answer model and activity to the layout's views, tracking what needs
 * refreshing in a bit set of dirty flags. Setters and observed property changes on the answer
 * model each OR in a flag and request a rebind. executeBindings later snapshots and clears the
 * flags under a lock, reads only the model values whose flags are set, and pushes them into the
 * text views, the image container and the click listeners. The first pass, forced by
 * invalidateAll, also attaches text watchers whose inverse listeners copy edited text back into
 * the model through its setters.
 */
package com.ixtato.read.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtato.read.BR;
import com.ixtato.read.R;

public class ActivityAgainInspectionAnswerBindingImpl extends ActivityAgainInspectionAnswerBinding {

    /**
     * No included layouts; sViewsWithIds puts the five views that carry ids but no bindings into
     * slots 11 to 15 of the bindings array, after the bound views found by tag in slots 0 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_rl, 11);
        sViewsWithIds.put(R.id.score_rl, 12);
        sViewsWithIds.put(R.id.score_rcy, 13);
        sViewsWithIds.put(R.id.multi_img_content, 14);
        sViewsWithIds.put(R.id.animation_score, 15);
    }

    /**
     * Root layout and the container that receives the answer images; the parent class has no
     * public field for them, so they are kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Cached click forwarder, created on the first bind that has a non-null activity and reused on
     * every later rebind.
     */
    private OnClickListenerImpl mAgainActOnClickAndroidViewViewOnClickListener;

    /**
     * Locates all sixteen views in one pass over the layout, then hands the array to the private
     * constructor.
     */
    public ActivityAgainInspectionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the answer model is the only observable this
     * binding watches, held at registration slot 0.
     */
    private ActivityAgainInspectionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.ixtato.read.ui.widget.SpannableFoldTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root so the
        // binding can be found from it.
        this.allScore.setTag(null);
        this.answerTv.setTag(null);
        this.confirmImg.setTag(null);
        this.emptyTv.setTag(null);
        this.last.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.menuImg.setTag(null);
        this.next.setTag(null);
        this.positionTv.setTag(null);
        this.realScore.setTag(null);
        setRootTag(root);
        // Field initializers, including the all-ones flag value and the four inverse listeners,
        // have run by this point, so invalidateAll replaces the flags with the single full-rebind
        // bit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask in executeBindings includes, so the next pass rereads
     * every value and also attaches the text watchers; assigning instead of OR-ing drops finer
     * bits that 0x200 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a change being recorded and executeBindings
     * clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; an unknown id changes nothing and returns false, while a value of the
     * wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.againAnswerBean == variableId) {
            setAgainAnswerBean((com.ixtato.read.model.AgainInspectionAnswerModel) variable);
        }
        else if (BR.againAct == variableId) {
            setAgainAct((com.ixtato.read.ui.activity.AgainInspectionAnswerActivity) variable);
        }
        else if (BR.againExamVm == variableId) {
            setAgainExamVm((com.ixtato.read.viewmodel.AgainInspectionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model at slot 0 so its property changes reach onFieldChange, then sets bit
     * 0x1, which every per-value mask contains, so all six values are reread; with a null model
     * they all stay null and the text views get null.
     */
    public void setAgainAnswerBean(@Nullable com.ixtato.read.model.AgainInspectionAnswerModel AgainAnswerBean) {
        updateRegistration(0, AgainAnswerBean);
        this.mAgainAnswerBean = AgainAnswerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.againAnswerBean);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the click-listener masks test; the activity is not observed, so
     * calling this setter is the only way its listener is refreshed.
     */
    public void setAgainAct(@Nullable com.ixtato.read.ui.activity.AgainInspectionAnswerActivity AgainAct) {
        this.mAgainAct = AgainAct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.againAct);
        super.requestRebind();
    }
    /**
     * Only stores the view model: executeBindings reads no value from it, so no flag is set and no
     * rebind is requested.
     */
    public void setAgainExamVm(@Nullable com.ixtato.read.viewmodel.AgainInspectionAnswerViewModel AgainExamVm) {
        this.mAgainExamVm = AgainExamVm;
    }

    /**
     * Called with the slot index given to updateRegistration; slot 0 is the answer model, and any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgainAnswerBean((com.ixtato.read.model.AgainInspectionAnswerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit so only the matching view is refreshed: a change
     * to againTotalScore sets 0x10, and 0x10 matches only the 0x211 mask, so only allScore gets
     * new text. BR._all sets 0x1 and refreshes every value; an unknown property returns false and
     * schedules nothing.
     */
    private boolean onChangeAgainAnswerBean(com.ixtato.read.model.AgainInspectionAnswerModel AgainAnswerBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.againAnswerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.againTotalScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.againAnswerImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.againEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.againTrueScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.againAnswer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtato.read.model.AgainInspectionAnswerModel againAnswerBean = mAgainAnswerBean;
        java.lang.String againTrueScore = null;
        java.util.List<com.ixtato.read.model.AgainInspectionAnswerBean.ReturnDataBean.ImgBean> againAnswerImage = null;
        java.lang.String againEmpty = null;
        java.lang.String againAnswerPosition = null;
        java.lang.String againTotalScore = null;
        java.lang.String againAnswer = null;
        com.ixtato.read.ui.activity.AgainInspectionAnswerActivity againAct = mAgainAct;
        OnClickListenerImpl againActOnClickAndroidViewViewOnClickListener = null;

        // 0x3f9 is the union of all model-related bits (0x1, 0x8 through 0x100, and 0x200); when
        // only the activity changed (0x2) the model is not read at all.
        if ((dirtyFlags & 0x3f9L) != 0) {
                // each value is read only when its own flags are dirty
                if ((dirtyFlags & 0x281L) != 0 && againAnswerBean != null) {
                    // The true-score mask 0x281 is 0x200 (full rebind), 0x80 (its property bit)
                    // and 0x1 (model replaced); the other five masks follow the same pattern with
                    // their own bit.
                    againTrueScore = againAnswerBean.getAgainTrueScore();
                }
                if ((dirtyFlags & 0x241L) != 0 && againAnswerBean != null) {
                    againEmpty = againAnswerBean.getAgainEmpty();
                }
                if ((dirtyFlags & 0x209L) != 0 && againAnswerBean != null) {
                    againAnswerPosition = againAnswerBean.getAgainAnswerPosition();
                }
                if ((dirtyFlags & 0x211L) != 0 && againAnswerBean != null) {
                    againTotalScore = againAnswerBean.getAgainTotalScore();
                }
                if ((dirtyFlags & 0x221L) != 0 && againAnswerBean != null) {
                    againAnswerImage = againAnswerBean.getAgainAnswerImage();
                }
                if ((dirtyFlags & 0x301L) != 0 && againAnswerBean != null) {
                    againAnswer = againAnswerBean.getAgainAnswer();
                }
        }
        // 0x202 covers an activity change or a full rebind; with a null activity the listener
        // stays null, so the four buttons lose click handling.
        if ((dirtyFlags & 0x202L) != 0) {

                if (againAct != null) {
                    // read againAct::onClick
                    if (mAgainActOnClickAndroidViewViewOnClickListener == null) {
                        mAgainActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance with its target swapped, or null
                    // when the activity is null.
                    againActOnClickAndroidViewViewOnClickListener = mAgainActOnClickAndroidViewViewOnClickListener.setValue(againAct);
                }
        }
        // Each view is updated only when its value's mask matches, mirroring the reads above, so
        // views whose values did not change are left alone.
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allScore, againTotalScore);
        }
        // Watchers are attached only on a full rebind: the inverse listeners are fixed fields, so
        // later passes leave the attached ones in place.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, allScoreandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emptyTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emptyTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, againAnswer);
        }
        // All four image buttons share one listener, so the activity's onClick has to tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x202L) != 0) {
            this.confirmImg.setOnClickListener(againActOnClickAndroidViewViewOnClickListener);
            this.last.setOnClickListener(againActOnClickAndroidViewViewOnClickListener);
            this.menuImg.setOnClickListener(againActOnClickAndroidViewViewOnClickListener);
            this.next.setOnClickListener(againActOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTv, againEmpty);
        }
        // The image list goes to setAgainCorpImage together with the LinearLayout container, which
        // is reachable only through mboundView7.
        if ((dirtyFlags & 0x221L) != 0) {
            com.ixtato.read.viewmodel.AgainInspectionAnswerViewModelKt.setAgainCorpImage(this.mboundView7, againAnswerImage);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTv, againAnswerPosition);
        }
        // The true score is written last but depends on nothing above it; the order of these
        // updates does not matter.
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realScore, againTrueScore);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtato.read.ui.activity.AgainInspectionAnswerActivity value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(com.ixtato.read.ui.activity.AgainInspectionAnswerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every click to the activity most recently stored by setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Runs when allScore's text changes: reads the text back and writes it to the model's total
     * score, doing nothing while no model is bound.
     */
    private androidx.databinding.InverseBindingListener allScoreandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of againAnswerBean.againTotalScore()
            //         is againAnswerBean.setAgainTotalScore((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(allScore);
            com.ixtato.read.model.AgainInspectionAnswerModel againAnswerBean = mAgainAnswerBean;
            // againAnswerBean != null
            boolean againAnswerBeanJavaLangObjectNull = false;


            againAnswerBeanJavaLangObjectNull = (againAnswerBean) != (null);
            if (againAnswerBeanJavaLangObjectNull) {


                againAnswerBean.setAgainTotalScore(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for answerTv: its text goes to setAgainAnswer, skipped when the model is
     * null.
     */
    private androidx.databinding.InverseBindingListener answerTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of againAnswerBean.againAnswer()
            //         is againAnswerBean.setAgainAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerTv);
            com.ixtato.read.model.AgainInspectionAnswerModel againAnswerBean = mAgainAnswerBean;
            // againAnswerBean != null
            boolean againAnswerBeanJavaLangObjectNull = false;


            againAnswerBeanJavaLangObjectNull = (againAnswerBean) != (null);
            if (againAnswerBeanJavaLangObjectNull) {


                againAnswerBean.setAgainAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * emptyTv's text is copied to setAgainEmpty, skipped when the model is null.
     */
    private androidx.databinding.InverseBindingListener emptyTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of againAnswerBean.againEmpty()
            //         is againAnswerBean.setAgainEmpty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emptyTv);
            com.ixtato.read.model.AgainInspectionAnswerModel againAnswerBean = mAgainAnswerBean;
            // againAnswerBean != null
            boolean againAnswerBeanJavaLangObjectNull = false;


            againAnswerBeanJavaLangObjectNull = (againAnswerBean) != (null);
            if (againAnswerBeanJavaLangObjectNull) {


                againAnswerBean.setAgainEmpty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * positionTv's text is copied to setAgainAnswerPosition, skipped when the model is null.
     */
    private androidx.databinding.InverseBindingListener positionTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of againAnswerBean.againAnswerPosition()
            //         is againAnswerBean.setAgainAnswerPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionTv);
            com.ixtato.read.model.AgainInspectionAnswerModel againAnswerBean = mAgainAnswerBean;
            // againAnswerBean != null
            boolean againAnswerBeanJavaLangObjectNull = false;


            againAnswerBeanJavaLangObjectNull = (againAnswerBean) != (null);
            if (againAnswerBeanJavaLangObjectNull) {


                againAnswerBean.setAgainAnswerPosition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
