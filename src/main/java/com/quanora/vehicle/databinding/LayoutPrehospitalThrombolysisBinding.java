/*
 * Declares the binding for the layout_prehospital_thrombolysis layout. It exposes 45 views as
 * public final fields and holds a bindable ChestPainReduceViewModel whose setter a subclass
 * supplies. A subclass constructor passes every view in the order of the parameter list, and the
 * constructor stores each one once; the fields never change after that. The static inflate and
 * bind methods all resolve to that layout, and the overloads without a component forward
 * DataBindingUtil's default component.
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

import com.quanora.vehicle.R;

public abstract class LayoutPrehospitalThrombolysisBinding extends ViewDataBinding {
  /**
   * There are six delete ImageViews, and each shares its name ending with one tvSelect TextView
   * below, for example ivDeleteStartTime and tvSelectStartTime.
   */
  @NonNull
  public final android.widget.ImageView ivDeleteActualOperationTime;

  @NonNull
  public final android.widget.ImageView ivDeleteContrastTime;

  @NonNull
  public final android.widget.ImageView ivDeleteEndTime;

  @NonNull
  public final android.widget.ImageView ivDeleteInformedConsentTime;

  @NonNull
  public final android.widget.ImageView ivDeleteSignTime;

  @NonNull
  public final android.widget.ImageView ivDeleteStartTime;

  /**
   * This is the only LinearLayout exposed. It is passed after the six ImageViews and before the
   * radio buttons.
   */
  @NonNull
  public final android.widget.LinearLayout llThrombolysis;

  /**
   * Twenty-two RadioButtons follow, and each shares a name stem with one RadioGroup below, for
   * example rbSiteNo and rbSiteYes with rgSite.
   */
  @NonNull
  public final android.widget.RadioButton rbContraindicationsNo;

  @NonNull
  public final android.widget.RadioButton rbContraindicationsYes;

  @NonNull
  public final android.widget.RadioButton rbDoes1;

  @NonNull
  public final android.widget.RadioButton rbDoes2;

  @NonNull
  public final android.widget.RadioButton rbDrugs1;

  @NonNull
  public final android.widget.RadioButton rbDrugs2;

  @NonNull
  public final android.widget.RadioButton rbDrugs3;

  @NonNull
  public final android.widget.RadioButton rbOperationPlace1;

  @NonNull
  public final android.widget.RadioButton rbOperationPlace2;

  @NonNull
  public final android.widget.RadioButton rbPreHospitalNo;

  @NonNull
  public final android.widget.RadioButton rbPreHospitalYes;

  @NonNull
  public final android.widget.RadioButton rbRecanalizationNo;

  @NonNull
  public final android.widget.RadioButton rbRecanalizationYes;

  @NonNull
  public final android.widget.RadioButton rbRemedialPciNo;

  @NonNull
  public final android.widget.RadioButton rbRemedialPciYes;

  @NonNull
  public final android.widget.RadioButton rbScreeningNo;

  @NonNull
  public final android.widget.RadioButton rbScreeningUndo;

  @NonNull
  public final android.widget.RadioButton rbScreeningYes;

  @NonNull
  public final android.widget.RadioButton rbSiteNo;

  @NonNull
  public final android.widget.RadioButton rbSiteYes;

  @NonNull
  public final android.widget.RadioButton rbTherapyNo;

  @NonNull
  public final android.widget.RadioButton rbTherapyYes;

  /**
   * There are ten RadioGroups, one for each name stem the buttons above use.
   */
  @NonNull
  public final android.widget.RadioGroup rgContraindications;

  @NonNull
  public final android.widget.RadioGroup rgDoes;

  @NonNull
  public final android.widget.RadioGroup rgDrugs;

  @NonNull
  public final android.widget.RadioGroup rgOperationPlace;

  @NonNull
  public final android.widget.RadioGroup rgPreHospital;

  @NonNull
  public final android.widget.RadioGroup rgRecanalization;

  @NonNull
  public final android.widget.RadioGroup rgRemedialPci;

  @NonNull
  public final android.widget.RadioGroup rgScreening;

  @NonNull
  public final android.widget.RadioGroup rgSite;

  @NonNull
  public final android.widget.RadioGroup rgTherapy;

  /**
   * Six TextViews close the parameter list, and each pairs by name with a delete ImageView.
   */
  @NonNull
  public final android.widget.TextView tvSelectActualOperationTime;

  @NonNull
  public final android.widget.TextView tvSelectContrastTime;

  @NonNull
  public final android.widget.TextView tvSelectEndTime;

  @NonNull
  public final android.widget.TextView tvSelectInformedConsentTime;

  @NonNull
  public final android.widget.TextView tvSelectSignTime;

  @NonNull
  public final android.widget.TextView tvSelectStartTime;

  /**
   * This is the bound view model, which starts as null. getVm returns it, and setVm, implemented
   * by a subclass, replaces it.
   */
  @Bindable
  protected com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel mVm;

  /**
   * The parameters are grouped by view type, with the types in alphabetical order and the names
   * alphabetical within each group. Because they are positional, a subclass that swaps two views
   * of the same type still compiles but wires the wrong views. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected LayoutPrehospitalThrombolysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDeleteActualOperationTime,
      android.widget.ImageView ivDeleteContrastTime,
      android.widget.ImageView ivDeleteEndTime,
      android.widget.ImageView ivDeleteInformedConsentTime,
      android.widget.ImageView ivDeleteSignTime,
      android.widget.ImageView ivDeleteStartTime,
      android.widget.LinearLayout llThrombolysis,
      android.widget.RadioButton rbContraindicationsNo,
      android.widget.RadioButton rbContraindicationsYes,
      android.widget.RadioButton rbDoes1,
      android.widget.RadioButton rbDoes2,
      android.widget.RadioButton rbDrugs1,
      android.widget.RadioButton rbDrugs2,
      android.widget.RadioButton rbDrugs3,
      android.widget.RadioButton rbOperationPlace1,
      android.widget.RadioButton rbOperationPlace2,
      android.widget.RadioButton rbPreHospitalNo,
      android.widget.RadioButton rbPreHospitalYes,
      android.widget.RadioButton rbRecanalizationNo,
      android.widget.RadioButton rbRecanalizationYes,
      android.widget.RadioButton rbRemedialPciNo,
      android.widget.RadioButton rbRemedialPciYes,
      android.widget.RadioButton rbScreeningNo,
      android.widget.RadioButton rbScreeningUndo,
      android.widget.RadioButton rbScreeningYes,
      android.widget.RadioButton rbSiteNo,
      android.widget.RadioButton rbSiteYes,
      android.widget.RadioButton rbTherapyNo,
      android.widget.RadioButton rbTherapyYes,
      android.widget.RadioGroup rgContraindications,
      android.widget.RadioGroup rgDoes,
      android.widget.RadioGroup rgDrugs,
      android.widget.RadioGroup rgOperationPlace,
      android.widget.RadioGroup rgPreHospital,
      android.widget.RadioGroup rgRecanalization,
      android.widget.RadioGroup rgRemedialPci,
      android.widget.RadioGroup rgScreening,
      android.widget.RadioGroup rgSite,
      android.widget.RadioGroup rgTherapy,
      android.widget.TextView tvSelectActualOperationTime,
      android.widget.TextView tvSelectContrastTime,
      android.widget.TextView tvSelectEndTime,
      android.widget.TextView tvSelectInformedConsentTime,
      android.widget.TextView tvSelectSignTime,
      android.widget.TextView tvSelectStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments mirror the parameter order, and each final field is set exactly once here.
    this.ivDeleteActualOperationTime = ivDeleteActualOperationTime;
    this.ivDeleteContrastTime = ivDeleteContrastTime;
    this.ivDeleteEndTime = ivDeleteEndTime;
    this.ivDeleteInformedConsentTime = ivDeleteInformedConsentTime;
    this.ivDeleteSignTime = ivDeleteSignTime;
    this.ivDeleteStartTime = ivDeleteStartTime;
    this.llThrombolysis = llThrombolysis;
    this.rbContraindicationsNo = rbContraindicationsNo;
    this.rbContraindicationsYes = rbContraindicationsYes;
    this.rbDoes1 = rbDoes1;
    this.rbDoes2 = rbDoes2;
    this.rbDrugs1 = rbDrugs1;
    this.rbDrugs2 = rbDrugs2;
    this.rbDrugs3 = rbDrugs3;
    this.rbOperationPlace1 = rbOperationPlace1;
    this.rbOperationPlace2 = rbOperationPlace2;
    this.rbPreHospitalNo = rbPreHospitalNo;
    this.rbPreHospitalYes = rbPreHospitalYes;
    this.rbRecanalizationNo = rbRecanalizationNo;
    this.rbRecanalizationYes = rbRecanalizationYes;
    this.rbRemedialPciNo = rbRemedialPciNo;
    this.rbRemedialPciYes = rbRemedialPciYes;
    this.rbScreeningNo = rbScreeningNo;
    this.rbScreeningUndo = rbScreeningUndo;
    this.rbScreeningYes = rbScreeningYes;
    this.rbSiteNo = rbSiteNo;
    this.rbSiteYes = rbSiteYes;
    this.rbTherapyNo = rbTherapyNo;
    this.rbTherapyYes = rbTherapyYes;
    // The groups are assigned after all the buttons, in the same alphabetical order as their
    // fields.
    this.rgContraindications = rgContraindications;
    this.rgDoes = rgDoes;
    this.rgDrugs = rgDrugs;
    this.rgOperationPlace = rgOperationPlace;
    this.rgPreHospital = rgPreHospital;
    this.rgRecanalization = rgRecanalization;
    this.rgRemedialPci = rgRemedialPci;
    this.rgScreening = rgScreening;
    this.rgSite = rgSite;
    this.rgTherapy = rgTherapy;
    // The six time TextViews are assigned last, which matches their place at the end of the
    // parameter list.
    this.tvSelectActualOperationTime = tvSelectActualOperationTime;
    this.tvSelectContrastTime = tvSelectContrastTime;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectInformedConsentTime = tvSelectInformedConsentTime;
    this.tvSelectSignTime = tvSelectSignTime;
    this.tvSelectStartTime = tvSelectStartTime;
  }

  /**
   * The method is abstract, so the subclass decides how a new view model is stored and applied to
   * the views.
   */
  public abstract void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm);

  @Nullable
  public com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel getVm() {
    // This returns the stored reference, which stays null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static LayoutPrehospitalThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the new view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrehospitalThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutPrehospitalThrombolysisBinding>inflateInternal(inflater, R.layout.layout_prehospital_thrombolysis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrehospitalThrombolysisBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: there is no root and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrehospitalThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutPrehospitalThrombolysisBinding>inflateInternal(inflater, R.layout.layout_prehospital_thrombolysis, null, false, component);
  }

  public static LayoutPrehospitalThrombolysisBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrehospitalThrombolysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id passed tells bind which layout the view
    // comes from.
    return (LayoutPrehospitalThrombolysisBinding)bind(component, view, R.layout.layout_prehospital_thrombolysis);
  }
}
