/*
 * Abstract data-binding class for the item_call_history_adpater layout, whose concrete subclass is
 * ItemCallHistoryAdpaterBindingImpl. Its static factories either inflate a new view tree or attach
 * to an existing view. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class ItemCallHistoryAdpaterBinding extends ViewDataBinding {
  protected ItemCallHistoryAdpaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCallHistoryAdpaterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallHistoryAdpaterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the fixed layout resource; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemCallHistoryAdpaterBinding>inflateInternal(inflater, R.layout.item_call_history_adpater, root, attachToRoot, component);
  }

  public static ItemCallHistoryAdpaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallHistoryAdpaterBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is detached and uses
    // no parent layout parameters.
    return ViewDataBinding.<ItemCallHistoryAdpaterBinding>inflateInternal(inflater, R.layout.item_call_history_adpater, null, false, component);
  }

  public static ItemCallHistoryAdpaterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallHistoryAdpaterBinding bind(View view, Object component) {
    // Binds to an already inflated view of this layout; the view must come from
    // item_call_history_adpater for the cast to hold.
    return (ItemCallHistoryAdpaterBinding)bind(component, view, R.layout.item_call_history_adpater);
  }
}
