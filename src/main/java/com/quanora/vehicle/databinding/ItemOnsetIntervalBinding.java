/*
 * Declares the binding for a one-TextView row that shows a PopupSelectBean; it holds the view
 * reference and the bean, and subclasses apply the bean to the view. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_onset_interval, so callers get a
 * typed binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemOnsetIntervalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnsetInterval;

  @Bindable
  protected PopupSelectBean mBean;

  protected ItemOnsetIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOnsetInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnsetInterval = tvOnsetInterval;
  }

  /**
   * An implementation must store the bean in mBean and schedule a rebind; the one shown also
   * notifies variable id 10.
   */
  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOnsetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnsetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemOnsetIntervalBinding>inflateInternal(inflater, R.layout.item_onset_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnsetIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnsetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemOnsetIntervalBinding>inflateInternal(inflater, R.layout.item_onset_interval, null, false, component);
  }

  @NonNull
  public static ItemOnsetIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnsetIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from item_onset_interval, because the cast relies on that layout
    // id.
    return (ItemOnsetIntervalBinding)bind(component, view, R.layout.item_onset_interval);
  }
}
