/*
 * Declares the binding for the item_name layout. It exposes a plate-number text view and a delete
 * icon as public fields, holds two bindable variables (a text string and a NewEventViewModel), and
 * supplies static inflate and bind entry points. The setters are abstract, so the subclass decides
 * how a new value schedules a rebind.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.main.vm.NewEventViewModel;

public abstract class ItemNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Written only through the subclass's setText; getText returns it as stored, including null.
   */
  @Bindable
  protected String mText;

  /**
   * Written only through the subclass's setVm; getVm returns it as stored.
   */
  @Bindable
  protected NewEventViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteHistory, TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteHistory = ivDeleteHistory;
    this.tvPlateNumber = tvPlateNumber;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVm(@Nullable NewEventViewModel vm);

  @Nullable
  public NewEventViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_name and returns the binding tied to it; with
    // attachToRoot false the root is not made the parent.
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, null, false, component);
  }

  public static ItemNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from item_name and casts it to this type.
    return (ItemNameBinding)bind(component, view, R.layout.item_name);
  }
}
