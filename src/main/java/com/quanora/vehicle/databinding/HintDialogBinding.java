/*
 * Base binding for the hint_dialog layout: it holds that layout's four text views and a bindable
 * DialogHint variable. A generated subclass supplies setDialogHint. The static inflate and bind
 * helpers each resolve to R.layout.hint_dialog, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.dialog.DialogHint;

public abstract class HintDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAcceptHospital;
    @NonNull
    public final TextView tvLeftBtn;
    @NonNull
    public final TextView tvRightBtn;
    @NonNull
    public final TextView tvSwitchHospital;
    /**
     * Read back through getDialogHint; only the subclass's setDialogHint is declared to assign it,
     * and it stays null until that is called.
     */
    @Bindable
    protected DialogHint mDialogHint;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the four views arrive
     * already resolved from the inflated layout.
     */
    protected HintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAcceptHospital, TextView tvLeftBtn, TextView tvRightBtn, TextView tvSwitchHospital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAcceptHospital = tvAcceptHospital;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvSwitchHospital = tvSwitchHospital;
    }
    public abstract void setDialogHint(@Nullable DialogHint dialogHint);
    @Nullable
    public DialogHint getDialogHint() {
        return mDialogHint;
    }
    /**
     * Inflates into root; attachToRoot decides whether the new view is added to root or only uses
     * its layout params.
     */
    @NonNull
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HintDialogBinding>inflateInternal(inflater, R.layout.hint_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    @NonNull
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HintDialogBinding>inflateInternal(inflater, R.layout.hint_dialog, null, false, component);
    }
    /**
     * Binds a view inflated from hint_dialog earlier; the cast relies on the view coming from that
     * layout.
     */
    public static HintDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HintDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (HintDialogBinding)bind(component, view, R.layout.hint_dialog);
    }
}
