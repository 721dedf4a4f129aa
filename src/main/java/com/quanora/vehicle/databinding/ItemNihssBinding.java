/*
 * Declares the typed binding for the item_nihss layout. It exposes the iv_selected image as a
 * public field and holds two bindable values, a NihssFormBean.Nihs and a NihssViewModel, whose
 * setters the subclass supplies. The inflate and bind overloads resolve to inflateInternal or bind
 * with R.layout.item_nihss. The shorter ones fill in DataBindingUtil's default component.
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

public abstract class ItemNihssBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, so callers reach the image
   * without a lookup.
   */
  @NonNull
  public final android.widget.ImageView ivSelected;

  /**
   * Written only by the subclass's setBean; getBean returns the last value set, which may be null.
   */
  @Bindable
  protected com.quanora.vehicle.bean.NihssFormBean.Nihs mBean;

  /**
   * Written only by the subclass's setVm; getVm returns the last value set.
   */
  @Bindable
  protected com.quanora.vehicle.ui.grade.vm.NihssViewModel mVm;

  protected ItemNihssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view from its own slot 2, so this field is fixed for the binding's
    // lifetime.
    this.ivSelected = ivSelected;
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.NihssFormBean.Nihs bean);

  @Nullable
  public com.quanora.vehicle.bean.NihssFormBean.Nihs getBean() {
    return mBean;
  }

  /**
   * The subclass records the change with its own dirty bit before requesting a rebind.
   */
  public abstract void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.NihssViewModel vm);

  @Nullable
  public com.quanora.vehicle.ui.grade.vm.NihssViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNihssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated row to that parent.
    return ViewDataBinding.<ItemNihssBinding>inflateInternal(inflater, R.layout.item_nihss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNihssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view detached for the caller to place.
    return ViewDataBinding.<ItemNihssBinding>inflateInternal(inflater, R.layout.item_nihss, null, false, component);
  }

  public static ItemNihssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNihssBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for this view before the cast.
    return (ItemNihssBinding)bind(component, view, R.layout.item_nihss);
  }
}
