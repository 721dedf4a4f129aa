/*
 * Declares the binding for the item_absolute layout, exposing four views and holding four bindable
 * values: an Integer index, a Child bean, a ThrombolyticScreeningViewModel and an AbsoluteAdapter.
 * A concrete subclass supplies the setters, while the getters return the stored fields. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with the item_absolute
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.Child;
import com.quanora.vehicle.ui.grade.adapter.AbsoluteAdapter;
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel;

public abstract class ItemAbsoluteBinding extends ViewDataBinding {
    @Nullable
    public final RadioButton faceYes;
    @Nullable
    public final FrameLayout flAbsoluteNo;
    @Nullable
    public final FrameLayout flAbsoluteYes;
    @Nullable
    public final LinearLayout rgFace;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Child mBean;
    @Bindable
    protected ThrombolyticScreeningViewModel mVm;
    @Bindable
    protected AbsoluteAdapter mAdapter;

    /**
     * Views are stored as given and may be null; _localFieldCount goes to the base class as its
     * number of observable slots.
     */
    protected ItemAbsoluteBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton faceYes,
        FrameLayout flAbsoluteNo, FrameLayout flAbsoluteYes, LinearLayout rgFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceYes = faceYes;
        this.flAbsoluteNo = flAbsoluteNo;
        this.flAbsoluteYes = flAbsoluteYes;
        this.rgFace = rgFace;
    }

    public abstract void setIndex(Integer index);

    /**
     * Returns the boxed index, which stays null until a non-null index is set.
     */
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setBean(Child bean);

    @Nullable
    public Child getBean() {
        return mBean;
    }

    public abstract void setVm(ThrombolyticScreeningViewModel vm);

    @Nullable
    public ThrombolyticScreeningViewModel getVm() {
        return mVm;
    }

    public abstract void setAdapter(AbsoluteAdapter adapter);

    @Nullable
    public AbsoluteAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes item_absolute resolves to this binding type; with attachToRoot true and
        // a non-null root the item view is added to root.
        return (ItemAbsoluteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_absolute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAbsoluteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params apply and the caller adds the view
        // itself.
        return (ItemAbsoluteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_absolute, null, false, bindingComponent);
    }

    public static ItemAbsoluteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAbsoluteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_absolute layout.
        return (ItemAbsoluteBinding)bind(bindingComponent, view, R.layout.item_absolute);
    }
}
