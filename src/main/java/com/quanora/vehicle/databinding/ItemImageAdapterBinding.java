/*
 * Declares the binding for the item_image_adapter layout. It holds references to the image, the
 * delete container and the delete label, keeps the bound ImageBean, and offers static factories
 * that inflate the layout or attach it to an existing view. Every inflate overload ends in
 * inflateInternal with R.layout.item_image_adapter, and the shorter forms supply DataBindingUtil's
 * default component. A concrete subclass implements setBean, so callers change the bean only
 * through that setter and read it back with getBean.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ImageBean;

public abstract class ItemImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llImageDelete;

  @NonNull
  public final TextView tvImageDelete;

  /**
   * Written by the subclass's setBean. getBean returns whatever was stored last, which is null
   * before any call.
   */
  @Bindable
  protected ImageBean mBean;

  /**
   * The view arguments arrive already resolved from the inflated layout, so these final fields are
   * set once here and never reassigned.
   */
  protected ItemImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llImageDelete, TextView tvImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImageDelete = llImageDelete;
    this.tvImageDelete = tvImageDelete;
  }

  public abstract void setBean(@Nullable ImageBean Bean);

  @Nullable
  public ImageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAdapterBinding>inflateInternal(inflater, R.layout.item_image_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageAdapterBinding>inflateInternal(inflater, R.layout.item_image_adapter, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_image_adapter. The result is cast to this type, so
   * a view from another layout is not expected here.
   */
  public static ItemImageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageAdapterBinding)bind(component, view, R.layout.item_image_adapter);
  }
}
