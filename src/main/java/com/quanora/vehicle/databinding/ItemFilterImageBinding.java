/*
 * Declares the binding for the item_filter_image layout: three views with ids are exposed as final
 * fields, and a bindable image bean is written only by a subclass's setBean. Every inflate and
 * bind overload that takes no component passes the default DataBindingComponent to the deprecated
 * Object-typed variant. That variant inflates or binds against R.layout.item_filter_image.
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

public abstract class ItemFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.LinearLayout llImageDelete;

  /**
   * Holds the image bean. Only the subclass's setBean writes it, and getBean returns it as stored,
   * null included.
   */
  @Bindable
  protected com.quanora.vehicle.bean.ImageBean mBean;

  protected ItemFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDel,
      android.widget.ImageView ivImg,
      android.widget.LinearLayout llImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.llImageDelete = llImageDelete;
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.ImageBean bean);

  @Nullable
  public com.quanora.vehicle.bean.ImageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types the result as this binding, so no cast is needed here. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemFilterImageBinding>inflateInternal(inflater, R.layout.item_filter_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<ItemFilterImageBinding>inflateInternal(inflater, R.layout.item_filter_image, null, false, component);
  }

  public static ItemFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding by the item_filter_image layout id for a view that is already inflated.
    return (ItemFilterImageBinding)bind(component, view, R.layout.item_filter_image);
  }
}
