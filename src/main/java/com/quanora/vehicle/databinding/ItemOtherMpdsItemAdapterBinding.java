/*
 * Declares the binding for a row of the item_other_mpds_item_adapter layout: two EditTexts, one
 * TextView and two bindable variables, an MpdsBean.MpdsChild item and an MpdsViewModel. It stores
 * the view references and the variables, and subclasses implement setBean and setViewmodel to
 * apply them. Every static inflate and bind overload resolves to that layout, and the ones without
 * a component use DataBindingUtil.getDefaultComponent().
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
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel;

public abstract class ItemOtherMpdsItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherWound;

  @NonNull
  public final EditText etOtherWound1;

  @NonNull
  public final TextView tvOtherSymptom;

  /**
   * Both bindable variables stay null until their setters run, and the getters return them as
   * stored.
   */
  @Bindable
  protected MpdsBean.MpdsChild mBean;

  @Bindable
  protected MpdsViewModel mViewmodel;

  /**
   * The views arrive in the order etOtherWound, etOtherWound1, tvOtherSymptom, and a subclass must
   * pass them in that order to fill the matching fields.
   */
  protected ItemOtherMpdsItemAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherWound, EditText etOtherWound1,
      TextView tvOtherSymptom) {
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

  /**
   * As with setBean, a subclass decides how the view model reaches the views.
   */
  public abstract void setViewmodel(@Nullable MpdsViewModel viewmodel);

  @Nullable
  public MpdsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOtherMpdsItemAdapterBinding>inflateInternal(inflater, R.layout.item_other_mpds_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherMpdsItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ItemOtherMpdsItemAdapterBinding>inflateInternal(inflater, R.layout.item_other_mpds_item_adapter, null, false, component);
  }

  @NonNull
  public static ItemOtherMpdsItemAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherMpdsItemAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_other_mpds_item_adapter.
    return (ItemOtherMpdsItemAdapterBinding)bind(component, view, R.layout.item_other_mpds_item_adapter);
  }
}
