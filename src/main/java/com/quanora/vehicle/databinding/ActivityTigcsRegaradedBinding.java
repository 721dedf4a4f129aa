/*
 * Declares the binding type for the activity_tigcs_regaraded layout, which holds the view
 * references the layout exposes and one bindable TIGCSRegradedViewModel variable. The constructor
 * receives every view already looked up, so the fields are fixed for the binding's lifetime. The
 * static inflate and bind methods go through ViewDataBinding with this layout's resource id, and
 * the overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setViewmodel and the code that copies view model values into the views.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.TIGCSRegradedViewModel;

public abstract class ActivityTigcsRegaradedBinding extends ViewDataBinding {

    @Bindable
    protected TIGCSRegradedViewModel mViewmodel;

    /**
     * The view fields are final and set only by the constructor, so they keep pointing at the
     * views of this one inflated layout.
     */
    public final View line2;
    public final View line3;
    public final LinearLayout llGcs;
    public final LinearLayout llTi;
    public final TextView tvGcs;
    public final TextView tvGcsPoint1;
    public final TextView tvGcsPoint2;
    public final TextView tvGcsResult;
    public final TextView tvGcsResultValue;
    public final TextView tvGcsValue;
    public final TextView tvResult2;
    public final TextView tvTi;
    public final TextView tvTiPoint1;
    public final TextView tvTiPoint2;
    public final TextView tvTiResultValue;
    public final TextView tvTiValue;

    /**
     * Takes the views in the same order as the fields; the local field count is passed to the base
     * class, which sizes its listener slots from it.
     */
    protected ActivityTigcsRegaradedBinding(Object _bindingComponent, View _root, int _localFieldCount, View line2, View line3, LinearLayout llGcs, LinearLayout llTi, TextView tvGcs, TextView tvGcsPoint1, TextView tvGcsPoint2, TextView tvGcsResult, TextView tvGcsResultValue, TextView tvGcsValue, TextView tvResult2, TextView tvTi, TextView tvTiPoint1, TextView tvTiPoint2, TextView tvTiResultValue, TextView tvTiValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line2 = line2;
        this.line3 = line3;
        this.llGcs = llGcs;
        this.llTi = llTi;
        this.tvGcs = tvGcs;
        this.tvGcsPoint1 = tvGcsPoint1;
        this.tvGcsPoint2 = tvGcsPoint2;
        this.tvGcsResult = tvGcsResult;
        this.tvGcsResultValue = tvGcsResultValue;
        this.tvGcsValue = tvGcsValue;
        this.tvResult2 = tvResult2;
        this.tvTi = tvTi;
        this.tvTiPoint1 = tvTiPoint1;
        this.tvTiPoint2 = tvTiPoint2;
        this.tvTiResultValue = tvTiResultValue;
        this.tvTiValue = tvTiValue;
    }

    /**
     * Returns whatever setViewmodel last stored, which may be null.
     */
    public TIGCSRegradedViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Kept abstract so the subclass can mark its own state dirty and schedule a rebind whenever
     * the view model is replaced.
     */
    public abstract void setViewmodel(@Nullable TIGCSRegradedViewModel viewmodel);

    /**
     * Inflates into an optional parent; attachToRoot follows the usual LayoutInflater meaning and
     * only has an effect when root is not null.
     */
    public static ActivityTigcsRegaradedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTigcsRegaradedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_tigcs_regaraded and returns the binding tied
        // to the new views.
        return ViewDataBinding.<ActivityTigcsRegaradedBinding>inflateInternal(inflater, R.layout.activity_tigcs_regaraded, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    public static ActivityTigcsRegaradedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTigcsRegaradedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTigcsRegaradedBinding>inflateInternal(inflater, R.layout.activity_tigcs_regaraded, null, false, component);
    }
    /**
     * Binds views that were already inflated from this layout, using the default component.
     */
    public static ActivityTigcsRegaradedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTigcsRegaradedBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base class bind, which looks up the binding for this layout id; its
        // result is cast to this type.
        return (ActivityTigcsRegaradedBinding)bind(component, view, R.layout.activity_tigcs_regaraded);
    }
}
