/*
 * Exposes the views of the activity_choose_hospital layout, including a MapView, a RecyclerView
 * and a LinearLayout, plus two bindable variables: a ChooseHospitalActivity and a
 * ChooseHospitalViewModel. Both setters are abstract, and the getters return the stored fields,
 * which are null until set. Instances come from the static inflate and bind methods, which pass
 * the activity_choose_hospital layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity;
import com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel;

public abstract class ActivityChooseHospitalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout lvBottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvHospitalList;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvSearchHospital;

  @Bindable
  protected ChooseHospitalActivity mChooseHospital;

  @Bindable
  protected ChooseHospitalViewModel mChooseViewModel;

  /**
   * Views arrive already located and in declaration order, and each is stored once in a final
   * field.
   */
  protected ActivityChooseHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUp, LinearLayout lvBottomSheet, MapView mapView,
      RecyclerView rvHospitalList, TextView tvAlready, TextView tvNearby, TextView tvSearchHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUp = imgUp;
    this.lvBottomSheet = lvBottomSheet;
    this.mapView = mapView;
    this.rvHospitalList = rvHospitalList;
    this.tvAlready = tvAlready;
    this.tvNearby = tvNearby;
    this.tvSearchHospital = tvSearchHospital;
  }

  /**
   * Abstract, like setChooseViewModel: a subclass decides what each new value refreshes.
   */
  public abstract void setChooseHospital(@Nullable ChooseHospitalActivity chooseHospital);

  @Nullable
  public ChooseHospitalActivity getChooseHospital() {
    return mChooseHospital;
  }

  public abstract void setChooseViewModel(@Nullable ChooseHospitalViewModel chooseViewModel);

  @Nullable
  public ChooseHospitalViewModel getChooseViewModel() {
    return mChooseViewModel;
  }

  @NonNull
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseHospitalBinding>inflateInternal(inflater, R.layout.activity_choose_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseHospitalBinding>inflateInternal(inflater, R.layout.activity_choose_hospital, null, false, component);
  }

  /**
   * view is expected to be the root of activity_choose_hospital for the cast in the overload below
   * to hold.
   */
  public static ActivityChooseHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseHospitalBinding)bind(component, view, R.layout.activity_choose_hospital);
  }
}
