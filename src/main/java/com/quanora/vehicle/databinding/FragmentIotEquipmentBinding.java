/*
 * Declares the view references and the vm property of the binding for the fragment_iot_equipment
 * layout, plus static factories that inflate or bind that layout. The factories pass the layout id
 * to ViewDataBinding, which builds the concrete subclass; that subclass hands the views to the
 * protected constructor and must implement setVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.IoTEquipmentViewModel;

public abstract class FragmentIotEquipmentBinding extends ViewDataBinding {

    /**
     * Holds the view model stored by the subclass's setVm; getVm returns it as is.
     */
    @Bindable
    protected IoTEquipmentViewModel mVm;
    // views
    @NonNull
    public final ImageView ivScanDefibrillation;

    @NonNull
    public final ImageView ivScanElectrocardiograph;

    @NonNull
    public final LinearLayout llDefibrillationMonitor;

    @NonNull
    public final LinearLayout llElectrocardiograph;

    @NonNull
    public final RelativeLayout rlDefibrillationMonitor;

    @NonNull
    public final RelativeLayout rlElectrocardiogramMachine;

    @NonNull
    public final RelativeLayout rlIotEquipmentTop;

    @NonNull
    public final TextView tvChoosingEcgMachine;

    @NonNull
    public final TextView tvChoosingMonitor;

    @NonNull
    public final TextView tvMashed;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view references
     * are final and are fixed for the life of the binding.
     */
    protected FragmentIotEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivScanDefibrillation, ImageView ivScanElectrocardiograph, LinearLayout llDefibrillationMonitor
            , LinearLayout llElectrocardiograph, RelativeLayout rlDefibrillationMonitor, RelativeLayout rlElectrocardiogramMachine
            , RelativeLayout rlIotEquipmentTop, TextView tvChoosingEcgMachine, TextView tvChoosingMonitor
            , TextView tvMashed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScanDefibrillation = ivScanDefibrillation;
        this.ivScanElectrocardiograph = ivScanElectrocardiograph;
        this.llDefibrillationMonitor = llDefibrillationMonitor;
        this.llElectrocardiograph = llElectrocardiograph;
        this.rlDefibrillationMonitor = rlDefibrillationMonitor;
        this.rlElectrocardiogramMachine = rlElectrocardiogramMachine;
        this.rlIotEquipmentTop = rlIotEquipmentTop;
        this.tvChoosingEcgMachine = tvChoosingEcgMachine;
        this.tvChoosingMonitor = tvChoosingMonitor;
        this.tvMashed = tvMashed;
    }

    public IoTEquipmentViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable IoTEquipmentViewModel vm);

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentIotEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout by id and returns the matching binding; root and
     * attachToRoot behave as they do for LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static FragmentIotEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIotEquipmentBinding>inflateInternal(inflater, R.layout.fragment_iot_equipment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentIotEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIotEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIotEquipmentBinding>inflateInternal(inflater, R.layout.fragment_iot_equipment, null, false, component);
    }

    /**
     * Wraps an existing view that was inflated from fragment_iot_equipment, using the default
     * component.
     */
    public static FragmentIotEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIotEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (FragmentIotEquipmentBinding)bind(component, view, R.layout.fragment_iot_equipment);
    }
}
