/*
 * Declares the RecyclerView handle and the bindable activity variable for the upload-image layout,
 * leaving setActivity to the concrete subclass. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.activity_upload_image, and the forms without a
 * component supply DataBindingUtil's default one.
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
import com.quanora.vehicle.ui.uploadImage.UploadImageActivity;

public abstract class ActivityUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImg;

  @Bindable
  protected UploadImageActivity mActivity;

  /**
   * rvImg arrives already located in the inflated views; _localFieldCount is how many observables
   * the subclass will watch.
   */
  protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
  }

  /**
   * Implemented by the concrete binding, which stores the value into the mActivity field that
   * getActivity returns.
   */
  public abstract void setActivity(@Nullable UploadImageActivity activity);

  @Nullable
  public UploadImageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so binding adapters come from
    // the app-wide component if one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, for the caller to place.
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, null, false, component);
  }

  public static ActivityUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id over the given view; the cast assumes
    // the view's layout is activity_upload_image.
    return (ActivityUploadImageBinding)bind(component, view, R.layout.activity_upload_image);
  }
}
