/*
 * Declares the missing-student screen's binding. It exposes three views from the layout (a back
 * image, a list and a scan text) and three bindable variables (the activity, a view model and a
 * model). The getters only return the fields; a generated subclass implements the setters and
 * turns changes into view updates.
 */
package com.ixtato.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtato.mine.model.MissingStudentModel;
import com.ixtato.mine.ui.activity.MissingStudentActivity;
import com.ixtato.mine.viewmodel.MissingStudentViewModel;

public abstract class ActivityMissingStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scan;

  /**
   * The implementation uses this activity's onClick as the click listener of back and scan.
   */
  @Bindable
  protected MissingStudentActivity mAct;

  @Bindable
  protected MissingStudentViewModel mVm;

  /**
   * The implementation observes this model, so changes to its hint text or showHint reach the
   * screen without calling setModel again.
   */
  @Bindable
  protected MissingStudentModel mModel;

  protected ActivityMissingStudentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView recyclerView, TextView scan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.scan = scan;
  }

  public abstract void setAct(@Nullable MissingStudentActivity act);

  @Nullable
  public MissingStudentActivity getAct() {
    return mAct;
  }

  public abstract void setVm(@Nullable MissingStudentViewModel vm);

  @Nullable
  public MissingStudentViewModel getVm() {
    return mVm;
  }

  public abstract void setModel(@Nullable MissingStudentModel model);

  @Nullable
  public MissingStudentModel getModel() {
    return mModel;
  }
}
