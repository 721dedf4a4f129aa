/*
 * Defines the binding for the item_mpds_top_adapter layout. It exposes one ImageView and binds a
 * whole MpdsBean together with the shared MpdsViewModel, where the child binding binds a single
 * MpdsBean.MpdsChild. Setters are abstract and supplied by an implementing subclass. The inflate
 * and bind helpers create or attach instances through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel;

public abstract class ItemMpdsTopAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMpdsWenhao;

  /**
   * Returned by getBean; implementations of setBean store into this field.
   */
  @Bindable
  protected MpdsBean mBean;

  @Bindable
  protected MpdsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register.
   */
  protected ItemMpdsTopAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMpdsWenhao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMpdsWenhao = ivMpdsWenhao;
  }

  public abstract void setBean(@Nullable MpdsBean bean);

  @Nullable
  public MpdsBean getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable MpdsViewModel viewModel);

  @Nullable
  public MpdsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMpdsTopAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_top_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without container layout
    // params.
    return ViewDataBinding.<ItemMpdsTopAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_top_adapter, null, false, component);
  }

  @NonNull
  public static ItemMpdsTopAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMpdsTopAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_mpds_top_adapter instead of inflating a new one.
    return (ItemMpdsTopAdapterBinding)bind(component, view, R.layout.item_mpds_top_adapter);
  }
}
