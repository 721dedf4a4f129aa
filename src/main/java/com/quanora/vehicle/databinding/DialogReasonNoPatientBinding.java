/*
 * Gives typed, final references to four views of the dialog_reason_no_patient layout: a View named
 * decision, an EditText, a RecyclerView and a TextView. You get an instance in one of two ways. An
 * inflate overload builds the view tree from the layout, and bind wraps a tree that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its @Deprecated counterpart.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

@SuppressWarnings("unchecked")
public abstract class DialogReasonNoPatientBinding extends ViewDataBinding {
  @NonNull
  public final View decision;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RecyclerView rcvReasonNoPatient;

  @NonNull
  public final TextView tvAmbuTitle;

  /**
   * Stores the views that the subclass found in the inflated tree and passes _localFieldCount to
   * ViewDataBinding unchanged. The fields are set only here and never reassigned.
   */
  protected DialogReasonNoPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View decision, EditText etOtherReason, RecyclerView rcvReasonNoPatient,
      TextView tvAmbuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decision = decision;
    this.etOtherReason = etOtherReason;
    this.rcvReasonNoPatient = rcvReasonNoPatient;
    this.tvAmbuTitle = tvAmbuTitle;
  }

  @NonNull
  public static DialogReasonNoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With a null root, attachToRoot has no
    // effect and the layout params from the XML are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonNoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReasonNoPatientBinding>inflateInternal(inflater, R.layout.dialog_reason_no_patient, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReasonNoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonNoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReasonNoPatientBinding>inflateInternal(inflater, R.layout.dialog_reason_no_patient, null, false, component);
  }

  @NonNull
  public static DialogReasonNoPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReasonNoPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view was inflated from this same layout id.
    return (DialogReasonNoPatientBinding)bind(component, view, R.layout.dialog_reason_no_patient);
  }
}
