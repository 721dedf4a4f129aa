/*
 * Declares the typed binding for the item_choose_hospital_adapter layout. It carries a
 * HospitalBean in the variable called name and has no public view fields. The static inflate
 * overloads and bind hand that layout to ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. setName, implemented by the subclass, stores the bean and
 * triggers a rebind.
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
import com.quanora.vehicle.bean.HospitalBean;

public abstract class ItemChooseHospitalAdapterBinding extends ViewDataBinding {
    @Bindable
    protected HospitalBean mName;

    protected ItemChooseHospitalAdapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // No view arguments are taken here; the subclass keeps its views as private fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setName(@Nullable HospitalBean Name);

    @Nullable
    public HospitalBean getName() {
        return mName;
    }

    @NonNull
    public static ItemChooseHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through: when it is true the row is added to root, and when it is
        // false root only supplies layout parameters.
        return ViewDataBinding.<ItemChooseHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_choose_hospital_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The row is inflated with no parent and not attached anywhere.
        return ViewDataBinding.<ItemChooseHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_choose_hospital_adapter, null, false, component);
    }

    public static ItemChooseHospitalAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseHospitalAdapterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found or built for an already inflated view of this layout.
        return (ItemChooseHospitalAdapterBinding)bind(component, view, R.layout.item_choose_hospital_adapter);
    }
}
