/*
 * Holds one TextView and the string meant for it. setSecond is left to the subclass, while
 * getSecond returns the last stored value, which is null before any is set.
 */
package com.ixtato.read.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupItemSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView second;

  /**
   * Kept apart from the view's text, so it can be read back without touching the TextView.
   */
  @Bindable
  protected String mSecond;

  protected PopupItemSecondBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.second = second;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }
}
