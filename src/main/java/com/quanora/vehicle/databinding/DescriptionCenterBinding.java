/*
 * Binds the description_center layout, keeping its root RelativeLayout and the text view
 * tvDescriptionCenter in final fields; the layout declares no variables. The static methods
 * inflate that layout into a parent or on its own, or bind a view already inflated from it, all
 * through ViewDataBinding. They use DataBindingUtil's default component unless one is passed.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DescriptionCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flDescription;

  @NonNull
  public final TextView tvDescriptionCenter;

  /**
   * Both views are assigned once here and cannot be replaced afterwards.
   */
  protected DescriptionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flDescription, TextView tvDescriptionCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDescription = flDescription;
    this.tvDescriptionCenter = tvDescriptionCenter;
  }

  @NonNull
  public static DescriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this and the deprecated four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionCenterBinding>inflateInternal(inflater, R.layout.description_center, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached anywhere when returned.
    return ViewDataBinding.<DescriptionCenterBinding>inflateInternal(inflater, R.layout.description_center, null, false, component);
  }

  public static DescriptionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id description_center is passed along, and the cast relies on the view having
    // come from that layout.
    return (DescriptionCenterBinding)bind(component, view, R.layout.description_center);
  }
}
