/*
 * Declares the binding type for the adapter_chest_pain_rescue layout, with a RescueBean and a
 * ChestPainReduceViewModel as its two bindable variables. Callers create it through the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding and cast the result. They
 * then supply both variables through the abstract setters, and the concrete subclass decides how
 * the views refresh.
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
import com.quanora.vehicle.bean.RescueBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * 用于展示急救措施的checkbox
 */
public abstract class AdapterChestPainRescueBinding extends ViewDataBinding {

    /**
     * Row item read by the layout. The getter returns this reference as stored, so it is null
     * until setBean runs.
     */
    @Bindable
    protected RescueBean mBean;
    /**
     * View model read by the layout; null until setVm runs.
     */
    @Bindable
    protected ChestPainReduceViewModel mVm;

    protected AdapterChestPainRescueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the concrete subclass can both store the value and schedule the view refresh.
     */
    public abstract void setBean(@Nullable RescueBean bean);
    public RescueBean getBean() {
        return mBean;
    }

    public abstract void setVm(@Nullable ChestPainReduceViewModel vm);
    public ChestPainReduceViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterChestPainRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the deprecated overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChestPainRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout resolves to a binding of another
        // type.
        return (AdapterChestPainRescueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chest_pain_rescue, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterChestPainRescueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChestPainRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated without being added
        // to any container.
        return (AdapterChestPainRescueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chest_pain_rescue, null, false, component);
    }
    @NonNull
    public static AdapterChestPainRescueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChestPainRescueBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterChestPainRescueBinding)bind(component, view, R.layout.adapter_chest_pain_rescue);
    }
}
