/*
 * Holds the typed views of the activity_new_patient_info layout. The constructor takes the seven
 * views that carry ids and keeps them as public final fields. It also declares two bindable
 * variables, a NewPatientInfoViewModel and a NewPatientInfoActivity, whose setters are left
 * abstract for the concrete subclass. The getters only return the last value that subclass stored.
 * The static inflate and bind methods are the entry points that build an instance for this layout
 * through the data binding library.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.NewPatientInfoActivity;
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel;

public abstract class ActivityNewPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivCallState;

  @NonNull
  public final LinearLayout keyboardParent;

  @NonNull
  public final RecyclerView rcvChildTitle;

  @NonNull
  public final RelativeLayout rlCallState;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallStateOperate;

  @Bindable
  protected NewPatientInfoViewModel mVm;

  @Bindable
  protected NewPatientInfoActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the concrete
   * subclass passes 3, one per LiveData it watches.
   */
  protected ActivityNewPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivCallState, LinearLayout keyboardParent,
      RecyclerView rcvChildTitle, RelativeLayout rlCallState, TextView tvCallState,
      TextView tvCallStateOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.ivCallState = ivCallState;
    this.keyboardParent = keyboardParent;
    this.rcvChildTitle = rcvChildTitle;
    this.rlCallState = rlCallState;
    this.tvCallState = tvCallState;
    this.tvCallStateOperate = tvCallStateOperate;
  }

  /**
   * The subclass stores the model in mVm, marks it dirty and schedules a rebind, so getVm returns
   * it afterwards.
   */
  public abstract void setVm(@Nullable NewPatientInfoViewModel vm);

  @Nullable
  public NewPatientInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable NewPatientInfoActivity activity);

  @Nullable
  public NewPatientInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNewPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientInfoBinding>inflateInternal(inflater, R.layout.activity_new_patient_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientInfoBinding>inflateInternal(inflater, R.layout.activity_new_patient_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_patient_info, using the default component.
   */
  public static ActivityNewPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, and the cast narrows it to
    // this type.
    return (ActivityNewPatientInfoBinding)bind(component, view, R.layout.activity_new_patient_info);
  }
}
