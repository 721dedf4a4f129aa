/*
 * Declares the binding for the item_lapss_adapter layout. It exposes the nested RecyclerView and
 * holds a LapssFormDataBean and an Integer index as bindable variables, whose setters the
 * implementing class supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * When no binding component is given, DataBindingUtil's default component is used.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.LapssFormDataBean;

public abstract class ItemLapssAdapterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLapssChild;
    /**
     * These fields are protected so the implementing setters can assign them before marking them
     * dirty.
     */
    @Bindable
    protected LapssFormDataBean mBean;
    @Bindable
    protected Integer mIndex;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ItemLapssAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLapssChild
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLapssChild = rvLapssChild;
    }
    public abstract void setBean(@Nullable LapssFormDataBean Bean);
    @Nullable
    public LapssFormDataBean getBean() {
        return mBean;
    }
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    @NonNull
    public static ItemLapssAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssAdapterBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ItemLapssAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflating overload that takes a parent ends here, so the layout id appears in only
        // this call and the parentless form below.
        return (ItemLapssAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lapss_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLapssAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssAdapterBinding#inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static ItemLapssAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout parameters from a
        // parent.
        return (ItemLapssAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lapss_adapter, null, false, component);
    }
    @NonNull
    public static ItemLapssAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssAdapterBinding#bind(View)
     */
    @Deprecated
    @NonNull
    public static ItemLapssAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_lapss_adapter instead of creating a new one.
        return (ItemLapssAdapterBinding)bind(component, view, R.layout.item_lapss_adapter);
    }
}
