/*
 * Declares the typed view holder for the item_bleed_site layout. It exposes one check box and
 * keeps two bindable variables: the BleedingSiteAdapter that handles clicks and the Part shown in
 * the row. The concrete subclass implements setAdapter and setBean. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with this layout id, with
 * DataBindingUtil's default component used where none is passed.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GetExamineInfoBean;
import com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter;

public abstract class ItemBleedSiteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNameNone;

  /**
   * Receives the row's clicks in the subclass; null is allowed, and a click is then ignored.
   */
  @Bindable
  protected BleedingSiteAdapter mAdapter;

  /**
   * The part whose name and checked flag the row shows; getBean returns it unchanged.
   */
  @Bindable
  protected GetExamineInfoBean.TraumaBleedInfo.Part mBean;

  /**
   * Only the check box is exposed; the other bound views stay private in the subclass.
   */
  protected ItemBleedSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNameNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNameNone = cbNameNone;
  }

  public abstract void setAdapter(@Nullable BleedingSiteAdapter Adapter);

  @Nullable
  public BleedingSiteAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable GetExamineInfoBean.TraumaBleedInfo.Part Bean);

  @Nullable
  public GetExamineInfoBean.TraumaBleedInfo.Part getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBleedSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleedSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBleedSiteBinding>inflateInternal(inflater, R.layout.item_bleed_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleedSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleedSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached: parent null, attachToRoot false.
    return ViewDataBinding.<ItemBleedSiteBinding>inflateInternal(inflater, R.layout.item_bleed_site, null, false, component);
  }

  public static ItemBleedSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleedSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, so the cast needs a view inflated from
    // item_bleed_site.
    return (ItemBleedSiteBinding)bind(component, view, R.layout.item_bleed_site);
  }
}
