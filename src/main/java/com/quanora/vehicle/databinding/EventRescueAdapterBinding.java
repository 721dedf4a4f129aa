/*
 * Abstract binding for the event_rescue_adapter layout. It exposes the ImageView, holds the
 * RescueBean and RescueMedicationViewModel the row reads, and offers static inflate and bind
 * factories that return this type. Setters are left to the concrete binding so it can record
 * changes and schedule rebinding; getters return the last values set, possibly null.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.RescueBean;
import com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel;

public abstract class EventRescueAdapterBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument so callers can reach the view directly; the concrete
     * binding drives its visibility.
     */
    @NonNull
    public final ImageView ivQuestionMarkAPackOfMedicine;
    @Bindable
    protected RescueBean mBean;
    @Bindable
    protected RescueMedicationViewModel mCaseViewModel;

    protected EventRescueAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQuestionMarkAPackOfMedicine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionMarkAPackOfMedicine = ivQuestionMarkAPackOfMedicine;
    }

    public abstract void setBean(@Nullable RescueBean bean);
    @Nullable
    public RescueBean getBean() {
        return mBean;
    }
    public abstract void setCaseViewModel(@Nullable RescueMedicationViewModel CaseViewModel);
    @Nullable
    public RescueMedicationViewModel getCaseViewModel() {
        return mCaseViewModel;
    }

    @NonNull
    public static EventRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventRescueAdapterBinding>inflateInternal(inflater, R.layout.event_rescue_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static EventRescueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root is detached, and its layout params are
        // not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventRescueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventRescueAdapterBinding>inflateInternal(inflater, R.layout.event_rescue_adapter, null, false, component);
    }
    public static EventRescueAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventRescueAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from event_rescue_adapter; the result is cast to this
        // type.
        return (EventRescueAdapterBinding)bind(component, view, R.layout.event_rescue_adapter);
    }
}
