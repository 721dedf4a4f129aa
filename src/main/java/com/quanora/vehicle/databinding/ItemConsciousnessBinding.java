/*
 * Declares the typed binding for the item_consciousness layout: it exposes the llConsciousness
 * container and a PopupSelectBean variable. Static inflate overloads create the row with or
 * without a parent, and bind wraps a view that already exists. All of them call ViewDataBinding
 * with this layout and either a given component or DataBindingUtil's default one. The subclass
 * implements setBean, which stores the bean and schedules the view update.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemConsciousnessBinding extends ViewDataBinding {
    /**
     * The container view handed over by the subclass constructor from slot 0 of its mapped views.
     */
    @NonNull
    public final LinearLayout llConsciousness;

    @Bindable
    protected PopupSelectBean mBean;

    protected ItemConsciousnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llConsciousness) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llConsciousness = llConsciousness;
    }
    public abstract void setBean(@Nullable PopupSelectBean bean);

    @Nullable
    public PopupSelectBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemConsciousnessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsciousnessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<ItemConsciousnessBinding>inflateInternal(inflater, R.layout.item_consciousness, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConsciousnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsciousnessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return ViewDataBinding.<ItemConsciousnessBinding>inflateInternal(inflater, R.layout.item_consciousness, null, false, component);
    }

    public static ItemConsciousnessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsciousnessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_consciousness.
        return (ItemConsciousnessBinding)bind(component, view, R.layout.item_consciousness);
    }
}
