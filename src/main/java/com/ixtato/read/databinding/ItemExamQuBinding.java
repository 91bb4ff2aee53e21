/*
 * Holds the views of a row layout (a RelativeLayout root, three LinearLayouts and a TextView)
 * together with one ReadAnswerBean.ReturnDataBean.DataBean. A subclass implements setDataBean, and
 * getDataBean returns whatever was last stored in mDataBean.
 */
package com.ixtato.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.read.model.ReadAnswerBean;

public abstract class ItemExamQuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerTv;

  @NonNull
  public final LinearLayout examQuTv;

  @NonNull
  public final LinearLayout loopTv;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView taskName;

  /**
   * This is the last item passed to setDataBean. It stays null until one is set, and getDataBean
   * returns it as is.
   */
  @Bindable
  protected ReadAnswerBean.ReturnDataBean.DataBean mDataBean;

  /**
   * The view arguments arrive already found in the inflated layout, and they are stored once in
   * final fields.
   */
  protected ItemExamQuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerTv, LinearLayout examQuTv, LinearLayout loopTv,
      RelativeLayout rootRl, TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTv = answerTv;
    this.examQuTv = examQuTv;
    this.loopTv = loopTv;
    this.rootRl = rootRl;
    this.taskName = taskName;
  }

  public abstract void setDataBean(@Nullable ReadAnswerBean.ReturnDataBean.DataBean dataBean);

  @Nullable
  public ReadAnswerBean.ReturnDataBean.DataBean getDataBean() {
    return mDataBean;
  }
}
