/*
 * Declares the binding for R.layout.my_device_fragment: each view the screen needs to reach is a
 * public final field, and two bindable variables hold a MyDeviceFragment and a MyDeviceViewModel.
 * The constructor only stores views that a subclass has already located, and the setters are
 * abstract so the subclass can mark its own dirty bits and request a rebind. All inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind; the shorter forms pass DataBindingUtil.getDefaultComponent().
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.main.MyDeviceFragment;
import com.quanora.vehicle.ui.main.vm.MyDeviceViewModel;
import com.quanora.vehicle.widget.EllipsisTextView;
import com.quanora.vehicle.widget.PerfectTextView;

public abstract class MyDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flAmbulanceInstruction;

  @NonNull
  public final FrameLayout flContact;

  @NonNull
  public final FrameLayout flDetectionVersion;

  @NonNull
  public final FrameLayout flOpinion;

  @NonNull
  public final FrameLayout flPbkSetting;

  @NonNull
  public final FrameLayout flRatingRule;

  @NonNull
  public final ImageView ivChangePhoneNum;

  @NonNull
  public final ImageView ivMessagePic;

  @NonNull
  public final LinearLayout llPbkSetting;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvAboutUs;

  /**
   * The subclass casts its array entry to EllipsisTextView, so the layout must declare this same
   * view class or construction fails with a ClassCastException.
   */
  @NonNull
  public final EllipsisTextView tvAdministratorName;

  @NonNull
  public final TextView tvAdministratorPhone;

  @NonNull
  public final TextView tvAmbulanceName;

  @NonNull
  public final TextView tvBindcode;

  /**
   * Also cast by the subclass, here to PerfectTextView, so the layout's view class has to match.
   */
  @NonNull
  public final PerfectTextView tvChangeDevice;

  @NonNull
  public final TextView tvIsNewVersion;

  @NonNull
  public final TextView tvIsView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrivacyProtect;

  @NonNull
  public final TextView tvUnbindPrompt;

  @NonNull
  public final TextView tvQuanoraUrl;

  /**
   * Protected so the subclass can read it while binding; it is written through setDevice and
   * handed back unchanged by getDevice.
   */
  @Bindable
  protected MyDeviceFragment mDevice;

  /**
   * Like mDevice, written through setDeviceViewModel and returned as stored by getDeviceViewModel.
   */
  @Bindable
  protected MyDeviceViewModel mDeviceViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapBindings array, in the same
   * order as the fields; _localFieldCount is the number of observable slots handed to
   * ViewDataBinding.
   */
  protected MyDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAboutUs, FrameLayout flAmbulanceInstruction, FrameLayout flContact,
      FrameLayout flDetectionVersion, FrameLayout flOpinion, FrameLayout flPbkSetting,
      FrameLayout flRatingRule, ImageView ivChangePhoneNum, ImageView ivMessagePic,
      LinearLayout llPbkSetting, RelativeLayout rlMessage, TextView tvAboutUs,
      EllipsisTextView tvAdministratorName, TextView tvAdministratorPhone, TextView tvAmbulanceName,
      TextView tvBindcode, PerfectTextView tvChangeDevice, TextView tvIsNewVersion,
      TextView tvIsView, TextView tvMsg, TextView tvPrivacyProtect, TextView tvUnbindPrompt,
      TextView tvQuanoraUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAboutUs = flAboutUs;
    this.flAmbulanceInstruction = flAmbulanceInstruction;
    this.flContact = flContact;
    this.flDetectionVersion = flDetectionVersion;
    this.flOpinion = flOpinion;
    this.flPbkSetting = flPbkSetting;
    this.flRatingRule = flRatingRule;
    this.ivChangePhoneNum = ivChangePhoneNum;
    this.ivMessagePic = ivMessagePic;
    this.llPbkSetting = llPbkSetting;
    this.rlMessage = rlMessage;
    this.tvAboutUs = tvAboutUs;
    this.tvAdministratorName = tvAdministratorName;
    this.tvAdministratorPhone = tvAdministratorPhone;
    this.tvAmbulanceName = tvAmbulanceName;
    this.tvBindcode = tvBindcode;
    this.tvChangeDevice = tvChangeDevice;
    this.tvIsNewVersion = tvIsNewVersion;
    this.tvIsView = tvIsView;
    this.tvMsg = tvMsg;
    this.tvPrivacyProtect = tvPrivacyProtect;
    this.tvUnbindPrompt = tvUnbindPrompt;
    this.tvQuanoraUrl = tvQuanoraUrl;
  }

  /**
   * Abstract because setting a variable must also flag it dirty and schedule a rebind, which the
   * implementation does with its own flag bits.
   */
  public abstract void setDevice(@Nullable MyDeviceFragment Device);

  @Nullable
  public MyDeviceFragment getDevice() {
    return mDevice;
  }

  public abstract void setDeviceViewModel(@Nullable MyDeviceViewModel DeviceViewModel);

  @Nullable
  public MyDeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  @NonNull
  public static MyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_device_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns its
    // binding; the explicit type argument gives the return type without a cast.
    return ViewDataBinding.<MyDeviceFragmentBinding>inflateInternal(inflater, R.layout.my_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_device_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MyDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<MyDeviceFragmentBinding>inflateInternal(inflater, R.layout.my_device_fragment, null, false, component);
  }

  public static MyDeviceFragmentBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MyDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view already inflated from this layout id; the
    // cast narrows its general return type.
    return (MyDeviceFragmentBinding)bind(component, view, R.layout.my_device_fragment);
  }
}
