/*
 * Declares the binding for the fragment_disease_information layout. It exposes the layout's text
 * fields, radio buttons, lists and labels as final fields, and it holds a
 * DiseaseInformationViewModel for a subclass to bind. Callers get an instance in one of two ways:
 * by inflating the layout through an inflate overload, or by attaching to an already inflated view
 * through bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel;

public abstract class FragmentDiseaseInformationBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is set once from the matching constructor argument, in
   * the same order as the constructor's parameters.
   */
  @NonNull
  public final EditText etChief;

  @NonNull
  public final EditText etPast;

  @NonNull
  public final EditText etPresent;

  @NonNull
  public final RelativeLayout flChiefComplaint;

  @NonNull
  public final RelativeLayout flPresentIllness;

  @NonNull
  public final RelativeLayout flPreviousHistory;

  @NonNull
  public final ImageView ivDeleteTime;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llDiseaseInfo;

  @NonNull
  public final RadioButton rbNotMinuteNo;

  @NonNull
  public final RadioButton rbNotMinuteYes;

  @NonNull
  public final RecyclerView rcvPreviousHistory;

  @NonNull
  public final RadioGroup rgNotMinute;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final TextView tvAdmissionDiagnosis;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvMorbidityTime;

  @NonNull
  public final TextView tvOnsetOfInterval;

  @NonNull
  public final TextView tvPresentIllness;

  @NonNull
  public final TextView tvPreviousHistory;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStar;

  /**
   * The field is protected so that the subclass's setVm can write it. getVm returns it unchanged,
   * so callers get null whenever nothing has been stored.
   */
  @Bindable
  protected DiseaseInformationViewModel mVm;

  /**
   * _localFieldCount goes to the base constructor, which sizes its table of observed fields. The
   * views must already have been located by the subclass, and each is stored without a null check.
   */
  protected FragmentDiseaseInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChief, EditText etPast, EditText etPresent,
      RelativeLayout flChiefComplaint, RelativeLayout flPresentIllness,
      RelativeLayout flPreviousHistory, ImageView ivDeleteTime, ImageView ivWenhao,
      LinearLayout llDiseaseInfo, RadioButton rbNotMinuteNo, RadioButton rbNotMinuteYes,
      RecyclerView rcvPreviousHistory, RadioGroup rgNotMinute, RecyclerView rvDiagnosis,
      TextView tvAdmissionDiagnosis, TextView tvChiefComplaint, TextView tvMashed,
      TextView tvMorbidityTime, TextView tvOnsetOfInterval, TextView tvPresentIllness,
      TextView tvPreviousHistory, TextView tvSelectTime, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChief = etChief;
    this.etPast = etPast;
    this.etPresent = etPresent;
    this.flChiefComplaint = flChiefComplaint;
    this.flPresentIllness = flPresentIllness;
    this.flPreviousHistory = flPreviousHistory;
    this.ivDeleteTime = ivDeleteTime;
    this.ivWenhao = ivWenhao;
    this.llDiseaseInfo = llDiseaseInfo;
    this.rbNotMinuteNo = rbNotMinuteNo;
    this.rbNotMinuteYes = rbNotMinuteYes;
    this.rcvPreviousHistory = rcvPreviousHistory;
    this.rgNotMinute = rgNotMinute;
    this.rvDiagnosis = rvDiagnosis;
    this.tvAdmissionDiagnosis = tvAdmissionDiagnosis;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvMashed = tvMashed;
    this.tvMorbidityTime = tvMorbidityTime;
    this.tvOnsetOfInterval = tvOnsetOfInterval;
    this.tvPresentIllness = tvPresentIllness;
    this.tvPreviousHistory = tvPreviousHistory;
    this.tvSelectTime = tvSelectTime;
    this.tvStar = tvStar;
  }

  /**
   * The concrete binding implements this setter; this class only reads mVm back in getVm.
   */
  public abstract void setVm(@Nullable DiseaseInformationViewModel vm);

  @Nullable
  public DiseaseInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDiseaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this behaves like the four-argument overload with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_disease_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiseaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_disease_information under root and attaches it only when attachToRoot is
    // true. root still supplies the layout parameters when the view is not attached.
    return ViewDataBinding.<FragmentDiseaseInformationBinding>inflateInternal(inflater, R.layout.fragment_disease_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiseaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_disease_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiseaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached. The root element's layout
    // parameters are then not applied, because no parent generates them.
    return ViewDataBinding.<FragmentDiseaseInformationBinding>inflateInternal(inflater, R.layout.fragment_disease_information, null, false, component);
  }

  public static FragmentDiseaseInformationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDiseaseInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class finds the binding for this fixed layout id on the given view, which is why
    // the cast to this type holds.
    return (FragmentDiseaseInformationBinding)bind(component, view, R.layout.fragment_disease_information);
  }
}
