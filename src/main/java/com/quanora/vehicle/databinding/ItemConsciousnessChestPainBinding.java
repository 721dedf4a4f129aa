/*
 * Declares the typed binding for the item_consciousness_chest_pain layout, which exposes the
 * llConsciousness container and a DictBean variable. The inflate overloads differ only in whether
 * a parent, an attach flag and a binding component are given; missing ones default to no parent,
 * no attachment and DataBindingUtil's default component. bind wraps an existing view of the same
 * layout. The subclass must implement setBean so that changing the bean schedules the view update.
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
import com.quanora.vehicle.bean.DictBean;

public abstract class ItemConsciousnessChestPainBinding extends ViewDataBinding {
    /**
     * The container view that the subclass passes to the constructor.
     */
    @NonNull
    public final LinearLayout llConsciousness;

    @Bindable
    protected DictBean mBean;

    protected ItemConsciousnessChestPainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llConsciousness) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is stored once here and never reassigned, because the field is final.
        this.llConsciousness = llConsciousness;
    }
    public abstract void setBean(@Nullable DictBean bean);

    @Nullable
    public DictBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemConsciousnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call, so a component set later in
        // DataBindingUtil is picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsciousnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged: true adds the inflated row to root, and false
        // only uses root for layout parameters.
        return ViewDataBinding.<ItemConsciousnessChestPainBinding>inflateInternal(inflater, R.layout.item_consciousness_chest_pain, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConsciousnessChestPainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConsciousnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it.
        return ViewDataBinding.<ItemConsciousnessChestPainBinding>inflateInternal(inflater, R.layout.item_consciousness_chest_pain, null, false, component);
    }

    public static ItemConsciousnessChestPainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsciousnessChestPainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever binding the library returns for this layout on the given view.
        return (ItemConsciousnessChestPainBinding)bind(component, view, R.layout.item_consciousness_chest_pain);
    }
}
