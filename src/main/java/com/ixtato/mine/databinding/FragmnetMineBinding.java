/*
 * Abstract data-binding class for the fragmnet_mine layout. It exposes the layout's views as final
 * fields and holds the bound MineFragment variable. Its static inflate and bind factories all
 * resolve through DataBindingUtil with R.layout.fragmnet_mine. The concrete subclass locates the
 * views, hands them to the constructor and implements setMineFrg. Overloads that take no component
 * use DataBindingUtil's default component.
 */
package com.ixtato.mine.databinding;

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

import com.ixtato.mine.R;
import com.ixtato.mine.ui.fragment.MineFragment;

public abstract class FragmnetMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appInfo;

  @NonNull
  public final RelativeLayout changePsd;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout exitRl;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout scan;

  @NonNull
  public final TextView school;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView username;

  @Bindable
  protected MineFragment mMineFrg;

  /**
   * The views arrive already resolved from the inflated layout, so the fields are final and
   * non-null for the life of the binding.
   */
  protected FragmnetMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appInfo, RelativeLayout changePsd, RelativeLayout contactUs,
      RelativeLayout exitRl, ImageView headImg, RelativeLayout scan, TextView school,
      RelativeLayout userInfoRl, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfo = appInfo;
    this.changePsd = changePsd;
    this.contactUs = contactUs;
    this.exitRl = exitRl;
    this.headImg = headImg;
    this.scan = scan;
    this.school = school;
    this.userInfoRl = userInfoRl;
    this.username = username;
  }

  /**
   * Implementations store the fragment and schedule a rebind, and that rebind wires the fragment
   * up as click listener; passing null clears the listeners.
   */
  public abstract void setMineFrg(@Nullable MineFragment mineFrg);

  @Nullable
  public MineFragment getMineFrg() {
    return mMineFrg;
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the mapper that resolves R.layout.fragmnet_mine returns a
    // FragmnetMineBinding subtype for it.
    return (FragmnetMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragmnet_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return (FragmnetMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragmnet_mine, null, false, component);
  }

  public static FragmnetMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmnetMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind checks the view against R.layout.fragmnet_mine through the mapper, so a
    // view inflated from another layout is rejected there.
    return (FragmnetMineBinding)bind(component, view, R.layout.fragmnet_mine);
  }
}
