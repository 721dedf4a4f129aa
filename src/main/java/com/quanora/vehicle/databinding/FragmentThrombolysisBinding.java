/*
 * Declares a typed field for each id-bearing view of the fragment_thrombolysis layout, plus the
 * @Bindable vm reference and the static inflate and bind factories. The factories hand the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass passes the mapped views
 * to the protected constructor in a fixed order and implements setVm. After construction the view
 * fields never change, while mVm changes only through setVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel;

/**
 * Holds the views of fragment_thrombolysis that have ids, plus the vm variable (written from FragmentThrombolysisBindingImpl, whose constructor gives the field order).
 */
public abstract class FragmentThrombolysisBinding extends ViewDataBinding {
  /**
   * The only editable text field among the views held here.
   */
  @NonNull
  public final EditText etPatientConditionNotes;

  @NonNull
  public final FrameLayout flPresentIllness;

  /**
   * Six ImageView fields whose names start with ivDelete, matching by name the six tvSelect
   * TextViews further down.
   */
  @NonNull
  public final ImageView ivDeleteActualOperationTime;

  @NonNull
  public final ImageView ivDeleteContrastTime;

  @NonNull
  public final ImageView ivDeleteEndTime;

  @NonNull
  public final ImageView ivDeleteInformedConsentTime;

  @NonNull
  public final ImageView ivDeleteSignTime;

  @NonNull
  public final ImageView ivDeleteStartTime;

  /**
   * Holds a LinearLayout, the one plain container in the list besides flPresentIllness.
   */
  @NonNull
  public final LinearLayout llThrombolysis;

  /**
   * Radio buttons are listed alphabetically by name, with the matching RadioGroup fields after
   * them, so a button and its group sit far apart in the declaration.
   */
  @NonNull
  public final RadioButton rbContraindicationsNo;

  @NonNull
  public final RadioButton rbContraindicationsYes;

  @NonNull
  public final RadioButton rbDoes1;

  @NonNull
  public final RadioButton rbDoes2;

  @NonNull
  public final RadioButton rbDrugs1;

  @NonNull
  public final RadioButton rbDrugs2;

  @NonNull
  public final RadioButton rbDrugs3;

  @NonNull
  public final RadioButton rbOperationPlace1;

  @NonNull
  public final RadioButton rbOperationPlace2;

  @NonNull
  public final RadioButton rbPreHospitalNo;

  @NonNull
  public final RadioButton rbPreHospitalYes;

  @NonNull
  public final RadioButton rbRecanalizationNo;

  @NonNull
  public final RadioButton rbRecanalizationYes;

  @NonNull
  public final RadioButton rbRemedialPciNo;

  @NonNull
  public final RadioButton rbRemedialPciYes;

  @NonNull
  public final RadioButton rbScreeningNo;

  /**
   * rbScreening has three options (No, Undo, Yes), while most other groups here have two buttons
   * each and rgDrugs has three.
   */
  @NonNull
  public final RadioButton rbScreeningUndo;

  @NonNull
  public final RadioButton rbScreeningYes;

  @NonNull
  public final RadioButton rbSiteNo;

  @NonNull
  public final RadioButton rbSiteYes;

  @NonNull
  public final RadioButton rbTherapyNo;

  @NonNull
  public final RadioButton rbTherapyYes;

  /**
   * There are ten RadioGroup fields, and for each one the fields above hold its RadioButtons under
   * the same name stem.
   */
  @NonNull
  public final RadioGroup rgContraindications;

  @NonNull
  public final RadioGroup rgDoes;

  @NonNull
  public final RadioGroup rgDrugs;

  @NonNull
  public final RadioGroup rgOperationPlace;

  @NonNull
  public final RadioGroup rgPreHospital;

  @NonNull
  public final RadioGroup rgRecanalization;

  @NonNull
  public final RadioGroup rgRemedialPci;

  @NonNull
  public final RadioGroup rgScreening;

  @NonNull
  public final RadioGroup rgSite;

