/*
 * Declares the abstract binding type for the chest_pain_is_death layout: it holds typed references
 * to that layout's views and to the bound view model, and leaves setVm to a concrete subclass.
 * Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.chest_pain_is_death. When the caller passes no component, DataBindingUtil's default
 * component is used.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class ChestPainIsDeathBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setVm and read back by getVm. It may be null before a view model
     * is bound.
     */
    @Bindable
    protected ChestPainReduceViewModel mVm;
    @androidx.annotation.NonNull
    public final ImageView ivDeleteDeathTime;
    @androidx.annotation.NonNull
    public final RadioButton radioDeathNo;
    @androidx.annotation.NonNull
    public final RadioButton radioDeathYes;
    @androidx.annotation.NonNull
    public final RadioGroup rgDeathOrNot;
    @androidx.annotation.NonNull
    public final RelativeLayout rlDeathOrNot;
    @androidx.annotation.NonNull
    public final TextView tvDeathOrNot;
    @androidx.annotation.NonNull
    public final TextView tvDeathTime;
    @androidx.annotation.NonNull
    public final TextView tvSelectDeathTime;

    /**
     * _localFieldCount goes to ViewDataBinding to size the observable registration slots. The
     * views are supplied by the subclass in this parameter order and stored unchanged.
     */
    protected ChestPainIsDeathBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivDeleteDeathTime,
                                      RadioButton radioDeathNo,
                                      RadioButton radioDeathYes,
                                      RadioGroup rgDeathOrNot,
                                      RelativeLayout rlDeathOrNot,
                                      TextView tvDeathOrNot,
                                      TextView tvDeathTime,
                                      TextView tvSelectDeathTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteDeathTime = ivDeleteDeathTime;
        this.radioDeathNo = radioDeathNo;
        this.radioDeathYes = radioDeathYes;
        this.rgDeathOrNot = rgDeathOrNot;
        this.rlDeathOrNot = rlDeathOrNot;
        this.tvDeathOrNot = tvDeathOrNot;
        this.tvDeathTime = tvDeathTime;
        this.tvSelectDeathTime = tvSelectDeathTime;
    }

    public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

    @Nullable
    public ChestPainReduceViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout with an optional parent. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @androidx.annotation.NonNull
    public static ChestPainIsDeathBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChestPainIsDeathBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ChestPainIsDeathBinding>inflateInternal(inflater, R.layout.chest_pain_is_death, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, so the returned root view is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static ChestPainIsDeathBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChestPainIsDeathBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChestPainIsDeathBinding>inflateInternal(inflater, R.layout.chest_pain_is_death, null, false, component);
    }

    /**
     * Creates the binding for a view that was already inflated from chest_pain_is_death, using the
     * default component.
     */
    public static ChestPainIsDeathBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChestPainIsDeathBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type, since the layout id selects which
        // binding class is created.
        return (ChestPainIsDeathBinding) bind(component, view, R.layout.chest_pain_is_death);
    }
}
