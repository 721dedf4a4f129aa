/*
 * Declares the row binding for item_cpss_detail. It exposes the RadioButton and a bean of type
 * CpssFormDataBean.Data, and leaves setBean to a subclass. The static inflate and bind methods
 * turn the layout or an existing view into a binding. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class ItemCpssDetailBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass found in its bindings array.
   */
  @NonNull
  public final android.widget.RadioButton rbCpss;

  /**
   * Holds the value stored by setBean. getBean returns it unchanged, null included.
   */
  @Bindable
  protected com.quanora.vehicle.bean.CpssFormDataBean.Data mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected ItemCpssDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbCpss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCpss = rbCpss;
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.CpssFormDataBean.Data bean);

  @Nullable
  public com.quanora.vehicle.bean.CpssFormDataBean.Data getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCpssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal stands in for a cast. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemCpssDetailBinding>inflateInternal(inflater, R.layout.item_cpss_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpssDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpssDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ItemCpssDetailBinding>inflateInternal(inflater, R.layout.item_cpss_detail, null, false, component);
  }

  public static ItemCpssDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpssDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for an already inflated view. The cast assumes the
    // view came from item_cpss_detail.
    return (ItemCpssDetailBinding)bind(component, view, R.layout.item_cpss_detail);
  }
}
