/*
 * Declares the exam list fragment's binding: an empty-state text, a list and a swipe-refresh
 * container exposed as views, and one bindable view model. The getter only returns the field. The
 * generated subclass implements the setter, and no expression in the layout reads the view model.
 */
package com.ixtato.read.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtato.read.viewmodel.ExamQuViewModel;

public abstract class FragmnetExamQuBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected ExamQuViewModel mVm;

  protected FragmnetExamQuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView empty, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable ExamQuViewModel vm);

  @Nullable
  public ExamQuViewModel getVm() {
    return mVm;
  }
}
