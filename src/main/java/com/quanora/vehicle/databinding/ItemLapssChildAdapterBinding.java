/*
 * Declares the binding for item_lapss_child_adapter. It has no view fields of its own and carries
 * four bindable variables: a LapssItemAdapter, an ApoplexyGradeViewModel, a LapssFormDataBean.Data
 * and a parent type string. The setters are abstract so the implementing class can mark each
 * variable dirty and schedule a rebind; the getters return the last stored value. Static inflate
 * and bind overloads pass this layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is supplied.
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
import com.quanora.vehicle.ui.grade.adapter.LapssItemAdapter;
import com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel;

public abstract class ItemLapssChildAdapterBinding extends ViewDataBinding {
    /**
     * These fields are protected so the implementing setters can assign them before flagging the
     * change.
     */
    @Bindable
    protected LapssItemAdapter mAdapter;
    @Bindable
    protected ApoplexyGradeViewModel mApoplexyGradeViewModel;
    @Bindable
    protected LapssFormDataBean.Data mBean;
    @Bindable
    protected String mParentType;

    /**
     * Only the component, root and observed field count are taken, because this binding exposes no
     * view fields.
     */
    protected ItemLapssChildAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAdapter(@Nullable LapssItemAdapter Adapter);
    @Nullable
    public LapssItemAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setApoplexyGradeViewModel(@Nullable ApoplexyGradeViewModel ApoplexyGradeViewModel);
    @Nullable
    public ApoplexyGradeViewModel getApoplexyGradeViewModel() {
        return mApoplexyGradeViewModel;
    }
    public abstract void setBean(@Nullable LapssFormDataBean.Data Bean);
    @Nullable
    public LapssFormDataBean.Data getBean() {
        return mBean;
    }
    public abstract void setParentType(@Nullable String ParentType);
    @Nullable
    public String getParentType() {
        return mParentType;
    }
    @NonNull
    public static ItemLapssChildAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssChildAdapterBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ItemLapssChildAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflating overload that takes a parent ends here, and the result is cast to this
        // binding type.
        return (ItemLapssChildAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lapss_child_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLapssChildAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssChildAdapterBinding#inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static ItemLapssChildAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is created detached and gets no layout parameters from a
        // parent.
        return (ItemLapssChildAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lapss_child_adapter, null, false, component);
    }
    @NonNull
    public static ItemLapssChildAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemLapssChildAdapterBinding#bind(View)
     */
    @Deprecated
    @NonNull
    public static ItemLapssChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from item_lapss_child_adapter instead of inflating a new one.
        return (ItemLapssChildAdapterBinding)bind(component, view, R.layout.item_lapss_child_adapter);
    }
}
