/*
 * Exposes three TextViews from the new_event_fragment layout and gives static ways to inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component. That counterpart casts the
 * base-class result to this type. No bindable variables are declared, so the class only gives
 * typed access to views.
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

import com.quanora.vehicle.R;

public abstract class NewEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupEvent;

  @NonNull
  public final TextView turnOverEvent;

  @NonNull
  public final TextView tvNewEventTitle;

  /**
   * The views are stored in final fields, so they stay fixed for the binding's lifetime;
   * _localFieldCount goes straight to the base class.
   */
  protected NewEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView groupEvent, @NonNull TextView turnOverEvent,
      @NonNull TextView tvNewEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEvent = groupEvent;
    this.turnOverEvent = turnOverEvent;
    this.tvNewEventTitle = tvNewEventTitle;
  }

  @NonNull
  public static NewEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewEventFragmentBinding)ViewDataBinding.<NewEventFragmentBinding>inflateInternal(inflater, R.layout.new_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return (NewEventFragmentBinding)ViewDataBinding.<NewEventFragmentBinding>inflateInternal(inflater, R.layout.new_event_fragment, null, false, component);
  }

  public static NewEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEventFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a new_event_fragment inflation, since the result is cast to this
    // binding type.
    return (NewEventFragmentBinding)bind(component, view, R.layout.new_event_fragment);
  }
}
