/*
 * Declares the typed binding for the item_rescue_adapter layout, holding two bindable values, a
 * RescueBean and a CaseHistoryViewModel, whose setters a subclass supplies. The static inflate and
 * bind overloads all resolve to inflateInternal or bind with R.layout.item_rescue_adapter. The
 * shorter forms pass DataBindingUtil's default component, so callers rarely need the deprecated
 * overloads that take one.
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

public abstract class ItemRescueAdapterBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setBean; getBean returns the last value set, which may be null.
   */
  @Bindable
  protected com.quanora.vehicle.bean.RescueBean mBean;

  /**
   * Written only by the subclass's setCaseViewModel; getCaseViewModel returns it unchanged.
   */
  @Bindable
  protected com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel mCaseViewModel;

  protected ItemRescueAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.RescueBean bean);

  @Nullable
  public com.quanora.vehicle.bean.RescueBean getBean() {
    return mBean;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind of any expression that
   * reads the view model.
   */
  public abstract void setCaseViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseViewModel);

  @Nullable
  public com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  @NonNull
  public static ItemRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated row to that parent.
    return ViewDataBinding.<ItemRescueAdapterBinding>inflateInternal(inflater, R.layout.item_rescue_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRescueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, leaving the view detached for the caller to place.
    return ViewDataBinding.<ItemRescueAdapterBinding>inflateInternal(inflater, R.layout.item_rescue_adapter, null, false, component);
  }

  public static ItemRescueAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRescueAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to choose the binding type for the view before the cast.
    return (ItemRescueAdapterBinding)bind(component, view, R.layout.item_rescue_adapter);
  }
}
