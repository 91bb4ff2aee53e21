/*
 * Declares the login binding's contract. Its four views are final fields filled once from the
 * subclass's mapped slots. It also holds three variables: the model bean whose phone and password
 * are bound both ways, the view model, and the activity that handles the button. Only subclass
 * setters assign them, so each assignment can trigger a rebind.
 */
package com.ixtato.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.login.model.LoginModule;
import com.ixtato.login.ui.LoginActivity;
import com.ixtato.login.viewmodel.LoginViewModel;

/**
 * Base binding for the activity_login layout: the views that have ids and the three layout
 * variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @Bindable
  protected LoginModule mLoginBean;

  @Bindable
  protected LoginViewModel mLoginVm;

  @Bindable
  protected LoginActivity mLoginAct;

  /**
   * _localFieldCount is 2 for the subclass: one slot observes loginBean and one observes
   * loginVm.info.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, Button login, EditText password, EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.login = login;
    this.password = password;
    this.phone = phone;
  }

  /**
   * Each setter is abstract so the implementation can register observers and mark dirty bits as
   * well as store the value. Each getter returns the last value stored, or null before any call.
   */
  public abstract void setLoginBean(@Nullable LoginModule loginBean);

  @Nullable
  public LoginModule getLoginBean() {
    return mLoginBean;
  }

  public abstract void setLoginVm(@Nullable LoginViewModel loginVm);

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  public abstract void setLoginAct(@Nullable LoginActivity loginAct);

  @Nullable
  public LoginActivity getLoginAct() {
    return mLoginAct;
  }
}
