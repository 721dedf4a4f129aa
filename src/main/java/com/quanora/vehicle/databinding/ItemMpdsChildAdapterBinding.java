/*
 * Defines the binding for the item_mpds_child_adapter layout. It holds the layout's two EditText
 * fields and its RecyclerView, plus a bindable MpdsBean.MpdsChild and MpdsViewModel whose setters
 * are left abstract for ItemMpdsChildAdapterBindingImpl to implement. The static inflate and bind
 * helpers build or attach an instance through ViewDataBinding, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel;

public abstract class ItemMpdsChildAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherWound;

  @NonNull
  public final EditText etOtherWound1;

  @NonNull
  public final RecyclerView otherMpds;

  @Bindable
  protected MpdsBean.MpdsChild mBean;

  @Bindable
  protected MpdsViewModel mViewModel;

  /**
   * The local field count is how many observable sources the subclass may register;
   * ItemMpdsChildAdapterBindingImpl passes 5.
   */
  protected ItemMpdsChildAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherWound, EditText etOtherWound1, RecyclerView otherMpds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherWound = etOtherWound;
    this.etOtherWound1 = etOtherWound1;
    this.otherMpds = otherMpds;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setBean(@Nullable MpdsBean.MpdsChild bean);

  @Nullable
  public MpdsBean.MpdsChild getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable MpdsViewModel viewModel);

  @Nullable
  public MpdsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMpdsChildAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_child_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout params
    // from a container.
    return ViewDataBinding.<ItemMpdsChildAdapterBinding>inflateInternal(inflater, R.layout.item_mpds_child_adapter, null, false, component);
  }

  @NonNull
  public static ItemMpdsChildAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMpdsChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_mpds_child_adapter instead of inflating a new one.
    return (ItemMpdsChildAdapterBinding)bind(component, view, R.layout.item_mpds_child_adapter);
  }
}
