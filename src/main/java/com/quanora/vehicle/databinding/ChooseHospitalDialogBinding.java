/*
 * Declares the view holder for the choose_hospital_dialog layout: a search field and close icon, a
 * map view, a recycler list and several text and divider views. The layout has no bindable
 * variable, so the class only exposes views. Instances come from the static inflate overloads or
 * from bind on an existing tree. These go through the ViewDataBinding helpers with the default
 * DataBindingUtil component unless one is given.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.quanora.vehicle.R;

/**
 * Abstract; the subclass maps the layout's views into these fields and runs the (here empty)
 * binding pass.
 */
public abstract class ChooseHospitalDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchHospital;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvChooseHospital;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvChooseNo;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvSearchHospital;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The subclass passes the views in parameter order. The three LinearLayout, MapView and
   * RecyclerView positions are type-checked, but the five TextViews and two Views can be swapped
   * without a compile error.
   */
  protected ChooseHospitalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchHospital, ImageView ivClose, LinearLayout llSearch, MapView mapView,
      RecyclerView rvChooseHospital, TextView tvAlready, TextView tvChooseNo, TextView tvLoadMore,
      TextView tvNearby, TextView tvSearchHospital, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchHospital = etSearchHospital;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rvChooseHospital = rvChooseHospital;
    this.tvAlready = tvAlready;
    this.tvChooseNo = tvChooseNo;
    this.tvLoadMore = tvLoadMore;
    this.tvNearby = tvNearby;
    this.tvSearchHospital = tvSearchHospital;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ChooseHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated tree to root; false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.choose_hospital_dialog and returns the binding that matches that layout
    // id.
    return ViewDataBinding.<ChooseHospitalDialogBinding>inflateInternal(inflater, R.layout.choose_hospital_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseHospitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseHospitalDialogBinding>inflateInternal(inflater, R.layout.choose_hospital_dialog, null, false, component);
  }

  public static ChooseHospitalDialogBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, the result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseHospitalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choose_hospital_dialog.
    return (ChooseHospitalDialogBinding)bind(component, view, R.layout.choose_hospital_dialog);
  }
}
