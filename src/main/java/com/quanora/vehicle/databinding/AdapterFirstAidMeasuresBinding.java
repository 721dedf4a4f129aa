/*
 * Declares the binding type for the adapter_first_aid_measures layout, with a single bindable
 * PopupSelectBean. The static inflate and bind factories pass the layout id to ViewDataBinding and
 * cast the result. The concrete subclass implements setBean to store the bean and refresh the
 * views.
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
import com.quanora.vehicle.bean.PopupSelectBean;

/**
 * 用于展示急救措施
 */
public abstract class AdapterFirstAidMeasuresBinding extends ViewDataBinding {


    /**
     * Returned unchanged by getBean; null until setBean runs.
     */
    @Bindable
    protected PopupSelectBean mBean;

    protected AdapterFirstAidMeasuresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@Nullable PopupSelectBean bean);
    public PopupSelectBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterFirstAidMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFirstAidMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout resolves to a binding of another type.
        return (AdapterFirstAidMeasuresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_first_aid_measures, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterFirstAidMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFirstAidMeasuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return (AdapterFirstAidMeasuresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_first_aid_measures, null, false, component);
    }
    @NonNull
    public static AdapterFirstAidMeasuresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFirstAidMeasuresBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from this layout.
        return (AdapterFirstAidMeasuresBinding)bind(component, view, R.layout.adapter_first_aid_measures);
    }
}
