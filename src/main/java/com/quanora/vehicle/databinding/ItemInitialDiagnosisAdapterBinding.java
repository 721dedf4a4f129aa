/*
 * Defines the typed binding for the item_initial_diagnosis_adapter layout. It holds three bindable
 * values: a String bean, a CaseHistoryViewModel and an Integer position index. It offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * setters are abstract, so the concrete subclass decides how each value reaches the views, while
 * each getter just returns the stored field. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent().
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
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel;

public abstract class ItemInitialDiagnosisAdapterBinding extends ViewDataBinding {
    @Bindable
    protected String mBean;
    @Bindable
    protected CaseHistoryViewModel mCaseViewModel;
    @Bindable
    protected Integer mPositionIndex;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is handed
     * unchanged to ViewDataBinding.
     */
    protected ItemInitialDiagnosisAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(String Bean);

    public String getBean() {
        return mBean;
    }

    public abstract void setCaseViewModel(CaseHistoryViewModel CaseViewModel);

    public CaseHistoryViewModel getCaseViewModel() {
        return mCaseViewModel;
    }

    public abstract void setPositionIndex(Integer PositionIndex);

    public Integer getPositionIndex() {
        return mPositionIndex;
    }

    @NonNull
    public static ItemInitialDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static ItemInitialDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast relies on this
        // layout id being bound to this class.
        return (ItemInitialDiagnosisAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_initial_diagnosis_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInitialDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInitialDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated row is returned detached, and the
        // caller adds it to a parent itself.
        return (ItemInitialDiagnosisAdapterBinding)ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.item_initial_diagnosis_adapter,
        null, false, component);
    }

    @NonNull
    public static ItemInitialDiagnosisAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ItemInitialDiagnosisAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind reuses or creates the binding for a view already inflated from this
        // layout, rather than inflating a new one.
        return (ItemInitialDiagnosisAdapterBinding)bind(component, view, com.quanora.vehicle.R.layout.item_initial_diagnosis_adapter);
    }

}
