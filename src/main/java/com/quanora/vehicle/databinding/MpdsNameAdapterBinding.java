/*
 * Declares the binding type for the mpds_name_adapter layout, whose only variable is a String bean
 * read back through getBean. Every inflate and bind overload without a component passes the
 * default component on to the deprecated overload that takes one.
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

public abstract class MpdsNameAdapterBinding extends ViewDataBinding {

    protected MpdsNameAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected String mBean;

    public String getBean() {
        return mBean;
    }

    /**
     * Abstract: a concrete subclass decides how the value is stored and pushed to the views.
     */
    public abstract void setBean(@Nullable String Bean);

    @NonNull
    public static MpdsNameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MpdsNameAdapterBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root is not attached anywhere
        // and gets no parent layout params.
        return (MpdsNameAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mpds_name_adapter, null, false, bindingComponent);
    }

    public static MpdsNameAdapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MpdsNameAdapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MpdsNameAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mpds_name_adapter, root, attachToRoot, bindingComponent);
    }

    public static MpdsNameAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MpdsNameAdapterBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view of this layout and casts the result to this type.
        return (MpdsNameAdapterBinding)bind(bindingComponent, view, R.layout.mpds_name_adapter);
    }
}
