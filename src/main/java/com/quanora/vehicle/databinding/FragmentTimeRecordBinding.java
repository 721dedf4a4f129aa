/*
 * Gives typed access to the views of the fragment_time_record layout and carries two bindable
 * variables: a TimeRecordFragment and a TimeRecordViewModel. Callers get an instance in one of two
 * ways: the static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * while the bind overloads attach to a view that has already been inflated. Every overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * getters return the protected fields, but the setters are abstract, so storing a fragment or view
 * model is left to a concrete subclass.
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
import com.quanora.vehicle.ui.event.childfragment.TimeRecordFragment;
import com.quanora.vehicle.ui.event.vm.TimeRecordViewModel;

public abstract class FragmentTimeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAmbulanceOut;

  @NonNull
  public final ImageView ivDeleteArriveHospital;

  @NonNull
  public final ImageView ivDeleteArriveScene;

  @NonNull
  public final ImageView ivDeleteCallTime;

  @NonNull
  public final ImageView ivDeleteLeaveScene;

  @NonNull
  public final ImageView ivDeleteMorbidityTime;

  @NonNull
  public final ImageView ivDeletePatientDead;

  @NonNull
  public final ImageView ivDeletePreHospitalWarning;

  @NonNull
  public final ImageView ivLeaveScene;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llArriveHospitalErrorTip;

  @NonNull
  public final LinearLayout llTimeRecord;

  @NonNull
  public final TextView tvAmbulanceOut;

  @NonNull
  public final TextView tvArriveHospital;

  @NonNull
  public final TextView tvArriveScene;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvLeaveScene;

  @NonNull
  public final TextView tvLeaveSceneStar;

  @NonNull
  public final TextView tvLeaveSceneText;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvMorbidityTime;

  @NonNull
  public final TextView tvPatientDead;

  @NonNull
  public final TextView tvPreHospitalWarning;

  @NonNull
  public final TextView tvStar;

  @Bindable
  protected TimeRecordFragment mFragment;

  /**
   * Holds the view model that layout expressions can read; getVm returns it as-is and may return
   * null before setVm runs.
   */
  @Bindable
  protected TimeRecordViewModel mVm;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a caller must
   * pass the views in exactly this parameter order. The _localFieldCount value is handed to the
   * base class along with the root view.
   */
  protected FragmentTimeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAmbulanceOut, ImageView ivDeleteArriveHospital,
      ImageView ivDeleteArriveScene, ImageView ivDeleteCallTime, ImageView ivDeleteLeaveScene,
      ImageView ivDeleteMorbidityTime, ImageView ivDeletePatientDead,
      ImageView ivDeletePreHospitalWarning, ImageView ivLeaveScene, ImageView ivNotice,
      LinearLayout llArriveHospitalErrorTip, LinearLayout llTimeRecord, TextView tvAmbulanceOut,
      TextView tvArriveHospital, TextView tvArriveScene, TextView tvCallTime,
      TextView tvLeaveScene, TextView tvLeaveSceneStar, TextView tvLeaveSceneText,
      TextView tvMashed, TextView tvMorbidityTime, TextView tvPatientDead,
      TextView tvPreHospitalWarning, TextView tvStar) {
    // Java requires the base constructor to run before any field assignment, so the base class is
    // set up before the view references are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAmbulanceOut = ivDeleteAmbulanceOut;
    this.ivDeleteArriveHospital = ivDeleteArriveHospital;
    this.ivDeleteArriveScene = ivDeleteArriveScene;
    this.ivDeleteCallTime = ivDeleteCallTime;
    this.ivDeleteLeaveScene = ivDeleteLeaveScene;
    this.ivDeleteMorbidityTime = ivDeleteMorbidityTime;
    this.ivDeletePatientDead = ivDeletePatientDead;
    this.ivDeletePreHospitalWarning = ivDeletePreHospitalWarning;
    this.ivLeaveScene = ivLeaveScene;
    this.ivNotice = ivNotice;
    this.llArriveHospitalErrorTip = llArriveHospitalErrorTip;
    this.llTimeRecord = llTimeRecord;
    this.tvAmbulanceOut = tvAmbulanceOut;
    this.tvArriveHospital = tvArriveHospital;
    this.tvArriveScene = tvArriveScene;
    this.tvCallTime = tvCallTime;
    this.tvLeaveScene = tvLeaveScene;
    this.tvLeaveSceneStar = tvLeaveSceneStar;
    this.tvLeaveSceneText = tvLeaveSceneText;
    this.tvMashed = tvMashed;
    this.tvMorbidityTime = tvMorbidityTime;
    this.tvPatientDead = tvPatientDead;
    this.tvPreHospitalWarning = tvPreHospitalWarning;
    this.tvStar = tvStar;
  }

  /**
   * Declared abstract here, so whatever this setter does beyond the declaration, including whether
   * it updates mFragment, depends on the subclass.
   */
  public abstract void setFragment(@Nullable TimeRecordFragment fragment);

  @Nullable
  public TimeRecordFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable TimeRecordViewModel vm);

  @Nullable
  public TimeRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static FragmentTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_time_record, and the result is typed to this
    // class without a cast.
    return ViewDataBinding.<FragmentTimeRecordBinding>inflateInternal(inflater, R.layout.fragment_time_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view ends up detached and any layout
   * params from a parent are ignored.
   */
  @NonNull
  public static FragmentTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the call made by the component-free overload
    // above.
    return ViewDataBinding.<FragmentTimeRecordBinding>inflateInternal(inflater, R.layout.fragment_time_record, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_time_record, and uses the default component.
   */
  public static FragmentTimeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding type, which this cast narrows to this class.
    return (FragmentTimeRecordBinding)bind(component, view, R.layout.fragment_time_record);
  }
}
