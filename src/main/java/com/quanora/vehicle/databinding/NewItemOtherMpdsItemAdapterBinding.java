/*
 * Declares the abstract binding for a row with two EditTexts and a TextView, holding an
 * MpdsBean.MpdsChild and an EmergencyFilingViewModel as bindable variables. The static inflate and
 * bind methods resolve R.layout.new_item_other_mpds_item_adapter and delegate to ViewDataBinding;
 * the overloads without a component pass DataBindingUtil's default one. Setters are left to the
 * concrete subclass, which must store the value in mBean or mViewmodel for the getters to return
 * it.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public abstract class NewItemOtherMpdsItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherWound;

  @NonNull
  public final EditText etOtherWound1;

  @NonNull
  public final TextView tvOtherSymptom;

  /**
   * Protected so the implementing subclass can write it; getBean returns whatever was last stored,
   * or null before any set.
   */
  @Bindable
  protected MpdsBean.MpdsChild mBean;

  @Bindable
  protected EmergencyFilingViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * come from the views mapped out of the layout.
   */
  protected NewItemOtherMpdsItemAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherWound, EditText etOtherWound1, TextView tvOtherSymptom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherWound = etOtherWound;
    this.etOtherWound1 = etOtherWound1;
    this.tvOtherSymptom = tvOtherSymptom;
  }

  public abstract void setBean(@Nullable MpdsBean.MpdsChild Bean);

  @Nullable
  public MpdsBean.MpdsChild getBean() {
    return mBean;
  }

  public abstract void setViewmodel(@Nullable EmergencyFilingViewModel Viewmodel);

  @Nullable
  public EmergencyFilingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NewItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // its layout params.
    return ViewDataBinding.<NewItemOtherMpdsItemAdapterBinding>inflateInternal(inflater, R.layout.new_item_other_mpds_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<NewItemOtherMpdsItemAdapterBinding>inflateInternal(inflater, R.layout.new_item_other_mpds_item_adapter, null, false, component);
  }

  public static NewItemOtherMpdsItemAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemOtherMpdsItemAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // expects the binding created for that layout id.
    return (NewItemOtherMpdsItemAdapterBinding)bind(component, view, R.layout.new_item_other_mpds_item_adapter);
  }
}
