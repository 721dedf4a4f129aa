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
import com.quanora.vehicle.ui.grade.adapter.FastDetailAdapter;
import com.quanora.vehicle.ui.grade.vm.FastViewModel;

/**
 * Base binding for item_fast_detail. No views are exposed; it holds the four variables the
 * row reads.
 */
public abstract class ItemFastDetailBinding extends ViewDataBinding {
    @Bindable
    protected FastDetailAdapter mAdapter;
    @Bindable
    protected FastViewModel mFastViewModel;
    @Bindable
    protected FastFormDataBean.Data mBean;
    /**
     * Passed together with the bean's value to the view model's radioChecked and the adapter's
     * radioChick.
     */
    @Bindable
    protected String mParentType;

    protected ItemFastDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAdapter(@Nullable FastDetailAdapter Adapter);
    @Nullable
    public FastDetailAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * The view model decides the radio button's checked state from parentType and the bean's
     * value.
     */
    public abstract void setFastViewModel(@Nullable FastViewModel FastViewModel);
    @Nullable
    public FastViewModel getFastViewModel() {
        return mFastViewModel;
    }
    /**
     * The bean supplies both the shown name and the value passed on click.
     */
    public abstract void setBean(@Nullable FastFormDataBean.Data Bean);
    @Nullable
    public FastFormDataBean.Data getBean() {
        return mBean;
    }
    public abstract void setParentType(@Nullable String ParentType);
    @Nullable
    public String getParentType() {
        return mParentType;
    }
    @NonNull
    public static ItemFastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ItemFastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_fast_detail always producing this binding.
        return (ItemFastDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastDetailBinding#inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static ItemFastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view has no parent and is not attached. The caller must add it to a container.
        return (ItemFastDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_detail, null, false, component);
    }
    @NonNull
    public static ItemFastDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemFastDetailBinding#bind(View)
     */
    @Deprecated
    @NonNull
    public static ItemFastDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the item_fast_detail layout id to choose the binding class.
        return (ItemFastDetailBinding)bind(component, view, R.layout.item_fast_detail);
    }
}
