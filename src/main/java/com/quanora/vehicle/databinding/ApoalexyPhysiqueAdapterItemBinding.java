/*
 * Declares the four bindable inputs of the apoalexy_physique_adapter_item row: a PatientSign.Child
 * bean, an ApoplexyPhysiqueItemAdapter, an ApoplexyViewModel and a String key. It also provides
 * static ways to inflate or bind that layout. Each getter returns the stored value. Each setter is
 * abstract, so the concrete class can mark its own dirty bit when a value changes. Every inflate
 * overload ends in inflateInternal with this layout.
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
import com.quanora.vehicle.bean.ApoplexyDictBean;
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueItemAdapter;
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel;

public abstract class ApoalexyPhysiqueAdapterItemBinding extends ViewDataBinding {
  /**
   * The option this row shows. Its value and label drive the row's text, its checked state and its
   * click.
   */
  @Bindable
  protected ApoplexyDictBean.PatientSign.Child mBean;

  /**
   * Receives the row's clicks through radioClick.
   */
  @Bindable
  protected ApoplexyPhysiqueItemAdapter mAdapter;

  /**
   * Decides through radioCheck whether this row's radio button is checked.
   */
  @Bindable
  protected ApoplexyViewModel mVm;

  /**
   * Passed together with the bean's value to both radioCheck and radioClick.
   */
  @Bindable
  protected String mKey;

  protected ApoalexyPhysiqueAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields. The concrete class passes 0, so none of
    // these inputs is observed for inner changes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record a dirty bit and request a rebind, or the views stay out of date.
   */
  public abstract void setAdapter(@Nullable ApoplexyPhysiqueItemAdapter adapter);

  @Nullable
  public ApoplexyPhysiqueItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ApoplexyViewModel vm);

  @Nullable
  public ApoplexyViewModel getVm() {
    return mVm;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setBean(@Nullable ApoplexyDictBean.PatientSign.Child bean);

  @Nullable
  public ApoplexyDictBean.PatientSign.Child getBean() {
    return mBean;
  }

  @NonNull
  public static ApoalexyPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApoalexyPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.apoalexy_physique_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApoalexyPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApoalexyPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ApoalexyPhysiqueAdapterItemBinding>inflateInternal(inflater, R.layout.apoalexy_physique_adapter_item, null, false, component);
  }

  public static ApoalexyPhysiqueAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApoalexyPhysiqueAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from apoalexy_physique_adapter_item.
    return (ApoalexyPhysiqueAdapterItemBinding)bind(component, view, R.layout.apoalexy_physique_adapter_item);
  }
}
