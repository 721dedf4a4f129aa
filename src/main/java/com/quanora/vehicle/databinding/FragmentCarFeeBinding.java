/*
 * Declares the typed view references and the view-model slot for the fragment_car_fee layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind. Those return the
 * concrete subclass, which fills these fields and implements setVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.CarFeeViewModel;

public abstract class FragmentCarFeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCarFee;

  @NonNull
  public final EditText etDrugFee;

  @NonNull
  public final EditText etInspectionFee;

  @NonNull
  public final LinearLayout llCarFee;

  @NonNull
  public final TextView tvMashed;

  /**
   * Holds the view model most recently passed to setVm. getVm returns it, and it stays null until
   * setVm is called with a non-null value.
   */
  @Bindable
  protected CarFeeViewModel mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected FragmentCarFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCarFee, EditText etDrugFee, EditText etInspectionFee, LinearLayout llCarFee,
      TextView tvMashed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarFee = etCarFee;
    this.etDrugFee = etDrugFee;
    this.etInspectionFee = etInspectionFee;
    this.llCarFee = llCarFee;
    this.tvMashed = tvMashed;
  }

  public abstract void setVm(@Nullable CarFeeViewModel vm);

  @Nullable
  public CarFeeViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil's default component. With
   * attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFeeBinding>inflateInternal(inflater, R.layout.fragment_car_fee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFeeBinding>inflateInternal(inflater, R.layout.fragment_car_fee, null, false, component);
  }

  @NonNull
  public static FragmentCarFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning the binding registered for R.layout.fragment_car_fee.
   */
  @NonNull
  @Deprecated
  public static FragmentCarFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarFeeBinding)bind(component, view, R.layout.fragment_car_fee);
  }
}
