/*
 * Declares the binding for the item_junction layout: a final reference to one CheckBox, two
 * bindable variables (a JunctionAdapter and a GetExamineInfoBean.TraumaBleedInfo.Junction bean),
 * and static factories that inflate the layout or attach an existing view. Each variable has an
 * abstract setter for a subclass to implement and a getter that returns the stored field, null
 * until set. Every inflate overload ends in inflateInternal with R.layout.item_junction, and the
 * shorter forms supply DataBindingUtil's default component.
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
import com.quanora.vehicle.ui.event.adapter.JunctionAdapter;

public abstract class ItemJunctionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNameNone;

  @Bindable
  protected JunctionAdapter mAdapter;

  @Bindable
  protected GetExamineInfoBean.TraumaBleedInfo.Junction mBean;

  /**
   * The CheckBox is passed in already resolved from the inflated layout and stored once in a final
   * field.
   */
  protected ItemJunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNameNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNameNone = cbNameNone;
  }

  public abstract void setAdapter(@Nullable JunctionAdapter Adapter);

  public abstract void setBean(@Nullable GetExamineInfoBean.TraumaBleedInfo.Junction Bean);

  @Nullable
  public JunctionAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public GetExamineInfoBean.TraumaBleedInfo.Junction getBean() {
    return mBean;
  }

  @NonNull
  public static ItemJunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJunctionBinding>inflateInternal(inflater, R.layout.item_junction, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemJunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJunctionBinding>inflateInternal(inflater, R.layout.item_junction, null, false, component);
  }

  public static ItemJunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from item_junction.
   */
  @Deprecated
  public static ItemJunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJunctionBinding)bind(component, view, R.layout.item_junction);
  }
}
