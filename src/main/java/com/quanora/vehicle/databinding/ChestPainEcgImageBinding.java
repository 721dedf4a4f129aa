/*
 * Declares the typed handle for the chest_pain_ecg_image layout. It holds twelve views (an
 * EditText, a radio group with its yes and no buttons, a RecyclerView, two RelativeLayouts and
 * five TextViews) and one bindable ChestPainReduceViewModel. The constructor fixes the views, the
 * view model is set through the abstract setVm that a subclass implements, and instances come from
 * the inflate and bind factories resolved by ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ChestPainEcgImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPast;

  @NonNull
  public final RadioButton radioElectrocardiogramNo;

  @NonNull
  public final RadioButton radioElectrocardiogramYes;

  @NonNull
  public final RecyclerView rcvEcg;

  @NonNull
  public final RadioGroup rgElectrocardiogram;

  @NonNull
  public final RelativeLayout rlElectrocardiogram;

  @NonNull
  public final RelativeLayout rlReasonNotObtained;

  @NonNull
  public final TextView tvElectrocardiogram;

  @NonNull
  public final TextView tvMashed3;

  @NonNull
  public final TextView tvMashed4;

  @NonNull
  public final TextView tvNoEcgReason;

  @NonNull
  public final TextView tvStar2;

  /**
   * Holds whatever setVm last stored. getVm returns it as is, and it is null until set.
   */
  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * Each view reference is assigned once here and kept final, so replacing a view means building a
   * new binding. _localFieldCount is passed straight up to ViewDataBinding for the subclass's
   * observed slots.
   */
  protected ChestPainEcgImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPast, RadioButton radioElectrocardiogramNo, RadioButton radioElectrocardiogramYes,
      RecyclerView rcvEcg, RadioGroup rgElectrocardiogram, RelativeLayout rlElectrocardiogram,
      RelativeLayout rlReasonNotObtained, TextView tvElectrocardiogram, TextView tvMashed3,
      TextView tvMashed4, TextView tvNoEcgReason, TextView tvStar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPast = etPast;
    this.radioElectrocardiogramNo = radioElectrocardiogramNo;
    this.radioElectrocardiogramYes = radioElectrocardiogramYes;
    this.rcvEcg = rcvEcg;
    this.rgElectrocardiogram = rgElectrocardiogram;
    this.rlElectrocardiogram = rlElectrocardiogram;
    this.rlReasonNotObtained = rlReasonNotObtained;
    this.tvElectrocardiogram = tvElectrocardiogram;
    this.tvMashed3 = tvMashed3;
    this.tvMashed4 = tvMashed4;
    this.tvNoEcgReason = tvNoEcgReason;
    this.tvStar2 = tvStar2;
  }

  /**
   * Abstract here, so the subclass decides how the stored view model reaches the views.
   */
  public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards with the default binding component. root supplies layout parameters and receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ChestPainEcgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChestPainEcgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChestPainEcgImageBinding>inflateInternal(inflater, R.layout.chest_pain_ecg_image, root, attachToRoot, component);
  }

  @NonNull
  public static ChestPainEcgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ChestPainEcgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChestPainEcgImageBinding>inflateInternal(inflater, R.layout.chest_pain_ecg_image, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one, and the cast in the two-argument form
   * assumes the view was inflated from chest_pain_ecg_image.
   */
  public static ChestPainEcgImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChestPainEcgImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChestPainEcgImageBinding)bind(component, view, R.layout.chest_pain_ecg_image);
  }
}
