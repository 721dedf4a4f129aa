/*
 * Base binding for the item_adls layout: it exposes the one tvAdls text view and holds an ADLSBean
 * in mBean. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_adls. A caller inflates or binds a view, then passes a bean to setBean,
 * whose subclass implementation schedules the redraw of tvAdls.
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ADLSBean;

public abstract class ItemAdlsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdls;
    /**
     * Last bean given to setBean, which may be null; getBean returns it as it was set.
     */
    @Bindable
    protected ADLSBean mBean;

    protected ItemAdlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAdls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdls = tvAdls;
    }

    public abstract void setBean(@Nullable ADLSBean bean);

    @Nullable
    public ADLSBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemAdlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one; the overloads that take a
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdlsBinding>inflateInternal(inflater, R.layout.item_adls, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the layout is inflated unattached, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ItemAdlsBinding>inflateInternal(inflater, R.layout.item_adls, null, false, component);
    }

    @NonNull
    public static ItemAdlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdlsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_adls and casts the result to this type.
        return (ItemAdlsBinding)bind(component, view, R.layout.item_adls);
    }
}
