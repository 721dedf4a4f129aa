/*
 * Gives typed access to the layout_float_video layout through its RelativeLayout, named
 * rlInputVoice. The static inflate overloads build the view tree from that layout id via
 * ViewDataBinding.inflateInternal, and bind adopts an existing view. The class declares no
 * variables, so the subclass has nothing to bind beyond marking its first pass.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class LayoutFloatVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInputVoice;

  /**
   * The subclass passes the root it mapped from the layout; this constructor only stores it.
   */
  protected LayoutFloatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlInputVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInputVoice = rlInputVoice;
  }

  /**
   * Defaults the binding component; a true attachToRoot adds the inflated view to the given
   * parent.
   */
  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatVideoBinding>inflateInternal(inflater, R.layout.layout_float_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatVideoBinding>inflateInternal(inflater, R.layout.layout_float_video, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from layout_float_video using the default component.
   */
  public static LayoutFloatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatVideoBinding)bind(component, view, R.layout.layout_float_video);
  }
}
