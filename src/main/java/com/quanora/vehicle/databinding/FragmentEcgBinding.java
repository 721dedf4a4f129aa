/*
 * Provides typed access to five views of fragment_ecg (two RadioButtons, a RadioGroup, a
 * RecyclerView and a TextView) plus an EcgViewModel slot, with static factories for the concrete
 * binding. A subclass supplies the views through the protected constructor. Callers inflate or
 * bind through the static methods and pass the model in with setVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.EcgViewModel;

/**
 * Holds the views of fragment_ecg that have ids (those EcgFragment reads), plus the vm variable.
 */
public abstract class FragmentEcgBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbEcgNo;

  @NonNull
  public final RadioButton rbEcgYes;

  @NonNull
  public final RecyclerView rcvEcg;

  @NonNull
  public final RadioGroup rgEcg;

  @NonNull
  public final TextView tvMashed;

  /**
   * getVm reads this field directly; nothing here writes it, so it stays null unless the
   * subclass's setVm stores a model.
   */
  @Bindable
  protected EcgViewModel mVm;

  /**
   * Parameters follow the field order; the two RadioButtons share a type, so swapping them still
   * compiles but binds each one to the other's view.
   */
  protected FragmentEcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbEcgNo, RadioButton rbEcgYes, RecyclerView rcvEcg, RadioGroup rgEcg, TextView tvMashed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEcgNo = rbEcgNo;
    this.rbEcgYes = rbEcgYes;
    this.rcvEcg = rcvEcg;
    this.rgEcg = rgEcg;
    this.tvMashed = tvMashed;
  }

  public abstract void setVm(@Nullable EcgViewModel vm);

  @Nullable
  public EcgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcgBinding>inflateInternal(inflater, R.layout.fragment_ecg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is inflated detached, and its layout_ attributes are not
    // applied until it is added to one.
    return ViewDataBinding.<FragmentEcgBinding>inflateInternal(inflater, R.layout.fragment_ecg, null, false, component);
  }

  @NonNull
  public static FragmentEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEcgBinding)bind(component, view, R.layout.fragment_ecg);
  }
}
