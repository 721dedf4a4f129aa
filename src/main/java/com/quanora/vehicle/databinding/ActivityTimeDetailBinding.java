/*
 * Declares the binding type for the activity_time_detail layout, which holds two bindable
 * variables: a TimeDetailActivity and a TimeDetailViewModel. It has no view fields, so callers
 * reach views only through the root. A subclass implements both setters, and the getters return
 * whatever was last set, or null. The static inflate and bind methods go through ViewDataBinding
 * with this layout id, using the default component unless one is given.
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
import com.quanora.vehicle.ui.timeDetail.TimeDetailActivity;
import com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel;

public abstract class ActivityTimeDetailBinding extends ViewDataBinding {

    /**
     * Assigned through setDetailActivity; it stays null until then.
     */
    @Bindable
    protected TimeDetailActivity mDetailActivity;
    @Bindable
    protected TimeDetailViewModel mDetailViewModel;

    /**
     * Only the listener slot count is passed on, because this type keeps no view references.
     */
    protected ActivityTimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the subclass can mark state dirty and schedule a rebind whenever the
     * activity changes.
     */
    public abstract void setDetailActivity(@Nullable TimeDetailActivity activity);

    public TimeDetailActivity getDetailActivity() {
        return mDetailActivity;
    }

    /**
     * Left abstract for the same reason, for the view model.
     */
    public abstract void setDetailViewModel(@Nullable TimeDetailViewModel viewModel);

    public TimeDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    /**
     * Inflates into an optional parent; attaching happens only when root is not null and
     * attachToRoot is true.
     */
    public static ActivityTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeDetailBinding>inflateInternal(inflater, R.layout.activity_time_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActivityTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeDetailBinding>inflateInternal(inflater, R.layout.activity_time_detail, null, false, component);
    }

    /**
     * Binds an already inflated activity_time_detail view tree with the default component.
     */
    public static ActivityTimeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base class bind for this layout id is cast to this type.
        return (ActivityTimeDetailBinding)bind(component, view, R.layout.activity_time_detail);
    }
}
