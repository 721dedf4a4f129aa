/*
 * Declares the typed handle for the apoplexy_physique_adapter layout. It exposes the
 * rv_physique_item RecyclerView and two bindable values, an Integer index and a PatientSign bean.
 * Callers get an instance from an inflate or bind factory, which resolves through ViewDataBinding
 * to a concrete subclass. That subclass implements the abstract setters, while getIndex and
 * getBean only return the last value those setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ApoplexyDictBean;

public abstract class ApoplexyPhysiqueAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhysiqueItem;

  /**
   * Stored by the subclass's setIndex, and getIndex returns it unchanged, so it stays null until a
   * caller sets it.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ApoplexyDictBean.PatientSign mBean;

  protected ApoplexyPhysiqueAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhysiqueItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhysiqueItem = rvPhysiqueItem;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setBean(@Nullable ApoplexyDictBean.PatientSign Bean);

  @Nullable
  public ApoplexyDictBean.PatientSign getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ApoplexyPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApoplexyPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApoplexyPhysiqueAdapterBinding>inflateInternal(inflater, R.layout.apoplexy_physique_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ApoplexyPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApoplexyPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApoplexyPhysiqueAdapterBinding>inflateInternal(inflater, R.layout.apoplexy_physique_adapter, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and the cast in the
   * two-argument form assumes the view came from apoplexy_physique_adapter.
   */
  public static ApoplexyPhysiqueAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApoplexyPhysiqueAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApoplexyPhysiqueAdapterBinding)bind(component, view, R.layout.apoplexy_physique_adapter);
  }
}
