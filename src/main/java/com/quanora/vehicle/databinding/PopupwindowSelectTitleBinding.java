/*
 * Gives typed access to the views of the popupwindow_select_title layout: a title container, a
 * RecyclerView for the choices and two text views, tvCancle and tvSure. The layout declares no
 * bindable variables, so the class only hands out views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and callers get a concrete
 * binding without naming the subclass that fills these fields.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

/**
 * Abstract with a protected constructor: a subclass finds the four views in the inflated layout
 * and passes them in, and they stay fixed for the binding's life.
 */
public abstract class PopupwindowSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitleCont;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * The component, root view and observed-field count go straight to ViewDataBinding; the four
   * views are stored exactly as given.
   */
  protected PopupwindowSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitleCont, RecyclerView rvSelect, TextView tvCancle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleCont = rlTitleCont;
    this.rvSelect = rvSelect;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @NonNull
  public static PopupwindowSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true the new
    // views are added to root.
    return ViewDataBinding.<PopupwindowSelectTitleBinding>inflateInternal(inflater, R.layout.popupwindow_select_title, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<PopupwindowSelectTitleBinding>inflateInternal(inflater, R.layout.popupwindow_select_title, null, false, component);
  }

  public static PopupwindowSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (PopupwindowSelectTitleBinding)bind(component, view, R.layout.popupwindow_select_title);
  }
}
