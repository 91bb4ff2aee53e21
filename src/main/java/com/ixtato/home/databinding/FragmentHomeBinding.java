/*
 * Declares the binding for fragment_home: five TextViews handed in by the subclass constructor and
 * one bindable HomeFragment variable. The views are fixed once built. The subclass setter stores
 * the variable, and getHomeFrg reads it back.
 */
package com.ixtato.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.home.ui.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeClass;

  @NonNull
  public final TextView curriculum;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView schoolData;

  @NonNull
  public final TextView waitProcess;

  @Bindable
  protected HomeFragment mHomeFrg;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the subclass passes 0.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView changeClass, TextView curriculum, TextView message, TextView schoolData,
      TextView waitProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClass = changeClass;
    this.curriculum = curriculum;
    this.message = message;
    this.schoolData = schoolData;
    this.waitProcess = waitProcess;
  }

  public abstract void setHomeFrg(@Nullable HomeFragment homeFrg);

  @Nullable
  public HomeFragment getHomeFrg() {
    return mHomeFrg;
  }
}
