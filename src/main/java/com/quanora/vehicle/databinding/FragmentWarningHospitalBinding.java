/*
 * Declares typed handles to the views of the warning-hospital layout and its two variables, plus
 * static methods that inflate that layout or bind an existing view and return this type. A
 * subclass supplies the views through the constructor and implements the two setters. The getters
 * return whatever those setters last stored. Each overload without a component argument forwards
 * to its deprecated twin with the default component.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWarningHospitalBinding extends ViewDataBinding {

    /**
     * These nine views are final and assigned only in the constructor, so each keeps the view
     * passed in for the life of the binding.
     */
    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llObservation;
    public final android.widget.ImageView observation1;
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.RelativeLayout rlNoData;
    public final android.widget.RelativeLayout rlWarningTimeEnd;
    public final android.widget.RelativeLayout rlWarningTimeStart;
    public final android.widget.TextView tvEndTimeData;
    public final android.widget.TextView tvStartTimeData;
    // variables
    @Bindable
    protected com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel mViewmodel;
    @Bindable
    protected com.quanora.vehicle.ui.chart.WarningHospitalFragment mFragment;

    /**
     * _localFieldCount goes straight to the parent as the number of observable slots the subclass
     * may register. The nine views must arrive already cast and in exactly this parameter order.
     */
    protected FragmentWarningHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivNodata
            , android.widget.LinearLayout llObservation
            , android.widget.ImageView observation1
            , com.github.mikephil.charting.charts.PieChart pieChart
            , android.widget.RelativeLayout rlNoData
            , android.widget.RelativeLayout rlWarningTimeEnd
            , android.widget.RelativeLayout rlWarningTimeStart
            , android.widget.TextView tvEndTimeData
            , android.widget.TextView tvStartTimeData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.llObservation = llObservation;
        this.observation1 = observation1;
        this.pieChart = pieChart;
        this.rlNoData = rlNoData;
        this.rlWarningTimeEnd = rlWarningTimeEnd;
        this.rlWarningTimeStart = rlWarningTimeStart;
        this.tvEndTimeData = tvEndTimeData;
        this.tvStartTimeData = tvStartTimeData;
    }

    public abstract void setViewmodel(@Nullable com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel viewmodel);

    @Nullable
    public com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass decides whether storing the fragment schedules a rebind. The getter below only
     * returns the last value stored, null included.
     */
    public abstract void setFragment(@Nullable com.quanora.vehicle.ui.chart.WarningHospitalFragment Fragment);

    @Nullable
    public com.quanora.vehicle.ui.chart.WarningHospitalFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentWarningHospitalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningHospitalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment_warning_hospital resource under root, attaching it
        // only when attachToRoot is true, and the result is cast to this type.
        return (FragmentWarningHospitalBinding) ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.fragment_warning_hospital, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWarningHospitalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningHospitalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must add it to a container.
        return (FragmentWarningHospitalBinding) ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.fragment_warning_hospital, null, false, component);
    }
    @NonNull
    public static FragmentWarningHospitalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningHospitalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one, and
        // casts the result to this type.
        return (FragmentWarningHospitalBinding)bind(component, view, com.quanora.vehicle.R.layout.fragment_warning_hospital);
    }
}
