/*
 * Base binding for item_apoplexy_accompanying_person, exposing the root LinearLayout as
 * llAccompanyingPerson and holding a DictBean in mBean. The inflate and bind overloads all resolve
 * to that layout id, and those without a component pass the default. setBean is abstract, so the
 * subclass decides how a new bean reaches the radio button and text inside the row.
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

public abstract class ItemApoplexyAccompanyingPersonBinding extends ViewDataBinding {
    /**
     * Root of the row; the subclass keeps the radio button and the text inside it in private
     * fields.
     */
    @NonNull
    public final LinearLayout llAccompanyingPerson;
    /**
     * Last bean passed to setBean; it may be null.
     */
    @Bindable
    protected DictBean mBean;

    protected ItemApoplexyAccompanyingPersonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llAccompanyingPerson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAccompanyingPerson = llAccompanyingPerson;
    }

    public abstract void setBean(@Nullable DictBean bean);

    @Nullable
    public DictBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemApoplexyAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApoplexyAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemApoplexyAccompanyingPersonBinding>inflateInternal(inflater, R.layout.item_apoplexy_accompanying_person, root, attachToRoot, component);
    }

    @NonNull
    public static ItemApoplexyAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApoplexyAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and unattached, so the caller must place the root view.
        return ViewDataBinding.<ItemApoplexyAccompanyingPersonBinding>inflateInternal(inflater, R.layout.item_apoplexy_accompanying_person, null, false, component);
    }

    @NonNull
    public static ItemApoplexyAccompanyingPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApoplexyAccompanyingPersonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (ItemApoplexyAccompanyingPersonBinding)bind(component, view, R.layout.item_apoplexy_accompanying_person);
    }
}
