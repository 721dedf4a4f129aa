/*
 * Base binding for item_already_hospital_adapter, holding an AlreadyHospitalBean in mBean and
 * exposing no named views, so callers reach the layout only through the bean and the root view.
 * Its inflate overloads chain down to ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps an existing view. setBean is left to the subclass, which schedules the redraw.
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
import com.quanora.vehicle.bean.AlreadyHospitalBean;

public abstract class ItemAlreadyHospitalAdapterBinding extends ViewDataBinding {
    /**
     * Set only through setBean; getBean returns it, possibly null.
     */
    @Bindable
    protected AlreadyHospitalBean mBean;

    /**
     * Takes no view arguments, because the subclass keeps the layout's views in private fields.
     */
    protected ItemAlreadyHospitalAdapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable AlreadyHospitalBean bean);

    @Nullable
    public AlreadyHospitalBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemAlreadyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overloads that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlreadyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlreadyHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_already_hospital_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlreadyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlreadyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so layout params from a parent are not applied
        // and the caller must attach the root.
        return ViewDataBinding.<ItemAlreadyHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_already_hospital_adapter, null, false, component);
    }

    @NonNull
    public static ItemAlreadyHospitalAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlreadyHospitalAdapterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from this layout; the returned binding is cast to this type.
        return (ItemAlreadyHospitalAdapterBinding)bind(component, view, R.layout.item_already_hospital_adapter);
    }
}
