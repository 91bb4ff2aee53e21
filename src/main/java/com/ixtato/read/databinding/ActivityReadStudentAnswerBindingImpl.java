/*
 * Implements the student answer binding: it pushes fields of a ReadStudentAnswerModel into text
 * views and an image container, writes edited text back into the model, and routes clicks on four
 * images to a ReadStudentAnswerActivity. mDirtyFlags records what changed, one bit per source: 0x1
 * the whole model, 0x2 the activity, 0x8 to 0x100 single model properties, and 0x200 a full
 * invalidate. Setters and the model observer registered through updateRegistration set bits and
 * request a rebind; executeBindings then takes and clears the bits under the lock and uses masks
 * to call only the affected getters and update only the affected views. Four inverse listeners run
 * the reverse path from view text to model setters.
 */
package com.ixtato.read.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.read.BR;
import com.ixtato.read.R;

public class ActivityReadStudentAnswerBindingImpl extends ActivityReadStudentAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 15 hold views with ids but no expressions; slots 0 to 10 hold the root and
        // the bound views, whose tags are reset in the constructor.
        viewsWithIds.put(R.id.head_rl, 11);
        viewsWithIds.put(R.id.score_rl, 12);
        viewsWithIds.put(R.id.score_rcy, 13);
        viewsWithIds.put(R.id.multi_img_content, 14);
        viewsWithIds.put(R.id.animation_score, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The corpImage list is rendered into this layout, which has no public field, so it is kept
     * here from slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout corpImageLayout;
    // listeners
    private OnClickListenerImpl examActClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener allScoreTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of readAnswerBean.totalScore
            //         is readAnswerBean.setTotalScore((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(allScore);
            // localize variables for thread safety
            // readAnswerBean != null
            boolean readAnswerBeanJavaLangObjectNull = false;
            // readAnswerBean
            com.ixtato.read.model.ReadStudentAnswerModel readAnswerBean = mReadAnswerBean;



            readAnswerBeanJavaLangObjectNull = (readAnswerBean) != (null);
            if (readAnswerBeanJavaLangObjectNull) {


                readAnswerBean.setTotalScore(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for answerTv, writing its text through setAnswer.
     */
    private androidx.databinding.InverseBindingListener answerTvTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of readAnswerBean.answer
            //         is readAnswerBean.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerTv);
            // localize variables for thread safety
            // readAnswerBean
            com.ixtato.read.model.ReadStudentAnswerModel readAnswerBean = mReadAnswerBean;
            // readAnswerBean != null
            boolean readAnswerBeanJavaLangObjectNull = false;



            readAnswerBeanJavaLangObjectNull = (readAnswerBean) != (null);
            if (readAnswerBeanJavaLangObjectNull) {


                readAnswerBean.setAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for emptyTv, writing its text through setEmpty.
     */
    private androidx.databinding.InverseBindingListener emptyTvTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of readAnswerBean.empty
            //         is readAnswerBean.setEmpty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emptyTv);
            // localize variables for thread safety
            // readAnswerBean != null
            boolean readAnswerBeanJavaLangObjectNull = false;
            // readAnswerBean
            com.ixtato.read.model.ReadStudentAnswerModel readAnswerBean = mReadAnswerBean;



            readAnswerBeanJavaLangObjectNull = (readAnswerBean) != (null);
            if (readAnswerBeanJavaLangObjectNull) {


                readAnswerBean.setEmpty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for positionTv, writing its text through setAnswerPosition.
     */
    private androidx.databinding.InverseBindingListener positionTvTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of readAnswerBean.answerPosition
            //         is readAnswerBean.setAnswerPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionTv);
            // localize variables for thread safety
            // readAnswerBean
            com.ixtato.read.model.ReadStudentAnswerModel readAnswerBean = mReadAnswerBean;
            // readAnswerBean != null
            boolean readAnswerBeanJavaLangObjectNull = false;



            readAnswerBeanJavaLangObjectNull = (readAnswerBean) != (null);
            if (readAnswerBeanJavaLangObjectNull) {


                readAnswerBean.setAnswerPosition(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    public ActivityReadStudentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is the bindings array length, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private ActivityReadStudentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 is the model registered by setReadAnswerBean, which is why
        // onFieldChange handles only case 0. Arguments follow the base constructor order, not slot
        // order: allScore comes from slot 4, positionTv from slot 1, and so on.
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
        // The bound views' tags are reset to null once they have been placed in fields.
        this.allScore.setTag(null);
        this.answerTv.setTag(null);
        this.confirmImg.setTag(null);
        this.emptyTv.setTag(null);
        this.last.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.corpImageLayout = (android.widget.LinearLayout) bindings[7];
        this.corpImageLayout.setTag(null);
        this.menuImg.setTag(null);
        this.next.setTag(null);
        this.positionTv.setTag(null);
        this.realScore.setTag(null);
        setRootTag(root);
        // Sets bit 0x200 and schedules the first pass, which sets every bound view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so a full invalidate calls all
                // getters and sets every view; assigning also discards older bits, which that full
                // pass covers.
                mDirtyFlags = 0x200L;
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
        // Routes by id; an id this layout does not use returns false, and a value of the wrong
        // type fails its cast with ClassCastException.
        if (BR.examAct == variableId) {
            setExamAct((com.ixtato.read.ui.activity.ReadStudentAnswerActivity) variable);
        }
        else if (BR.readAnswerBean == variableId) {
            setReadAnswerBean((com.ixtato.read.model.ReadStudentAnswerModel) variable);
        }
        else if (BR.readExamVm == variableId) {
            setReadExamVm((com.ixtato.read.viewmodel.ReadStudentAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamAct(@Nullable com.ixtato.read.ui.activity.ReadStudentAnswerActivity ExamAct) {
        this.mExamAct = ExamAct;
        synchronized(this) {
            // 0x2 falls only in the 0x202 mask, so changing the activity rewires the click
            // listeners and leaves all text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examAct);
        super.requestRebind();
    }
    @Override
    public void setReadAnswerBean(@Nullable com.ixtato.read.model.ReadStudentAnswerModel ReadAnswerBean) {
        // Registers this binding as observer of the new model under local field 0 and drops the
        // one on the previous model, so property notifications reach onFieldChange.
        updateRegistration(0, ReadAnswerBean);
        this.mReadAnswerBean = ReadAnswerBean;
        synchronized(this) {
            // 0x1 is in every model mask, so a new model refreshes all six model-driven views,
            // passing nulls when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readAnswerBean);
        super.requestRebind();
    }
    @Override
    public void setReadExamVm(@Nullable com.ixtato.read.viewmodel.ReadStudentAnswerViewModel ReadExamVm) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mReadExamVm = ReadExamVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model, is observed; any other id returns false.
                return onChangeReadAnswerBean((com.ixtato.read.model.ReadStudentAnswerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property to its own dirty bit and returns true so the base schedules a
     * rebind; an unknown property returns false and no rebind follows.
     */
    private boolean onChangeReadAnswerBean(com.ixtato.read.model.ReadStudentAnswerModel ReadAnswerBean, int fieldId) {
        // BR._all means the model reported every property changed, treated like assigning a new
        // model with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.answerPosition) {
            synchronized(this) {
                    // Example: a change to answerPosition sets 0x8; 0x8 matches 0x3f9 and 0x209
                    // but no other mask, so only getAnswerPosition is called and only positionTv
                    // is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.corpImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.trueScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked block means bits set during this pass trigger
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.ixtato.read.model.StudentAnswerBean.ReturnDataBean.ImgBean> readAnswerBeanCorpImage = null;
        java.lang.String readAnswerBeanTotalScore = null;
        java.lang.String readAnswerBeanTrueScore = null;
        java.lang.String readAnswerBeanAnswerPosition = null;
        com.ixtato.read.ui.activity.ReadStudentAnswerActivity examAct = mExamAct;
        java.lang.String readAnswerBeanAnswer = null;
        com.ixtato.read.model.ReadStudentAnswerModel readAnswerBean = mReadAnswerBean;
        com.ixtato.read.databinding.ActivityReadStudentAnswerBindingImpl.OnClickListenerImpl examActClickListener = null;
        java.lang.String readAnswerBeanEmpty = null;

        // 0x202 is the activity bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x202L) != 0) {
            if (examAct != null) {
                // reuse the cached listener, pointing it at the current activity
                if (this.examActClickListener == null) {
                    this.examActClickListener = new OnClickListenerImpl();
                }
                // Repoints the one cached listener; with examAct null the local stays null and the
                // four images lose their listener.
                examActClickListener = this.examActClickListener.setValue(examAct);
            }
        }
        // 0x3f9 covers the model bit, every property bit and 0x200 but not 0x2, so a pass caused
        // only by setExamAct skips all model reads.
        if ((dirtyFlags & 0x3f9L) != 0) {


                // Each getter runs only when its own bit, the model bit 0x1 or the full bit 0x200
                // is set, and only for a non-null model; otherwise its local stays null.
                if (((dirtyFlags & 0x221L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.corpImage
                    readAnswerBeanCorpImage = readAnswerBean.getCorpImage();
                }
                if (((dirtyFlags & 0x211L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.totalScore
                    readAnswerBeanTotalScore = readAnswerBean.getTotalScore();
                }
                if (((dirtyFlags & 0x281L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.trueScore
                    readAnswerBeanTrueScore = readAnswerBean.getTrueScore();
                }
                if (((dirtyFlags & 0x209L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.answerPosition
                    readAnswerBeanAnswerPosition = readAnswerBean.getAnswerPosition();
                }
                if (((dirtyFlags & 0x301L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.answer
                    readAnswerBeanAnswer = readAnswerBean.getAnswer();
                }
                if (((dirtyFlags & 0x241L) != 0)
                        && readAnswerBean != null) {
                    // read readAnswerBean.empty
                    readAnswerBeanEmpty = readAnswerBean.getEmpty();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // When the model is null, null is what reaches the adapter for this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allScore, readAnswerBeanTotalScore);
        }
        // Watchers are attached only on a full pass, so they are set once after construction
        // rather than on every model change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, allScoreTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerTvTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emptyTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emptyTvTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionTvTextListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, readAnswerBeanAnswer);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // All four images share one listener, and the activity's onClick receives the view
            // that was clicked.
            this.confirmImg.setOnClickListener(examActClickListener);
            this.last.setOnClickListener(examActClickListener);
            this.menuImg.setOnClickListener(examActClickListener);
            this.next.setOnClickListener(examActClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTv, readAnswerBeanEmpty);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The image list goes with corpImageLayout to the setCorpImage adapter in
            // ReadStudentAnswerViewModelKt.
            com.ixtato.read.viewmodel.ReadStudentAnswerViewModelKt.setCorpImage(this.corpImageLayout, readAnswerBeanCorpImage);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTv, readAnswerBeanAnswerPosition);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // realScore shows trueScore and has no watcher, so its text flows only from model to
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realScore, readAnswerBeanTrueScore);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue replaces it in place.
         */
        private com.ixtato.read.ui.activity.ReadStudentAnswerActivity value;
        public OnClickListenerImpl setValue(com.ixtato.read.ui.activity.ReadStudentAnswerActivity value) {
            this.value = value;
            // Returns null for a null activity so the caller installs no listener.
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
