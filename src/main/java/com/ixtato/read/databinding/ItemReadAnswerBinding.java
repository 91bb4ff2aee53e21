/*
 * Holds a single TextView for a score together with the score string meant for it. The subclass
 * decides how setScore updates the view.
 */
package com.ixtato.read.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReadAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView score;

  /**
   * No getter is declared, so this value is reachable only through subclasses.
   */
  @Bindable
  protected String mScore;

  protected ItemReadAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.score = score;
  }

  public abstract void setScore(@Nullable String score);
}
