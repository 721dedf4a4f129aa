/*
 * Declares the call screen binding: final references to the call image, the accept and refuse
 * controls and the title text, plus a bindable CallViewModel whose setter a subclass must supply.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_call layout. When no component is passed, DataBindingUtil's default component is used.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.videoCall.vm.CallViewModel;

public abstract class ActivityCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImgCall;
    @NonNull
    public final ImageView ivVideoAccept;
    @NonNull
    public final ImageView ivVideoRefuse;
    @NonNull
    public final RelativeLayout rlVideoAccept;
    @NonNull
    public final RelativeLayout rlVideoRefuse;
    @NonNull
    public final TextView tvCallTitle;
    /**
     * Kept here so getVm works for every subclass; the concrete setVm writes it before requesting
     * a rebind.
     */
    @Bindable
    protected CallViewModel mVm;

    /**
     * The subclass finds the views and passes them in; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImgCall, ImageView ivVideoAccept, ImageView ivVideoRefuse,
        RelativeLayout rlVideoAccept, RelativeLayout rlVideoRefuse, TextView tvCallTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImgCall = ivImgCall;
        this.ivVideoAccept = ivVideoAccept;
        this.ivVideoRefuse = ivVideoRefuse;
        this.rlVideoAccept = rlVideoAccept;
        this.rlVideoRefuse = rlVideoRefuse;
        this.tvCallTitle = tvCallTitle;
    }

    public abstract void setVm(@Nullable CallViewModel Vm);

    @Nullable
    public CallViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and takes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the concrete binding created for activity_call, cast to this
        // abstract type.
        return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view is not attached anywhere; the caller must
        // add it.
        return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
    }

    public static ActivityCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an activity_call layout, so that bind
        // produces this binding type.
        return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
    }
}
