/*
 * Declares the typed binding for the fragment_handover_info layout: public final references to its
 * views, each set once by the constructor, plus a bindable HandoverInfoViewModel slot. Every
 * inflate and bind factory funnels into ViewDataBinding's inflateInternal or bind with this layout
 * id, so callers receive an instance built for that layout. setVm is abstract, so storing the
 * model and any rebinding belong to the concrete subclass.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.HandoverInfoViewModel;

public abstract class FragmentHandoverInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and annotated non-null; each is assigned only in the constructor,
     * from the argument of the same name.
     */
    @NonNull
    public final EditText etAttendingDoctor;
    @NonNull
    public final EditText etAttendingNurse;
    @NonNull
    public final EditText etDoctorWithCar;
    @NonNull
    public final EditText etNurseWithCar;
    @NonNull
    public final EditText etPatientFam;
    @NonNull
    public final RelativeLayout flAttendingDoctor;
    @NonNull
    public final RelativeLayout flAttendingNurse;
    @NonNull
    public final FrameLayout flPatientFam;
    @NonNull
    public final ImageView ivAttendingDoctor;
    @NonNull
    public final ImageView ivAttendingDoctorWenhao;
    @NonNull
    public final ImageView ivHandoverWenhao;
    @NonNull
    public final LinearLayout llAttendingDoctor;
    @NonNull
    public final LinearLayout llAttendingNurse;
    @NonNull
    public final LinearLayout llHandoverInfo;
    @NonNull
    public final LinearLayout llNurseWithCar;
    @NonNull
    public final LinearLayout llPatientFam;
    @NonNull
    public final LinearLayout llWithCar;
    @NonNull
    public final NestedScrollView scView;
    @NonNull
    public final TextView tvAttendingDoctor;
    @NonNull
    public final TextView tvAttendingNurse;
    @NonNull
    public final TextView tvMashed;
    @NonNull
    public final TextView tvSign1;
    @NonNull
    public final TextView tvSign2;
    @NonNull
    public final TextView tvSign3;
    @NonNull
    public final TextView tvSign4;
    @NonNull
    public final TextView tvSign5;
    @NonNull
    public final TextView tvTagStar;
    @NonNull
    public final TextView tvWithCar;
    @NonNull
    public final View viewVis;
    @Bindable
    protected HandoverInfoViewModel mVm;

    /**
     * The concrete subclass must pass the views in exactly this order. _localFieldCount is the
     * number of observed fields, passed on to ViewDataBinding.
     */
    protected FragmentHandoverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etAttendingDoctor, EditText etAttendingNurse, EditText etDoctorWithCar
            , EditText etNurseWithCar, EditText etPatientFam, RelativeLayout flAttendingDoctor
            , RelativeLayout flAttendingNurse, FrameLayout flPatientFam, ImageView ivAttendingDoctor
            , ImageView ivAttendingDoctorWenhao, ImageView ivHandoverWenhao, LinearLayout llAttendingDoctor
            , LinearLayout llAttendingNurse, LinearLayout llHandoverInfo, LinearLayout llNurseWithCar
            , LinearLayout llPatientFam, LinearLayout llWithCar, NestedScrollView scView
            , TextView tvAttendingDoctor, TextView tvAttendingNurse, TextView tvMashed
            , TextView tvSign1, TextView tvSign2, TextView tvSign3
            , TextView tvSign4, TextView tvSign5, TextView tvTagStar
            , TextView tvWithCar, View viewVis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAttendingDoctor = etAttendingDoctor;
        this.etAttendingNurse = etAttendingNurse;
        this.etDoctorWithCar = etDoctorWithCar;
        this.etNurseWithCar = etNurseWithCar;
        this.etPatientFam = etPatientFam;
        this.flAttendingDoctor = flAttendingDoctor;
        this.flAttendingNurse = flAttendingNurse;
        this.flPatientFam = flPatientFam;
        this.ivAttendingDoctor = ivAttendingDoctor;
        this.ivAttendingDoctorWenhao = ivAttendingDoctorWenhao;
        this.ivHandoverWenhao = ivHandoverWenhao;
        this.llAttendingDoctor = llAttendingDoctor;
        this.llAttendingNurse = llAttendingNurse;
        this.llHandoverInfo = llHandoverInfo;
        this.llNurseWithCar = llNurseWithCar;
        this.llPatientFam = llPatientFam;
        this.llWithCar = llWithCar;
        this.scView = scView;
        this.tvAttendingDoctor = tvAttendingDoctor;
        this.tvAttendingNurse = tvAttendingNurse;
        this.tvMashed = tvMashed;
        this.tvSign1 = tvSign1;
        this.tvSign2 = tvSign2;
        this.tvSign3 = tvSign3;
        this.tvSign4 = tvSign4;
        this.tvSign5 = tvSign5;
        this.tvTagStar = tvTagStar;
        this.tvWithCar = tvWithCar;
        this.viewVis = viewVis;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated view is
     * added to root.
     */
    public static FragmentHandoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHandoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_handover_info and returns the binding created
        // for that layout.
        return ViewDataBinding.<FragmentHandoverInfoBinding>inflateInternal(inflater, R.layout.fragment_handover_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is returned unattached.
     */
    public static FragmentHandoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHandoverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the root's layout params are not resolved
        // against any parent.
        return ViewDataBinding.<FragmentHandoverInfoBinding>inflateInternal(inflater, R.layout.fragment_handover_info, null, false, component);
    }

    /**
     * The view must be the root of a fragment_handover_info layout.
     */
    public static FragmentHandoverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHandoverInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result of bind is cast to this binding type.
        return (FragmentHandoverInfoBinding)bind(component, view, R.layout.fragment_handover_info);
    }

    /**
     * Implemented by the concrete subclass, which decides how the new model reaches the views.
     */
    public abstract void setVm(@Nullable HandoverInfoViewModel vm);

    @Nullable
    public HandoverInfoViewModel getVm() {
        return mVm;
    }
}