  @NonNull
  public final RadioGroup rgTherapy;

  /**
   * The only TextView that does not start with tvSelect apart from tvStemiThrombolysisScreening.
   */
  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvSelectActualOperationTime;

  @NonNull
  public final TextView tvSelectContrastTime;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvSelectInformedConsentTime;

  @NonNull
  public final TextView tvSelectSignTime;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final TextView tvStemiThrombolysisScreening;

  /**
   * Set only through the subclass's setVm, and getVm returns it unchanged.
   */
  @Bindable
  protected PreThrombolysisViewModel mVm;

  /**
   * The parameter order fixes which view lands in which field, and because runs of parameters
   * share a type, passing two views in swapped order would still compile but bind the wrong views.
   */
  protected FragmentThrombolysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPatientConditionNotes,
      FrameLayout flPresentIllness,
      ImageView ivDeleteActualOperationTime,
      ImageView ivDeleteContrastTime,
      ImageView ivDeleteEndTime,
      ImageView ivDeleteInformedConsentTime,
      ImageView ivDeleteSignTime,
      ImageView ivDeleteStartTime,
      LinearLayout llThrombolysis,
      RadioButton rbContraindicationsNo,
      RadioButton rbContraindicationsYes,
      RadioButton rbDoes1,
      RadioButton rbDoes2,
      RadioButton rbDrugs1,
      RadioButton rbDrugs2,
      RadioButton rbDrugs3,
      RadioButton rbOperationPlace1,
      RadioButton rbOperationPlace2,
      RadioButton rbPreHospitalNo,
      RadioButton rbPreHospitalYes,
      RadioButton rbRecanalizationNo,
      RadioButton rbRecanalizationYes,
      RadioButton rbRemedialPciNo,
      RadioButton rbRemedialPciYes,
      RadioButton rbScreeningNo,
      RadioButton rbScreeningUndo,
      RadioButton rbScreeningYes,
      RadioButton rbSiteNo,
      RadioButton rbSiteYes,
      RadioButton rbTherapyNo,
      RadioButton rbTherapyYes,
      RadioGroup rgContraindications,
      RadioGroup rgDoes,
      RadioGroup rgDrugs,
      RadioGroup rgOperationPlace,
      RadioGroup rgPreHospital,
      RadioGroup rgRecanalization,
      RadioGroup rgRemedialPci,
      RadioGroup rgScreening,
      RadioGroup rgSite,
      RadioGroup rgTherapy,
      TextView tvMashed,
      TextView tvSelectActualOperationTime,
      TextView tvSelectContrastTime,
      TextView tvSelectEndTime,
      TextView tvSelectInformedConsentTime,
      TextView tvSelectSignTime,
      TextView tvSelectStartTime,
      TextView tvStemiThrombolysisScreening) {
    // The superclass stores the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPatientConditionNotes = etPatientConditionNotes;
    this.flPresentIllness = flPresentIllness;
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
    this.tvMashed = tvMashed;
    this.tvSelectActualOperationTime = tvSelectActualOperationTime;
    this.tvSelectContrastTime = tvSelectContrastTime;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectInformedConsentTime = tvSelectInformedConsentTime;
    this.tvSelectSignTime = tvSelectSignTime;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvStemiThrombolysisScreening = tvStemiThrombolysisScreening;
  }

  /**
   * The implementation stores the model and schedules a rebind, and null is allowed.
   */
  public abstract void setVm(@Nullable PreThrombolysisViewModel vm);

  @Nullable
  public PreThrombolysisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentThrombolysisBinding>inflateInternal(inflater, R.layout.fragment_thrombolysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThrombolysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThrombolysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentThrombolysisBinding>inflateInternal(inflater, R.layout.fragment_thrombolysis, null, false, component);
  }

  @NonNull
  public static FragmentThrombolysisBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThrombolysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id and casts the result to this type.
    return (FragmentThrombolysisBinding)bind(component, view, R.layout.fragment_thrombolysis);
  }
}
