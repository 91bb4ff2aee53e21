/*
 * Declares the binding for one exam row: the root layout as a view and one bindable exam entry.
 * Its getter only returns the field, while the generated subclass implements the setter and shows
 * the entry's name and room.
 */
package com.ixtato.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.mine.model.ExamListBean;

public abstract class AdapterExamBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootRl;

  @Bindable
  protected ExamListBean.ReturnDataBean.DataBean mDataBean;

  protected AdapterExamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRl = rootRl;
  }

  public abstract void setDataBean(@Nullable ExamListBean.ReturnDataBean.DataBean dataBean);

  @Nullable
  public ExamListBean.ReturnDataBean.DataBean getDataBean() {
    return mDataBean;
  }
}
