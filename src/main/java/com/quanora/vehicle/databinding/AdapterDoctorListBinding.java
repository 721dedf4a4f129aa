/*
 * Declares the binding type for the adapter_doctor_list layout. It exposes the layout's CheckBox,
 * status ImageView, root LinearLayout and RelativeLayout as fields, and holds an
 * InvitationListBean, an Integer index and a DoctorListForVideoViewModel as bindable variables.
 * The static inflate and bind factories pass the layout id to ViewDataBinding and cast the result.
 * The concrete subclass supplies the setters and decides which variables refresh which views.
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

public abstract class AdapterDoctorListBinding extends ViewDataBinding {

    /**
     * These view references are assigned once in the constructor, from slots resolved by the
     * subclass, and never change.
     */
    @NonNull
    public final android.widget.CheckBox cbNameNone;
    @NonNull
    public final android.widget.ImageView ivDutyStatus;
    @NonNull
    public final android.widget.LinearLayout llDoctorItem;
    @NonNull
    public final android.widget.RelativeLayout rlNameNone;
    @Bindable
    protected com.quanora.vehicle.bean.InvitationListBean mBean;
    /**
     * Boxed so it can be null; it stays null until setIndex runs.
     */
    @Bindable
    protected java.lang.Integer mIndex;
    @Bindable
    protected com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel mVm;

    protected AdapterDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbNameNone, android.widget.ImageView ivDutyStatus, android.widget.LinearLayout llDoctorItem, android.widget.RelativeLayout rlNameNone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNameNone = cbNameNone;
        this.ivDutyStatus = ivDutyStatus;
        this.llDoctorItem = llDoctorItem;
        this.rlNameNone = rlNameNone;
    }
    /**
     * Abstract so the subclass can store the bean and schedule a refresh of the row.
     */
    public abstract void setBean(@Nullable com.quanora.vehicle.bean.InvitationListBean bean);
    public com.quanora.vehicle.bean.InvitationListBean getBean() {
        return mBean;
    }

    public abstract void setIndex(@Nullable java.lang.Integer index);
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    public abstract void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel vm);
    public com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterDoctorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_doctor_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned view
        // itself.
        return (AdapterDoctorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_doctor_list, null, false, component);
    }
    @NonNull
    public static AdapterDoctorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast fails if the binding found for the view is of
        // another type.
        return (AdapterDoctorListBinding)bind(component, view, R.layout.adapter_doctor_list);
    }
}
