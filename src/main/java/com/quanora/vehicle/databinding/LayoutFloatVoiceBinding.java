/*
 * Binds the layout_float_voice layout: rlInputVoice is the container, tvVoice is a text view, and
 * two bindable references, a NewPatientInfoViewModel and a NewPatientInfoActivity, are offered to
 * the layout. The static inflate and bind methods create or adopt the view tree for that layout
 * id. The setters are abstract and the getters return the stored references, so how setting a
 * value affects the views depends on the subclass.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.NewPatientInfoActivity;
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel;

public abstract class LayoutFloatVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInputVoice;

  @NonNull
  public final TextView tvVoice;

  @Bindable
  protected NewPatientInfoViewModel mVm;

  @Bindable
  protected NewPatientInfoActivity mActivity;

  /**
   * Keeps both views the subclass mapped; the field count passes straight to ViewDataBinding.
   */
  protected LayoutFloatVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlInputVoice, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInputVoice = rlInputVoice;
    this.tvVoice = tvVoice;
  }

  /**
   * Returns null from getVm until a value is set, because the field starts unset.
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
   * Uses the default component; the parent only supplies layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutFloatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatVoiceBinding>inflateInternal(inflater, R.layout.layout_float_voice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved.
   */
  @NonNull
  public static LayoutFloatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatVoiceBinding>inflateInternal(inflater, R.layout.layout_float_voice, null, false, component);
  }

  public static LayoutFloatVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for layout_float_voice to this type.
   */
  @Deprecated
  public static LayoutFloatVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatVoiceBinding)bind(component, view, R.layout.layout_float_voice);
  }
}
