/*
 * Abstract binding for the rescue-medication fragment layout: it holds final references to the
 * layout's views and a bindable vm field, while a subclass supplies setVm. Static inflate and bind
 * methods return an instance for R.layout.fragment_rescue_medication. They either inflate the
 * layout or wrap a view that is already inflated, using the default binding component unless one
 * is passed in.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel;

public abstract class FragmentRescueMedicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView charCountTextView;

  @NonNull
  public final EditText etRescueMeasuresInstructions;

  @NonNull
  public final EditText etTherapeuticDrugs;

  @NonNull
  public final RelativeLayout flRescueMeasures;

  @NonNull
  public final RelativeLayout flTherapeuticDrugs;

  @NonNull
  public final LinearLayout llRescueMedication;

  @NonNull
  public final RecyclerView rcvRescueMeasures;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvRescueMeasures;

  @NonNull
  public final TextView tvTherapeuticDrugs;

  /**
   * Holds the view model last given to setVm; the subclass writes it and getVm reads it back.
   */
  @Bindable
  protected RescueMedicationViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored once here and never reassigned.
   */
  protected FragmentRescueMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView charCountTextView, EditText etRescueMeasuresInstructions,
      EditText etTherapeuticDrugs, RelativeLayout flRescueMeasures,
      RelativeLayout flTherapeuticDrugs, LinearLayout llRescueMedication,
      RecyclerView rcvRescueMeasures, TextView tvItem, TextView tvMashed,
      TextView tvRescueMeasures, TextView tvTherapeuticDrugs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charCountTextView = charCountTextView;
    this.etRescueMeasuresInstructions = etRescueMeasuresInstructions;
    this.etTherapeuticDrugs = etTherapeuticDrugs;
    this.flRescueMeasures = flRescueMeasures;
    this.flTherapeuticDrugs = flTherapeuticDrugs;
    this.llRescueMedication = llRescueMedication;
    this.rcvRescueMeasures = rcvRescueMeasures;
    this.tvItem = tvItem;
    this.tvMashed = tvMashed;
    this.tvRescueMeasures = tvRescueMeasures;
    this.tvTherapeuticDrugs = tvTherapeuticDrugs;
  }

  public abstract void setVm(@Nullable RescueMedicationViewModel vm);

  /**
   * Returns null until setVm has been called with a view model.
   */
  @Nullable
  public RescueMedicationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRescueMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescueMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRescueMedicationBinding>inflateInternal(inflater, R.layout.fragment_rescue_medication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRescueMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescueMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRescueMedicationBinding>inflateInternal(inflater, R.layout.fragment_rescue_medication, null, false, component);
  }

  @NonNull
  public static FragmentRescueMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescueMedicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can pick the matching binding. The cast assumes the
    // view was inflated from fragment_rescue_medication.
    return (FragmentRescueMedicationBinding)bind(component, view, R.layout.fragment_rescue_medication);
  }
}
