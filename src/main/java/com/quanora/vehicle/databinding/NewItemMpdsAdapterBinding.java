/*
 * Gives typed access to the new_item_mpds_adapter layout: a checkbox, two linear layouts, two
 * lists and a label. It also holds slots for an MpdsBean and an EmergencyFilingViewModel. The
 * setters are abstract, so a subclass decides how a new value marks views for rebinding, while the
 * getters only read the protected fields. Static inflate and bind overloads build an instance from
 * that layout and use DataBindingUtil's default component when none is given.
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
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public abstract class NewItemMpdsAdapterBinding extends ViewDataBinding {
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

  /**
   * Source of the selectedID and isSelectOther LiveData values that decide the checkbox state and
   * list visibility.
   */
  @Bindable
  protected EmergencyFilingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables a subclass tracks; the concrete
   * subclass passes 2.
   */
  protected NewItemMpdsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox cbOtherMore, @NonNull LinearLayout llAdapter,
      @NonNull LinearLayout llOtherMore, @NonNull RecyclerView rcvItemMpds,
      @NonNull RecyclerView rcvOtherItemMpds, @NonNull TextView tvOtherSymptom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOtherMore = cbOtherMore;
    this.llAdapter = llAdapter;
    this.llOtherMore = llOtherMore;
    this.rcvItemMpds = rcvItemMpds;
    this.rcvOtherItemMpds = rcvOtherItemMpds;
    this.tvOtherSymptom = tvOtherSymptom;
  }

  public abstract void setBean(@Nullable MpdsBean bean);

  @Nullable
  public MpdsBean getBean() {
    return mBean;
  }

  public abstract void setViewModel(@Nullable EmergencyFilingViewModel viewModel);

  @Nullable
  public EmergencyFilingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewItemMpdsAdapterBinding)ViewDataBinding.<NewItemMpdsAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemMpdsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root view to a
    // container itself.
    return (NewItemMpdsAdapterBinding)ViewDataBinding.<NewItemMpdsAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_adapter, null, false, component);
  }

  public static NewItemMpdsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemMpdsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from new_item_mpds_adapter for the cast to this binding type to hold.
    return (NewItemMpdsAdapterBinding)bind(component, view, R.layout.new_item_mpds_adapter);
  }
}
