/*
 * Typed holder for the event_physique_adapter layout. It exposes the layout's RecyclerView and
 * three bindable variables: a PhysiqueBean bean, a CheckInfoViewModel handler and an Integer
 * index. The setters are abstract, so assigning a variable goes through a concrete subclass, which
 * decides whether the change triggers a rebind. The getters return the protected fields that the
 * subclass writes. Instances come from the inflate overloads or from bind on an existing view.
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
import com.quanora.vehicle.bean.PhysiqueBean;
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class EventPhysiqueAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhysiqueItem;

  /**
   * Written only by the subclass setters. It is null until setBean is called.
   */
  @Bindable
  protected PhysiqueBean mBean;

  @Bindable
  protected CheckInfoViewModel mHandler;

  /**
   * Declared as an Integer, so it can be null when no index has been set.
   */
  @Bindable
  protected Integer mIndex;

  protected EventPhysiqueAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhysiqueItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhysiqueItem = rvPhysiqueItem;
  }

  /**
   * Always assign through this setter. Writing mHandler directly would skip whatever rebind
   * handling the subclass adds.
   */
  public abstract void setHandler(@Nullable CheckInfoViewModel handler);

  @Nullable
  public CheckInfoViewModel getHandler() {
    return mHandler;
  }

  /**
   * An implementation may mark the binding dirty and request a rebind here, so the view refreshes
   * from the new bean.
   */
  public abstract void setBean(@Nullable PhysiqueBean bean);

  @Nullable
  public PhysiqueBean getBean() {
    return mBean;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static EventPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated item is added to root. For list
    // items, attachToRoot is normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhysiqueAdapterBinding>inflateInternal(inflater, R.layout.event_physique_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static EventPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<EventPhysiqueAdapterBinding>inflateInternal(inflater, R.layout.event_physique_adapter, null, false, component);
  }

  @NonNull
  public static EventPhysiqueAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhysiqueAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from event_physique_adapter.
    return (EventPhysiqueAdapterBinding)bind(component, view, R.layout.event_physique_adapter);
  }
}
