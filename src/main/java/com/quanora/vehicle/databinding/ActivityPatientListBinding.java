/*
 * Typed binding for the patient list layout. Public final fields expose the SwipeRefreshLayout,
 * the list RecyclerView and two text views, and two @Bindable fields hold the activity and the
 * view model. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_patient_list, and the overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.patientlist.PatientListActivity;
import com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel;

/**
 * The setters are abstract so a concrete subclass can mark what is dirty and schedule a rebind.
 */
public abstract class ActivityPatientListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvPatientList;
    @NonNull
    public final TextView tvAddPatient;
    @NonNull
    public final TextView tvPatientSearch;

    /**
     * Holds the PatientListActivity passed to setBean.
     */
    @Bindable
    protected PatientListActivity mBean;
    @Bindable
    protected PatientListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers; the
     * views arrive already located.
     */
    protected ActivityPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refresh, RecyclerView rvPatientList, TextView tvAddPatient,
        TextView tvPatientSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvPatientList = rvPatientList;
        this.tvAddPatient = tvAddPatient;
        this.tvPatientSearch = tvPatientSearch;
    }

    public abstract void setBean(@Nullable PatientListActivity bean);

    @Nullable
    public PatientListActivity getBean() {
        return mBean;
    }

    public abstract void setViewModel(@Nullable PatientListViewModel viewModel);

    @Nullable
    public PatientListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_patient_list and returns its binding; root and
        // attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<ActivityPatientListBinding>inflateInternal(inflater, R.layout.activity_patient_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ActivityPatientListBinding>inflateInternal(inflater, R.layout.activity_patient_list, null, false, component);
    }

    public static ActivityPatientListBinding bind(@NonNull View view) {
        // For a view that is already inflated; it must be the root of an activity_patient_list
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is an
        // ActivityPatientListBinding.
        return (ActivityPatientListBinding)bind(component, view, R.layout.activity_patient_list);
    }
}
