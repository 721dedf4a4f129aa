/*
 * Typed access to the views of the dialog_ambu_list layout: a plain View, a RecyclerView and a
 * title TextView. It declares no bindable variable, so callers fill the list and title through
 * these fields directly. Instances come from inflating the layout or from wrapping an already
 * inflated view, both through ViewDataBinding.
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

public abstract class DialogAmbuListBinding extends ViewDataBinding {
  @NonNull
  public final View decision;

  @NonNull
  public final RecyclerView rcvAmbuList;

  @NonNull
  public final TextView tvAmbuTitle;

  /**
   * Stores the views as they are passed in. The caller must supply them in the declared order with
   * matching types.
   */
  protected DialogAmbuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View decision, RecyclerView rcvAmbuList, TextView tvAmbuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decision = decision;
    this.rcvAmbuList = rcvAmbuList;
    this.tvAmbuTitle = tvAmbuTitle;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogAmbuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Inflates R.layout.dialog_ambu_list through ViewDataBinding.inflateInternal
   * with an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogAmbuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAmbuListBinding>inflateInternal(inflater, R.layout.dialog_ambu_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmbuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmbuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, like the parentless overload above.
    return ViewDataBinding.<DialogAmbuListBinding>inflateInternal(inflater, R.layout.dialog_ambu_list, null, false, component);
  }

  public static DialogAmbuListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_ambu_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmbuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogAmbuListBinding)bind(component, view, R.layout.dialog_ambu_list);
  }
}
