/*
 * Typed access to the two views of the dialog_bottom_choose layout: an options RecyclerView and a
 * title TextView. It declares no bindable variable, so callers set the options and the title on
 * these fields themselves. Instances come from inflating the layout or from wrapping an existing
 * view, both through ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class DialogBottomChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views as given. They must come in the declared order with matching types.
   */
  protected DialogBottomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOptions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Inflates R.layout.dialog_bottom_choose through
   * ViewDataBinding.inflateInternal with an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChooseBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, like the parentless overload above.
    return ViewDataBinding.<DialogBottomChooseBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose, null, false, component);
  }

  public static DialogBottomChooseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_bottom_choose, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogBottomChooseBinding)bind(component, view, R.layout.dialog_bottom_choose);
  }
}
