/*
 * Gives typed access to the adapter_image_list layout: a BigImageView, a name TextView and a
 * bindable image URL string. The static inflate and bind overloads all pass the same layout id to
 * ViewDataBinding.inflateInternal or bind, which builds the concrete binding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies setImageUrl,
 * and getImageUrl returns what was last stored in mImageUrl.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.quanora.vehicle.R;

/**
 * Both view fields are assigned once in the constructor from views the concrete binding has
 * already located.
 */
public abstract class AdapterImageListBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView ivDialog;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for getImageUrl; it stays null until setImageUrl stores a value.
   */
  @Bindable
  protected String mImageUrl;

  protected AdapterImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigImageView ivDialog, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialog = ivDialog;
    this.tvName = tvName;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageListBinding>inflateInternal(inflater, R.layout.adapter_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<AdapterImageListBinding>inflateInternal(inflater, R.layout.adapter_image_list, null, false, component);
  }

  public static AdapterImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed with it.
    return (AdapterImageListBinding)bind(component, view, R.layout.adapter_image_list);
  }
}
