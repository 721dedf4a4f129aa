/*
 * Exposes the cover image and close icon of the dialog_popu_image_ad layout. It offers static
 * factories that inflate that layout or bind to an existing view from it. Overloads without a
 * component use DataBindingUtil's default and delegate to the component-taking versions. No
 * variables are declared, so loading the image and handling the close click are up to the caller.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogPopuImageAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPopupClose;

  /**
   * The views are passed in by the implementing class in this order, and the field count goes to
   * the base constructor unchanged.
   */
  protected DialogPopuImageAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPopupClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPopupClose = ivPopupClose;
  }

  @NonNull
  public static DialogPopuImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopuImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopuImageAdBinding>inflateInternal(inflater, R.layout.dialog_popu_image_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopuImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopuImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<DialogPopuImageAdBinding>inflateInternal(inflater, R.layout.dialog_popu_image_ad, null, false, component);
  }

  public static DialogPopuImageAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopuImageAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from dialog_popu_image_ad.
    return (DialogPopuImageAdBinding)bind(component, view, R.layout.dialog_popu_image_ad);
  }
}
