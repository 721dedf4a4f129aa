/*
 * Declares the view references and the vm slot for the chest_pain_morbidity layout, and leaves
 * setVm and all view updating to a subclass. Callers obtain an instance through inflate or bind.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id,
 * and the library picks the concrete binding for that layout.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Each public field is a view handed over by the subclass constructor. Because the fields are
 * final, each one stays the same view for the life of the binding.
 */
public abstract class ChestPainMorbidityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAttackAddress;

  @NonNull
  public final ImageView ivDeleteAttackTime;

  @NonNull
  public final ImageView ivDeleteContactTime;

  @NonNull
  public final ImageView ivMorbidityTime;

  @NonNull
  public final RadioButton rbNotMinuteNo;

  @NonNull
  public final RadioButton rbNotMinuteYes;

  @NonNull
  public final RadioGroup rgNotMinute;

  @NonNull
  public final RelativeLayout rlSelectAreaPatient;

  @NonNull
  public final RecyclerView rvDiseaseInterval;

  @NonNull
  public final TextView tvAttackTime;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvFirstContactTime;

  @NonNull
  public final TextView tvMorbidityTime;

  @NonNull
  public final TextView tvOnsetAddressVoice;

  @NonNull
  public final TextView tvSearchAreaPatient;

  /**
   * Holds the vm last passed to setVm and is null until then. It is protected so the subclass can
   * read it while binding and inside listeners, and getVm returns it unchanged.
   */
  @Bindable
  protected ChestPainReduceViewModel mVm;

  protected ChestPainMorbidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAttackAddress, ImageView ivDeleteAttackTime, ImageView ivDeleteContactTime,
      ImageView ivMorbidityTime, RadioButton rbNotMinuteNo, RadioButton rbNotMinuteYes,
      RadioGroup rgNotMinute, RelativeLayout rlSelectAreaPatient, RecyclerView rvDiseaseInterval,
      TextView tvAttackTime, TextView tvContactTime, TextView tvFirstContactTime,
      TextView tvMorbidityTime, TextView tvOnsetAddressVoice, TextView tvSearchAreaPatient) {
    // _localFieldCount tells the base class how many observable slots to reserve for the subclass
    // to register LiveData in.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttackAddress = etAttackAddress;
    this.ivDeleteAttackTime = ivDeleteAttackTime;
    this.ivDeleteContactTime = ivDeleteContactTime;
    this.ivMorbidityTime = ivMorbidityTime;
    this.rbNotMinuteNo = rbNotMinuteNo;
    this.rbNotMinuteYes = rbNotMinuteYes;
    this.rgNotMinute = rgNotMinute;
    this.rlSelectAreaPatient = rlSelectAreaPatient;
    this.rvDiseaseInterval = rvDiseaseInterval;
    this.tvAttackTime = tvAttackTime;
    this.tvContactTime = tvContactTime;
    this.tvFirstContactTime = tvFirstContactTime;
    this.tvMorbidityTime = tvMorbidityTime;
    this.tvOnsetAddressVoice = tvOnsetAddressVoice;
    this.tvSearchAreaPatient = tvSearchAreaPatient;
  }

  public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChestPainMorbidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as with LayoutInflater. root may be null, and then the inflated view is
    // not attached to anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compiling errors before Data Binding code
   * generation.
   */
  @Deprecated
  @NonNull
  public static ChestPainMorbidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the binding class that is returned.
    return ViewDataBinding.<ChestPainMorbidityBinding>inflateInternal(inflater, R.layout.chest_pain_morbidity, root, attachToRoot, component);
  }

  @NonNull
  public static ChestPainMorbidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compiling errors before Data Binding code
   * generation.
   */
  @Deprecated
  @NonNull
  public static ChestPainMorbidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChestPainMorbidityBinding>inflateInternal(inflater, R.layout.chest_pain_morbidity, null, false, component);
  }

  @NonNull
  public static ChestPainMorbidityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compiling errors before Data Binding code
   * generation.
   */
  @Deprecated
  @NonNull
  public static ChestPainMorbidityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a base ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ChestPainMorbidityBinding)bind(component, view, R.layout.chest_pain_morbidity);
  }
}
