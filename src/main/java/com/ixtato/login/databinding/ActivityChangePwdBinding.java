/*
 * Declares the change-password binding's contract. Its five views are final fields set once in the
 * constructor from the subclass's mapped slots. Its view model and activity are kept in protected
 * fields that only subclass setters assign, so each assignment can also schedule a rebind.
 */
package com.ixtato.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.login.ui.ChangePwdActivity;
import com.ixtato.login.viewmodel.ChangePwdViewModel;

/**
 * Base binding for the activity_change_pwd layout: the views that have ids and the two layout
 * variables.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText newPwdEdt;

  @NonNull
  public final EditText oldPwdEdt;

  @NonNull
  public final TextView pwdHint;

  @Bindable
  protected ChangePwdViewModel mChangePwdVm;

  @Bindable
  protected ChangePwdActivity mChangePwdAct;

  /**
   * _localFieldCount is how many observable slots the subclass uses for updateRegistration.
   * ActivityChangePwdBindingImpl passes 1, for the hint field.
   */
  protected ActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView confirm, EditText newPwdEdt, EditText oldPwdEdt,
      TextView pwdHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.newPwdEdt = newPwdEdt;
    this.oldPwdEdt = oldPwdEdt;
    this.pwdHint = pwdHint;
  }

  /**
   * The setter is abstract so the implementation can mark its dirty bits as well as store the
   * value. The getter returns whatever that setter last stored, or null before any call.
   */
  public abstract void setChangePwdVm(@Nullable ChangePwdViewModel changePwdVm);

  @Nullable
  public ChangePwdViewModel getChangePwdVm() {
    return mChangePwdVm;
  }

  public abstract void setChangePwdAct(@Nullable ChangePwdActivity changePwdAct);

  @Nullable
  public ChangePwdActivity getChangePwdAct() {
    return mChangePwdAct;
  }
}
