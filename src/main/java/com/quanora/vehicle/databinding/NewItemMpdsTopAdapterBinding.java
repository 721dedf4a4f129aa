/*
 * Declares the binding for the new_item_mpds_top_adapter layout: it holds an MpdsBean and an
 * EmergencyFilingViewModel as bindable variables and exposes the layout's ivMpdsWenhao image view.
 * A concrete subclass supplies the two setters. The static inflate and bind methods create an
 * instance or attach one to an existing view, using the default binding component unless one is
 * passed.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public abstract class NewItemMpdsTopAdapterBinding extends ViewDataBinding {

    @Bindable
    protected MpdsBean mBean;

    @Bindable
    protected EmergencyFilingViewModel mViewModel;

    public final ImageView ivMpdsWenhao;

    /**
     * _localFieldCount is passed to the base class as the number of observed slots.
     */
    protected NewItemMpdsTopAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMpdsWenhao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMpdsWenhao = ivMpdsWenhao;
    }
    public abstract void setBean(@Nullable MpdsBean Bean);
    public MpdsBean getBean() {
        return mBean;
    }
    public abstract void setViewModel(@Nullable EmergencyFilingViewModel ViewModel);
    public EmergencyFilingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NewItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewItemMpdsTopAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_top_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static NewItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemMpdsTopAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<NewItemMpdsTopAdapterBinding>inflateInternal(inflater, R.layout.new_item_mpds_top_adapter, null, false, component);
    }
    public static NewItemMpdsTopAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewItemMpdsTopAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind for this layout id is cast to this type.
        return (NewItemMpdsTopAdapterBinding)bind(component, view, R.layout.new_item_mpds_top_adapter);
    }
}
