/*
 * Declares the typed view holder for the activity_add_new_diagnosis_3_centers layout. It keeps
 * final references to the search box, the search row, the refresh wrapper, the result list, the
 * included title bar, the clear label and the tip text, plus the bindable
 * ThreeCentersAddNewDiagnosisViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter forms pass
 * DataBindingUtil's default component. Subclasses supply setViewModel and evaluate the binding
 * expressions.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel;

public abstract class ActivityAddNewDiagnosis3CentersBinding extends ViewDataBinding {
  /**
   * Search input whose text the implementing class binds both ways to the view model's
   * diagnosisValue.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding object of the included title layout, not a plain view, so its own variables such as
   * the title are set through it.
   */
  @NonNull
  public final CommonTitleBinding searchTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvIcdTips;

  /**
   * setViewModel in the implementing class assigns this field and also marks it dirty and
   * schedules a rebind; writing the field directly does neither of those.
   */
  @Bindable
  protected ThreeCentersAddNewDiagnosisViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, 4 in the implementing
   * class, and the view arguments come from its mapped bindings array.
   */
  protected ActivityAddNewDiagnosis3CentersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, CommonTitleBinding searchTitle,
      TextView tvClear, TextView tvIcdTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchTitle = searchTitle;
    this.tvClear = tvClear;
    this.tvIcdTips = tvIcdTips;
  }

  /**
   * Null is accepted; with no model, every read from the model in the implementation is skipped
   * and its fallback values are bound.
   */
  public abstract void setViewModel(@Nullable ThreeCentersAddNewDiagnosisViewModel viewModel);

  @Nullable
  public ThreeCentersAddNewDiagnosisViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, using the default component registered through DataBindingUtil.
   */
  @NonNull
  public static ActivityAddNewDiagnosis3CentersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself; component replaces the default binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewDiagnosis3CentersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewDiagnosis3CentersBinding>inflateInternal(inflater, R.layout.activity_add_new_diagnosis_3_centers, null, false, component);
  }

  /**
   * Same as the four-argument form with the default component; with attachToRoot true the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityAddNewDiagnosis3CentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewDiagnosis3CentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewDiagnosis3CentersBinding>inflateInternal(inflater, R.layout.activity_add_new_diagnosis_3_centers, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityAddNewDiagnosis3CentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, since that layout id is what bind is
   * given.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewDiagnosis3CentersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddNewDiagnosis3CentersBinding)bind(component, view, R.layout.activity_add_new_diagnosis_3_centers);
  }
}
