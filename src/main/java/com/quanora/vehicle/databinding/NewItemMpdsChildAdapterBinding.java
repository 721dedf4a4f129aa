/*
 * Gives typed access to the new_item_mpds_child_adapter layout: two text fields and a list. It
 * also holds slots for an MpdsBean.MpdsChild and an EmergencyFilingViewModel. The setters are
 * abstract, so a concrete subclass chooses how each new value schedules view updates; the getters
 * just return the protected fields. Static inflate and bind overloads create instances from that
 * layout and use DataBindingUtil's default component when none is given.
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
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public abstract class NewItemMpdsChildAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherWound;

  @NonNull
  public final EditText etOtherWound1;

  @NonNull
  public final RecyclerView otherMpds;

  /**
   * Holds the nested MpdsChild type rather than a whole MpdsBean; it stays null until setBean
   * runs.
   */
  @Bindable
  protected MpdsBean.MpdsChild mBean;

  /**
   * Same view model type that NewItemMpdsAdapterBinding holds.
   */
  @Bindable
  protected EmergencyFilingViewModel mViewModel;

  /**
   * The three views are final and assigned once here; _localFieldCount is passed straight to the
   * base class.
   */
  protected NewItemMpdsChildAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull EditText etOtherWound, @NonNull EditText etOtherWound1,
      @NonNull RecyclerView otherMpds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherWound = etOtherWound;
    this.etOtherWound1 = etOtherWound1;
    this.otherMpds = otherMpds;
  }

  /**
   * A subclass must store the value in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable MpdsBean.MpdsChild bean);

  @Nullable
  public MpdsBean.MpdsChild getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable EmergencyFilingViewModel viewModel);

  @Nullable
  public EmergencyFilingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewItemMpdsChildAdapterBinding)ViewDataBinding.<NewItemMpdsChildAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_child_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemMpdsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root view to a container
    // itself.
    return (NewItemMpdsChildAdapterBinding)ViewDataBinding.<NewItemMpdsChildAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_child_adapter, null, false, component);
  }

  public static NewItemMpdsChildAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemMpdsChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from new_item_mpds_child_adapter for the cast to this binding type to hold.
    return (NewItemMpdsChildAdapterBinding)bind(component, view, R.layout.new_item_mpds_child_adapter);
  }
}
