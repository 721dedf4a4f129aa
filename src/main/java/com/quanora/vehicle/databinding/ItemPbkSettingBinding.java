/*
 * Declares the typed binding for the item_pbk_setting layout. It holds the root RelativeLayout and
 * three bindable variables: a PopupSelectBean, a PbkSettingViewModel and a PbkSettingAdapter. The
 * setters for these variables are abstract and are filled in by a concrete subclass, while the
 * getters return the stored fields. Callers get an instance from the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pbk_setting.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;
import com.quanora.vehicle.ui.pbksetting.adapter.PbkSettingAdapter;
import com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel;

public abstract class ItemPbkSettingBinding extends ViewDataBinding {
  /**
   * Root view of the layout, passed in by the subclass constructor from the mapped views and never
   * reassigned afterwards.
   */
  @NonNull
  public final RelativeLayout rlPkbSetting;

  /**
   * Each variable field is written only by the subclass setters, and the getters below return it
   * as is, which may be null.
   */
  @Bindable
  protected PopupSelectBean mBean;

  @Bindable
  protected PbkSettingViewModel mVm;

  @Bindable
  protected PbkSettingAdapter mAdapter;

  protected ItemPbkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPkbSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPkbSetting = rlPkbSetting;
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable PbkSettingViewModel Vm);

  @Nullable
  public PbkSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable PbkSettingAdapter Adapter);

  @Nullable
  public PbkSettingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * This overload forwards DataBindingUtil's default component, so callers do not have to supply
   * one.
   */
  @NonNull
  public static ItemPbkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPbkSettingBinding>inflateInternal(inflater, R.layout.item_pbk_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching it, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemPbkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPbkSettingBinding>inflateInternal(inflater, R.layout.item_pbk_setting, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view should be the root of
   * item_pbk_setting, because the lookup is keyed by that layout id.
   */
  public static ItemPbkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPbkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPbkSettingBinding)bind(component, view, R.layout.item_pbk_setting);
  }
}
