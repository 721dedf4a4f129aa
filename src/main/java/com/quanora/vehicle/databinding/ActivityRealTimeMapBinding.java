/*
 * Declares the binding type for the real-time map layout and exposes its map view as a field. The
 * static inflate and bind methods all resolve to the activity_real_time_map layout. The variants
 * without a component argument supply DataBindingUtil's default component, and the variants taking
 * an explicit component are marked deprecated.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.quanora.vehicle.R;

public abstract class ActivityRealTimeMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * map view is supplied by the subclass from its mapped views.
     */
    protected ActivityRealTimeMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
    @NonNull
    public static ActivityRealTimeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealTimeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealTimeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealTimeMapBinding>inflateInternal(inflater, R.layout.activity_real_time_map, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRealTimeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealTimeMapBinding>inflateInternal(inflater, R.layout.activity_real_time_map, null, false, component);
    }
    public static ActivityRealTimeMapBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRealTimeMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRealTimeMapBinding)bind(component, view, R.layout.activity_real_time_map);
    }
}
