/*
 * Gives typed access to the views of the warning-place layout and holds its view model and
 * fragment variables. Static methods inflate the layout or bind an existing view and return this
 * type. A subclass supplies the nine views in constructor order and implements the two setters,
 * and callers read state back through the getters. Overloads without a component fill in the
 * default component and delegate to the deprecated versions that take one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWarningPlaceBinding extends ViewDataBinding {

    /**
     * All nine view fields are final and set only in the constructor, so each refers to the same
     * view for the life of the binding.
     */
    public final com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView chart;
    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llObservation;
    public final android.widget.ImageView observation1;
    public final android.widget.RelativeLayout rlNoData;
    public final android.widget.RelativeLayout rlPlaceTimeEnd;
    public final android.widget.RelativeLayout rlPlaceTimeStart;
    public final android.widget.TextView tvEndTimeData;
    public final android.widget.TextView tvStartTimeData;
    // variables
    @Bindable
    protected com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel mViewmodel;
    @Bindable
    protected com.quanora.vehicle.ui.chart.WarningPlaceFragment mFragment;

    /**
     * The parent stores _localFieldCount as the number of observable slots the subclass can
     * register. The view arguments must be supplied in exactly this order.
     */
    protected FragmentWarningPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView chart
            , android.widget.ImageView ivNodata
            , android.widget.LinearLayout llObservation
            , android.widget.ImageView observation1
            , android.widget.RelativeLayout rlNoData
            , android.widget.RelativeLayout rlPlaceTimeEnd
            , android.widget.RelativeLayout rlPlaceTimeStart
            , android.widget.TextView tvEndTimeData
            , android.widget.TextView tvStartTimeData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.ivNodata = ivNodata;
        this.llObservation = llObservation;
        this.observation1 = observation1;
        this.rlNoData = rlNoData;
        this.rlPlaceTimeEnd = rlPlaceTimeEnd;
        this.rlPlaceTimeStart = rlPlaceTimeStart;
        this.tvEndTimeData = tvEndTimeData;
        this.tvStartTimeData = tvStartTimeData;
    }

    public abstract void setViewmodel(@Nullable com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel viewmodel);

    @Nullable
    public com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Whether storing the fragment triggers a rebind is left to the implementing subclass.
     */
    public abstract void setFragment(@Nullable com.quanora.vehicle.ui.chart.WarningPlaceFragment Fragment);

    @Nullable
    public com.quanora.vehicle.ui.chart.WarningPlaceFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentWarningPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment_warning_place resource under root, attaching it only if
        // attachToRoot is true, and casts the result to this type.
        return (FragmentWarningPlaceBinding) ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.fragment_warning_place, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWarningPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (FragmentWarningPlaceBinding) ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.fragment_warning_place, null, false, component);
    }
    @NonNull
    public static FragmentWarningPlaceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWarningPlaceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentWarningPlaceBinding)bind(component, view, com.quanora.vehicle.R.layout.fragment_warning_place);
    }
}
