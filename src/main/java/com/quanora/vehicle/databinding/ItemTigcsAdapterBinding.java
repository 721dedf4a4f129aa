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
import com.quanora.vehicle.bean.TiGcsBean;

/**
 * Binding for item_tigcs_adapter. It exposes the nested RecyclerView and holds two bindable
 * variables, bean and index, which the row text is built from.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTigcsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTiGcsChild;

  @Bindable
  protected TiGcsBean mBean;

  @Bindable
  protected Integer mIndex;

  protected ItemTigcsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTiGcsChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTiGcsChild = rvTiGcsChild;
  }

  /**
   * Setters are abstract so the implementation can mark its dirty flag and schedule a rebind.
   * Getters return the last value set, which is null until set.
   */
  public abstract void setBean(@Nullable TiGcsBean bean);

  @Nullable
  public TiGcsBean getBean() {
    return mBean;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params. The caller adds the view
   * itself, as a RecyclerView adapter must.
   */
  @NonNull
  public static ItemTigcsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id ties this class to item_tigcs_adapter.
    return ViewDataBinding.<ItemTigcsAdapterBinding>inflateInternal(inflater, R.layout.item_tigcs_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTigcsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemTigcsAdapterBinding>inflateInternal(inflater, R.layout.item_tigcs_adapter, null, false, component);
  }

  @NonNull
  public static ItemTigcsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tigcs_adapter layout.
    return (ItemTigcsAdapterBinding)bind(component, view, R.layout.item_tigcs_adapter);
  }
}
