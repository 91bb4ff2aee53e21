/*
 * Declares the binding for one student row of a patrol list: a delete button and a status text
 * exposed as views, and one bindable record. The getter only returns the field; the generated
 * subclass implements the setter and fills the row's texts.
 */
package com.ixtato.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.mine.model.PatrolBean;

public abstract class AdapterStudentNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView status;

  @Bindable
  protected PatrolBean.DataBean mDataBean;

  protected AdapterStudentNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.status = status;
  }

  public abstract void setDataBean(@Nullable PatrolBean.DataBean dataBean);

  @Nullable
  public PatrolBean.DataBean getDataBean() {
    return mDataBean;
  }
}
