/*
 * Gives typed access to the views of the dialog_center_title layout: a LinearLayout, a
 * RecyclerView and three TextViews named tvTitle, tvCancel and tvSure. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping a tree
 * already inflated from it with bind. Overloads that omit the component fetch DataBindingUtil's
 * default and delegate. As a result, only the two deprecated inflate forms and the deprecated bind
 * call ViewDataBinding directly.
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

public abstract class DialogCenterTitleBinding extends ViewDataBinding {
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
   * Stores each view reference unchanged once a subclass has resolved them; _localFieldCount goes
   * to ViewDataBinding together with the other two leading arguments.
   */
  protected DialogCenterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterTitleBinding>inflateInternal(inflater, R.layout.dialog_center_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCenterTitleBinding>inflateInternal(inflater, R.layout.dialog_center_title, null, false, component);
  }

  public static DialogCenterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chooses which binder is created, so the view should be the root of a
   * dialog_center_title tree; the cast narrows the base ViewDataBinding result.
   */
  @Deprecated
  public static DialogCenterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCenterTitleBinding)bind(component, view, R.layout.dialog_center_title);
  }
}
