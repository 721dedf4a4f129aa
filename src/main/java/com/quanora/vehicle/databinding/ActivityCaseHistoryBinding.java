/*
 * Gives typed access to the case history screen, exposing three lists and a text view and holding
 * the CaseHistoryViewModel that the layout reads. Callers create it through inflate or bind, which
 * fall back to DataBindingUtil's default component. They then hand in the view model with
 * setCaseViewModel, and the getter returns the value kept in mCaseViewModel. The view references
 * are final and set once in the constructor.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel;

public abstract class ActivityCaseHistoryBinding extends ViewDataBinding {
  @Bindable
  protected CaseHistoryViewModel mCaseViewModel;

  @NonNull
  public final RecyclerView rvInitialDiagnosis;

  @NonNull
  public final RecyclerView rvPhysique;

  @NonNull
  public final RecyclerView rvRescue;

  @NonNull
  public final TextView tvNewInitialDiagnosis;

  protected ActivityCaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInitialDiagnosis, RecyclerView rvPhysique, RecyclerView rvRescue,
      TextView tvNewInitialDiagnosis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInitialDiagnosis = rvInitialDiagnosis;
    this.rvPhysique = rvPhysique;
    this.rvRescue = rvRescue;
    this.tvNewInitialDiagnosis = tvNewInitialDiagnosis;
  }

  /**
   * Abstract, so the concrete binding supplies how the model is stored and applied to the views;
   * null is accepted, per the annotation.
   */
  public abstract void setCaseViewModel(@Nullable CaseHistoryViewModel caseViewModel);

  @Nullable
  public CaseHistoryViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id activity_case_history selects which concrete binding inflateInternal builds.
    return ViewDataBinding.<ActivityCaseHistoryBinding>inflateInternal(inflater, R.layout.activity_case_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCaseHistoryBinding>inflateInternal(inflater, R.layout.activity_case_history, null, false, component);
  }

  @NonNull
  public static ActivityCaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_case_history; the result is cast to this type.
    return (ActivityCaseHistoryBinding)bind(component, view, R.layout.activity_case_history);
  }
}
