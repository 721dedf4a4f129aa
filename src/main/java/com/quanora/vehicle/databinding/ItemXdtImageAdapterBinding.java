/*
 * Binds the item_xdt_image_adapter layout: the static inflate and bind methods turn the layout, or
 * a view already inflated from it, into a binding that keeps the image, the delete container and
 * its text as public fields. Two bindable values feed the layout's expressions: an index string
 * and an ImageBean. The setters are abstract, so the subclass decides how setting a value marks
 * state and schedules a rebind, while the getters only return the stored field.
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

public abstract class ItemXdtImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivXdtImage;

  @NonNull
  public final LinearLayout llXdtImageDelete;

  @NonNull
  public final TextView tvXdtImageDelete;

  @Bindable
  protected String mIndex;

  @Bindable
  protected ImageBean mBean;

  /**
   * Keeps the views the subclass has already located, holding references only; _localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected ItemXdtImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivXdtImage, LinearLayout llXdtImageDelete, TextView tvXdtImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXdtImage = ivXdtImage;
    this.llXdtImageDelete = llXdtImageDelete;
    this.tvXdtImageDelete = tvXdtImageDelete;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setBean(@Nullable ImageBean bean);

  @Nullable
  public ImageBean getBean() {
    return mBean;
  }

  /**
   * Uses the library's default component; when attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemXdtImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXdtImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXdtImageAdapterBinding>inflateInternal(inflater, R.layout.item_xdt_image_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout attributes until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemXdtImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXdtImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXdtImageAdapterBinding>inflateInternal(inflater, R.layout.item_xdt_image_adapter, null, false, component);
  }

  public static ItemXdtImageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_xdt_image_adapter.
   */
  @Deprecated
  public static ItemXdtImageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXdtImageAdapterBinding)bind(component, view, R.layout.item_xdt_image_adapter);
  }
}
