/*
 * Exposes the views of the dialog_center_close layout, an ImageView, a LinearLayout and four
 * TextViews, as final typed fields so dialog code can reach them without searching the view tree.
 * Instances come from inflate, which builds a new tree from that layout, or from bind, which wraps
 * a tree already inflated from it. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, so every route
 * ends in ViewDataBinding with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogCenterCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from a subclass, since the class is abstract; the views are stored as given and
   * the first three arguments go unchanged to ViewDataBinding.
   */
  protected DialogCenterCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, LinearLayout llAll, TextView tvContent, TextView tvLeftBtn,
      TextView tvRightBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.llAll = llAll;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root only
   * supplies layout parameters for the returned root view.
   */
  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterCloseBinding>inflateInternal(inflater, R.layout.dialog_center_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterCloseBinding>inflateInternal(inflater, R.layout.dialog_center_close, null, false, component);
  }

  /**
   * The lookup is keyed on R.layout.dialog_center_close, so the view passed in should be the root
   * of a tree inflated from that layout.
   */
  public static DialogCenterCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCenterCloseBinding)bind(component, view, R.layout.dialog_center_close);
  }
}
