/*
 * Exposes the views of the dialog_center_rec layout, a LinearLayout, a RecyclerView and three
 * TextViews, as final typed fields for the code that fills the list and sets the texts. The
 * inflate overloads create a fresh tree from that layout, and bind wraps an existing one. The
 * variants without a component pass DataBindingUtil's default component on.
 * DialogCenterTitleBinding declares the same five fields, but each class is tied to its own layout
 * resource, so the two are not interchangeable.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class DialogCenterRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlTitleCont;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a subclass that has already located the five views; they are kept as given, and the
   * first three arguments go to ViewDataBinding.
   */
  protected DialogCenterRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlTitleCont, RecyclerView rvSelect, TextView tvCancel, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleCont = rlTitleCont;
    this.rvSelect = rvSelect;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCenterRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterRecBinding>inflateInternal(inflater, R.layout.dialog_center_rec, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static DialogCenterRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterRecBinding>inflateInternal(inflater, R.layout.dialog_center_rec, null, false, component);
  }

  public static DialogCenterRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCenterRecBinding)bind(component, view, R.layout.dialog_center_rec);
  }
}
