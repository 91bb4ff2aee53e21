/*
 * Declares the typed view binding for the again-inspection answer screen. It holds fixed
 * references to fourteen views of the activity_again_inspection_answer layout, three bindable
 * variables, and static inflate and bind entry points. Every inflate and bind overload ends in
 * DataBindingUtil with that layout, using the default binding component when the caller gives
 * none, and casts the result to this type. The setters for the three variables are abstract, so
 * storing a variable and scheduling a rebind is left to the concrete subclass. The getters here
 * only return what that subclass last stored.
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
import com.ixtato.read.model.AgainInspectionAnswerModel;
import com.ixtato.read.ui.activity.AgainInspectionAnswerActivity;
import com.ixtato.read.ui.widget.SpannableFoldTextView;
import com.ixtato.read.viewmodel.AgainInspectionAnswerViewModel;

public abstract class ActivityAgainInspectionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allScore;

  @NonNull
  public final TextView animationScore;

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
   * Bindable state shared with the subclass: these fields stay null until the subclass setters
   * store a value, and the getters below read them back.
   */
  @Bindable
  protected AgainInspectionAnswerViewModel mAgainExamVm;

  @Bindable
  protected AgainInspectionAnswerModel mAgainAnswerBean;

  @Bindable
  protected AgainInspectionAnswerActivity mAgainAct;

  /**
   * Receives views the subclass has already located, in the same order as the field declarations,
   * and passes the count of tracked observables on to ViewDataBinding; no view is looked up here.
   */
  protected ActivityAgainInspectionAnswerBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView allScore, TextView animationScore,
      SpannableFoldTextView answerTv, ImageView confirmImg, TextView emptyTv,
      RelativeLayout headRl, ImageView last, ImageView menuImg, ScrollView multiImgContent,
      ImageView next, TextView positionTv, TextView realScore, RecyclerView scoreRcy,
      LinearLayout scoreRl) {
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
   * Abstract so each concrete binding decides whether setting the view model marks views dirty and
   * requests a rebind.
   */
  public abstract void setAgainExamVm(@Nullable AgainInspectionAnswerViewModel againExamVm);

  @Nullable
  public AgainInspectionAnswerViewModel getAgainExamVm() {
    return mAgainExamVm;
  }

  public abstract void setAgainAnswerBean(@Nullable AgainInspectionAnswerModel againAnswerBean);

  @Nullable
  public AgainInspectionAnswerModel getAgainAnswerBean() {
    return mAgainAnswerBean;
  }

  public abstract void setAgainAct(@Nullable AgainInspectionAnswerActivity againAct);

  @Nullable
  public AgainInspectionAnswerActivity getAgainAct() {
    return mAgainAct;
  }

  /**
   * Inflates into the optional parent with the default binding component; attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityAgainInspectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgainInspectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainInspectionAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_inspection_answer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAgainInspectionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgainInspectionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainInspectionAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_again_inspection_answer, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, resolving the binding through the layout id
   * rather than inflating anything.
   */
  public static ActivityAgainInspectionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgainInspectionAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAgainInspectionAnswerBinding)bind(bindingComponent, view, R.layout.activity_again_inspection_answer);
  }
}
