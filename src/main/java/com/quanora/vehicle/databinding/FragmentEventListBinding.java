/*
 * Declares the typed view fields and static factories for the fragment_event_list layout: a search
 * box, a time-range row, a type selector, three RecyclerViews and three SwipeRefreshLayouts. The
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass supplies the views to the protected constructor and implements
 * setViewModel.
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

/**
 * Binding for R.layout.fragment_event_list (written for the build from FragmentEventListBindingImpl, the tree lacks it): the record lists of the four types.
 */
public abstract class FragmentEventListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.EditText edtSearch;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.LinearLayout llTimeSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCallList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvEventList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPatientList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshCall;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshEvent;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPatient;

  @NonNull
  public final android.widget.TextView tvListEndTime;

  @NonNull
  public final android.widget.TextView tvListStartTime;

  @NonNull
  public final android.widget.TextView tvTypeSelect;

  @Bindable
  protected com.quanora.vehicle.ui.main.vm.EventListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments must arrive in this exact order because neighbouring parameters share types.
   */
  protected FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtSearch,
      android.widget.LinearLayout llSearch,
      android.widget.LinearLayout llTimeSelect,
      androidx.recyclerview.widget.RecyclerView rcvCallList,
      androidx.recyclerview.widget.RecyclerView rcvEventList,
      androidx.recyclerview.widget.RecyclerView rcvPatientList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshCall,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshEvent,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPatient,
      android.widget.TextView tvListEndTime,
      android.widget.TextView tvListStartTime,
      android.widget.TextView tvTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.llSearch = llSearch;
    this.llTimeSelect = llTimeSelect;
    this.rcvCallList = rcvCallList;
    this.rcvEventList = rcvEventList;
    this.rcvPatientList = rcvPatientList;
    this.refreshCall = refreshCall;
    this.refreshEvent = refreshEvent;
    this.refreshPatient = refreshPatient;
    this.tvListEndTime = tvListEndTime;
    this.tvListStartTime = tvListStartTime;
    this.tvTypeSelect = tvTypeSelect;
  }

  /**
   * The implementation stores the model and schedules a rebind, and null is allowed.
   */
  public abstract void setViewModel(@Nullable com.quanora.vehicle.ui.main.vm.EventListViewModel viewModel);

  @Nullable
  public com.quanora.vehicle.ui.main.vm.EventListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
  }

  public static FragmentEventListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id and casts the result to this type.
    return (FragmentEventListBinding)bind(component, view, R.layout.fragment_event_list);
  }
}
