/*
 * Typed binding for activity_handover_info. It holds the layout's one id'd view, flFragment, and
 * the HandoverInfoViewModel variable vm. Instances come from the inflate overloads, which inflate
 * R.layout.activity_handover_info, or from bind on a tree already inflated from that layout.
 * ActivityHandoverInfoBindingImpl implements setVm and drives the updates.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.handover.vm.HandoverInfoViewModel;

public abstract class ActivityHandoverInfoBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 2, which is reached through the fl_fragment id. This binding only
   * keeps the reference and puts no content into it.
   */
  @NonNull
  public final FrameLayout flFragment;

  /**
   * Written by the implementation's setVm, which also notifies property id 45 so that listeners
   * learn the model was replaced.
   */
  @Bindable
  protected HandoverInfoViewModel mVm;

  protected ActivityHandoverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x2 and requests a rebind, so the header
   * title is re-read from the new model.
   */
  public abstract void setVm(@Nullable HandoverInfoViewModel vm);

  @Nullable
  public HandoverInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHandoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandoverInfoBinding>inflateInternal(inflater, R.layout.activity_handover_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandoverInfoBinding>inflateInternal(inflater, R.layout.activity_handover_info, null, false, component);
  }

  /**
   * The view must have been inflated from activity_handover_info, the layout id passed to the base
   * lookup.
   */
  public static ActivityHandoverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandoverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHandoverInfoBinding)bind(component, view, R.layout.activity_handover_info);
  }
}
