/*
 * Exposes the single RadioButton of the select-dialog row and holds the PopupSelectBean for it,
 * while setBean and the view updates are left to a concrete subclass. The static inflate and bind
 * overloads create or wrap the R.layout.item_dialog_select_adapter hierarchy. When no component is
 * given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemDialogSelectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelect;

  /**
   * The bean for the row. The subclass's setBean stores it and getBean returns it; it is null
   * until set.
   */
  @Bindable
  protected PopupSelectBean mBean;

  /**
   * rbSelect is the only view exposed here; the row's text view stays private to the subclass.
   */
  protected ItemDialogSelectAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelect = rbSelect;
  }

  public abstract void setBean(@Nullable PopupSelectBean bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root immediately or root only supplies
    // its layout params.
    return ViewDataBinding.<ItemDialogSelectAdapterBinding>inflateInternal(inflater, R.layout.item_dialog_select_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDialogSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is neither attached to a parent nor given parent
    // layout params.
    return ViewDataBinding.<ItemDialogSelectAdapterBinding>inflateInternal(inflater, R.layout.item_dialog_select_adapter, null, false, component);
  }

  public static ItemDialogSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ItemDialogSelectAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemDialogSelectAdapterBinding)bind(component, view, R.layout.item_dialog_select_adapter);
  }
}
