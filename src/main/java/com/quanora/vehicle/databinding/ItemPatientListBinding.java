package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PatientListBean;
import com.quanora.vehicle.ui.main.adapter.PatientListAdapter;

/**
 * Base binding for the item_patient_list layout. It exposes the views that have ids and the two
 * layout variables; the bind logic lives in ItemPatientListBindingImpl.
 */
public abstract class ItemPatientListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout top;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvIllnessLevel;
    @NonNull
    public final TextView tvReportState;

    @Bindable
    protected PatientListBean mBean;
    @Bindable
    protected PatientListAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
     * fixed for the binding's lifetime.
     */
    protected ItemPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout top, TextView tvAge, TextView tvIllnessLevel, TextView tvReportState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.top = top;
        this.tvAge = tvAge;
        this.tvIllnessLevel = tvIllnessLevel;
        this.tvReportState = tvReportState;
    }

    public PatientListBean getBean() {
        return mBean;
    }

    /**
     * Each implementation decides whether setting the bean triggers a rebind.
     */
    public abstract void setBean(PatientListBean bean);

    public PatientListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(PatientListAdapter adapter);

    @NonNull
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This varient should be used by application if app does not include any data-binding dependency
     * inside their layout. if app is using data-binding or any other
     * library then you should <code>DataBindingComponent</code> from that library as a last argument
     * to this method and use the other varient.
     */
    @NonNull
    @Deprecated
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_patient_list, root, attachToRoot, component)
        ;
    }

    @NonNull
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This varient should be used by application if app does not include any data-binding dependency
     * inside their layout. if app is using data-binding or any other
     * library then you should <code>DataBindingComponent</code> from that library as a last argument
     * to this method and use the other varient.
     */
    @NonNull
    @Deprecated
    public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root view gets layout params only once it is added to a
        // container.
        return ViewDataBinding.<ItemPatientListBinding>inflateInternal(inflater, R.layout.item_patient_list, null, false, component)
        ;
    }

    @NonNull
    public static ItemPatientListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This varient should be used by application if app does not include any data-binding dependency
     * inside their layout. if app is using data-binding or any other
     * library then you should <code>DataBindingComponent</code> from that library as a last argument
     * to this method and use the other varient.
     */
    @Deprecated
    public static ItemPatientListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_patient_list layout, whose id is passed for the lookup.
        return (ItemPatientListBinding)bind(component, view, R.layout.item_patient_list);
    }
}
