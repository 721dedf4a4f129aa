package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.FastFormDataBean;

/**
 * Base binding for item_fast. It exposes the nested RecyclerView and holds the bean and
 * index variables.
 */
public abstract class ItemFastBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvFastDetail;
    @Bindable
    protected FastFormDataBean mBean;
    @Bindable
    protected Integer mIndex;

    protected ItemFastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcvFastDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvFastDetail = rcvFastDetail;
    }
    /**
     * The subclass decides whether setting the bean refreshes the views.
     */
    public abstract void setBean(@Nullable FastFormDataBean Bean);
    @Nullable
    public FastFormDataBean getBean() {
        return mBean;
    }
    /**
     * Only the subclass decides what storing the index triggers.
     */
    public abstract void setIndex(@Nullable Integer Index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }
    @NonNull
    public static ItemFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ItemFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here. The cast relies on item_fast always
        // producing this binding.
        return (ItemFastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastBinding#inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static ItemFastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view has no parent and is not attached. The caller must add it to a container.
        return (ItemFastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast, null, false, component);
    }
    @NonNull
    public static ItemFastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastBinding#bind(View)
     */
    @Deprecated
    @NonNull
    public static ItemFastBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the item_fast layout id to choose the binding class for an already
        // inflated view.
        return (ItemFastBinding)bind(component, view, R.layout.item_fast);
    }
}
