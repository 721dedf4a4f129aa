/*
 * Declares the typed binding for the item_nihss_third layout, exposing three views as public
 * fields (the etExplain edit text, the llExplain container and the tvItem text view) plus one
 * bindable NihssFormBean.Nihs.ItemList. A subclass supplies setBean and passes the three views to
 * the constructor. The inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.item_nihss_third, and the shorter ones fill in DataBindingUtil's default component.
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

public abstract class ItemNihssThirdBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so callers can read or listen to the edit text directly for
   * the binding's whole lifetime.
   */
  @NonNull
  public final android.widget.EditText etExplain;

  @NonNull
  public final android.widget.LinearLayout llExplain;

  @NonNull
  public final android.widget.TextView tvItem;

  /**
   * Written only by the subclass's setBean; getBean returns the last value set, which may be null.
   */
  @Bindable
  protected com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList mBean;

  protected ItemNihssThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etExplain,
      android.widget.LinearLayout llExplain,
      android.widget.TextView tvItem) {
    // The superclass keeps the root and component before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etExplain = etExplain;
    this.llExplain = llExplain;
    this.tvItem = tvItem;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setBean(@Nullable com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList Bean);

  @Nullable
  public com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNihssThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated row is added to that parent.
    return ViewDataBinding.<ItemNihssThirdBinding>inflateInternal(inflater, R.layout.item_nihss_third, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNihssThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNihssThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ItemNihssThirdBinding>inflateInternal(inflater, R.layout.item_nihss_third, null, false, component);
  }

  public static ItemNihssThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNihssThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding type for this view before the cast.
    return (ItemNihssThirdBinding)bind(component, view, R.layout.item_nihss_third);
  }
}
