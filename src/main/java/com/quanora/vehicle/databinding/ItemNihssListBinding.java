/*
 * Declares the typed binding for the item_nihss_list layout, holding one bindable Nihss.NihssItem
 * whose setter the subclass supplies. The static inflate and bind overloads all resolve to
 * inflateInternal or bind with R.layout.item_nihss_list. The shorter forms supply
 * DataBindingUtil's default component.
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

public abstract class ItemNihssListBinding extends ViewDataBinding {
  /**
   * Read by getBean and by the subclass's executeBindings; written only through the subclass's
   * setBean.
   */
  @Bindable
  protected com.quanora.vehicle.bean.Nihss.NihssItem mBean;

  protected ItemNihssListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item and marks it dirty, so set it here rather than through the field.
   */
  public abstract void setBean(@Nullable com.quanora.vehicle.bean.Nihss.NihssItem bean);

  @Nullable
  public com.quanora.vehicle.bean.Nihss.NihssItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNihssListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated row to that parent.
    return ViewDataBinding.<ItemNihssListBinding>inflateInternal(inflater, R.layout.item_nihss_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNihssListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemNihssListBinding>inflateInternal(inflater, R.layout.item_nihss_list, null, false, component);
  }

  public static ItemNihssListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNihssListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to pick the binding type for the view before the cast.
    return (ItemNihssListBinding)bind(component, view, R.layout.item_nihss_list);
  }
}
