/*
 * Declares the binding for the item_mpds_adapter layout. It exposes six views as final fields: a
 * checkbox, two linear layouts, two recycler views and a text view. It also holds a bindable
 * MpdsBean bean and MpdsViewModel viewModel, with getters and abstract setters. The static inflate
 * methods either use DataBindingUtil's default component or take one explicitly, and inflate
 * R.layout.item_mpds_adapter, optionally into a parent. bind wraps an existing view of that
 * layout.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel;

public abstract class ItemMpdsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOtherMore;

  @NonNull
  public final LinearLayout llAdapter;

  @NonNull
  public final LinearLayout llOtherMore;

  @NonNull
  public final RecyclerView rcvItemMpds;

  @NonNull
  public final RecyclerView rcvOtherItemMpds;

  @NonNull
  public final TextView tvOtherSymptom;

  @Bindable
  protected MpdsBean mBean;

  @Bindable
  protected MpdsViewModel mViewModel;

  /**
   * The views are stored in the order given, so subclasses must pass them matching these
   * parameters.
   */
  protected ItemMpdsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOtherMore, LinearLayout llAdapter, LinearLayout llOtherMore,
      RecyclerView rcvItemMpds, RecyclerView rcvOtherItemMpds, TextView tvOtherSymptom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOtherMore = cbOtherMore;
    this.llAdapter = llAdapter;
    this.llOtherMore = llOtherMore;
    this.rcvItemMpds = rcvItemMpds;
    this.rcvOtherItemMpds = rcvOtherItemMpds;
    this.tvOtherSymptom = tvOtherSymptom;
  }

  public abstract void setBean(@Nullable MpdsBean Bean);

  @Nullable
  public MpdsBean getBean() {
    // Returns the field as stored; reading it does not trigger binding.
    return mBean;
  }

  public abstract void setViewModel(@Nullable MpdsViewModel ViewModel);

  @Nullable
  public MpdsViewModel getViewModel() {
    // Returns the stored view model; its LiveData is observed by the subclass, not here.
    return mViewModel;
  }

  @NonNull
  public static ItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mpds_adapter into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMpdsAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<ItemMpdsAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_adapter, null, false, component);
  }

  public static ItemMpdsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMpdsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemMpdsAdapterBinding)bind(component, view, R.layout.item_mpds_adapter);
  }
}
