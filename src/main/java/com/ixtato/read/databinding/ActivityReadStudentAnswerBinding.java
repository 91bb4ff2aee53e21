/*
 * Declares the abstract binding for the student answer reading screen: fourteen public view
 * references, three bindable variables and the static factories that produce a binding for the
 * activity_read_student_answer layout. The view fields are final and set once by the protected
 * constructor, which a concrete subclass calls with the views it has located. Each variable has a
 * getter here but an abstract setter, so what assigning a variable does to the views is decided by
 * the subclass. The inflate overloads inflate the layout through DataBindingUtil, and the bind
 * overloads attach to a view that already holds that layout; all of them return this abstract
 * type.
 */
package com.ixtato.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtato.read.R;
import com.ixtato.read.model.ReadStudentAnswerModel;
import com.ixtato.read.ui.activity.ReadStudentAnswerActivity;
import com.ixtato.read.ui.widget.SpannableFoldTextView;
import com.ixtato.read.viewmodel.ReadStudentAnswerViewModel;

/**
 * Extends ViewDataBinding, which schedules rebinds and calls the executeBindings and onFieldChange
 * that a subclass must supply.
 */
public abstract class ActivityReadStudentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allScore;

  @NonNull
  public final TextView animationScore;

  /**
   * answerTv is typed as SpannableFoldTextView, so the layout has to declare that widget for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final SpannableFoldTextView answerTv;

  @NonNull
  public final ImageView confirmImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ScrollView multiImgContent;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView realScore;

  @NonNull
  public final RecyclerView scoreRcy;

  @NonNull
  public final LinearLayout scoreRl;

  /**
   * The bindable variables are protected so subclass setters can assign them directly; the getters
   * below only return them.
   */
  @Bindable
  protected ReadStudentAnswerViewModel mReadExamVm;

  @Bindable
  protected ReadStudentAnswerModel mReadAnswerBean;

  @Bindable
  protected ReadStudentAnswerActivity mExamAct;

  /**
   * _localFieldCount is passed up unchanged and tells the base how many observable objects the
   * subclass will register.
   */
  protected ActivityReadStudentAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allScore, TextView animationScore, SpannableFoldTextView answerTv,
      ImageView confirmImg, TextView emptyTv, RelativeLayout headRl, ImageView last,
      ImageView menuImg, ScrollView multiImgContent, ImageView next, TextView positionTv,
      TextView realScore, RecyclerView scoreRcy, LinearLayout scoreRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allScore = allScore;
    this.animationScore = animationScore;
    this.answerTv = answerTv;
    this.confirmImg = confirmImg;
    this.emptyTv = emptyTv;
    this.headRl = headRl;
    this.last = last;
    this.menuImg = menuImg;
    this.multiImgContent = multiImgContent;
    this.next = next;
    this.positionTv = positionTv;
    this.realScore = realScore;
    this.scoreRcy = scoreRcy;
    this.scoreRl = scoreRl;
  }

  /**
   * Abstract so the subclass decides which dirty bits and rebinds a new value triggers.
   */
  public abstract void setReadExamVm(@Nullable ReadStudentAnswerViewModel readExamVm);

  @Nullable
  public ReadStudentAnswerViewModel getReadExamVm() {
    return mReadExamVm;
  }

  public abstract void setReadAnswerBean(@Nullable ReadStudentAnswerModel readAnswerBean);

  @Nullable
  public ReadStudentAnswerModel getReadAnswerBean() {
    return mReadAnswerBean;
  }

  public abstract void setExamAct(@Nullable ReadStudentAnswerActivity examAct);

  @Nullable
  public ReadStudentAnswerActivity getExamAct() {
    return mExamAct;
  }

  @NonNull
  public static ActivityReadStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered on it apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id resolves to this type's implementation; attachToRoot
    // decides whether the inflated view is added to root.
    return (ActivityReadStudentAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_read_student_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadStudentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadStudentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the root view.
    return (ActivityReadStudentAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_read_student_answer, null, false, component);
  }

  public static ActivityReadStudentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadStudentAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through the layout id so the returned object is the implementation bound to
    // activity_read_student_answer.
    return (ActivityReadStudentAnswerBinding)bind(component, view, R.layout.activity_read_student_answer);
  }
}
