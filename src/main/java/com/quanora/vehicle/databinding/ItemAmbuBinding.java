/*
 * Base binding for item_ambu, exposing the radio button and two text views of one ambulance row.
 * It holds two bindable values: an AmbulanceListBean under the name text and a NewEventViewModel
 * under vm. The static inflate and bind overloads all resolve to R.layout.item_ambu, and those
 * without a component use the default. setText and setVm are abstract, so the subclass decides
 * which of them redraws the row.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.AmbulanceListBean;
import com.quanora.vehicle.ui.main.vm.NewEventViewModel;

public abstract class ItemAmbuBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbSelect;
    @NonNull
    public final TextView tvPlateNumber;
    @NonNull
    public final TextView tvSubCarStatus;
    /**
     * Row data; getText returns it, and it may be null.
     */
    @Bindable
    protected AmbulanceListBean mText;
    /**
     * Held for the layout; getVm returns it as set.
     */
    @Bindable
    protected NewEventViewModel mVm;

    /**
     * The views arrive in the order radio button, plate number, car status; the subclass picks
     * them from the mapped array.
     */
    protected ItemAmbuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbSelect, TextView tvPlateNumber, TextView tvSubCarStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelect = rbSelect;
        this.tvPlateNumber = tvPlateNumber;
        this.tvSubCarStatus = tvSubCarStatus;
    }

    public abstract void setText(@Nullable AmbulanceListBean Text);

    @Nullable
    public AmbulanceListBean getText() {
        return mText;
    }

    public abstract void setVm(@Nullable NewEventViewModel vm);

    @Nullable
    public NewEventViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAmbuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component path; the overloads taking a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmbuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAmbuBinding>inflateInternal(inflater, R.layout.item_ambu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAmbuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmbuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned root.
        return ViewDataBinding.<ItemAmbuBinding>inflateInternal(inflater, R.layout.item_ambu, null, false, component);
    }

    @NonNull
    public static ItemAmbuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmbuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_ambu and casts the result.
        return (ItemAmbuBinding)bind(component, view, R.layout.item_ambu);
    }
}
