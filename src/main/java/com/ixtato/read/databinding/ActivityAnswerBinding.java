/*
 * Declares the typed binding for the activity_answer layout: four view fields, the bindable
 * AnswerActivity variable, and static inflate and bind entry points. Every inflate overload given
 * no component falls back to DataBindingUtil's default component and ends in
 * DataBindingUtil.inflate with this layout, while bind resolves an existing view through the same
 * layout id. Setting the activity is abstract, so how it reaches the views is up to the concrete
 * subclass; getAnswerAct returns whatever that subclass stored.
 */
package com.ixtato.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtato.read.R;
import com.ixtato.read.ui.activity.AnswerActivity;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Null until the subclass setter stores an activity.
   */
  @Bindable
  protected AnswerActivity mAnswerAct;

  /**
   * Takes views the subclass has already found and stores them unchanged; _localFieldCount tells
   * ViewDataBinding how many observables the subclass tracks.
   */
  protected ActivityAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView empty, RecyclerView recyclerView,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setAnswerAct(@Nullable AnswerActivity answerAct);

  @Nullable
  public AnswerActivity getAnswerAct() {
    return mAnswerAct;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_answer, null, false, bindingComponent);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAnswerBinding)bind(bindingComponent, view, R.layout.activity_answer);
  }
}
