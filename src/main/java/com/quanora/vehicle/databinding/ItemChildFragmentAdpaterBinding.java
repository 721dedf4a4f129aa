/*
 * Declares the typed binding for the item_child_fragment_adpater layout: it exposes the txtTitle
 * text view and a TitleBean variable, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with that layout and a binding component, and the
 * overloads without a component pass the default one from DataBindingUtil. bind does the same for
 * a view that has already been inflated. A subclass supplies setBean, which writes mBean and
 * pushes it into the views.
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
import com.quanora.vehicle.bean.TitleBean;

public abstract class ItemChildFragmentAdpaterBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected TitleBean mBean;

    protected ItemChildFragmentAdpaterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations are expected to store the bean and schedule a rebind rather than update
     * txtTitle at once.
     */
    public abstract void setBean(@Nullable TitleBean bean);

    @Nullable
    public TitleBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemChildFragmentAdpaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChildFragmentAdpaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through: when it is true the inflated layout is added to
        // root, and when it is false root only supplies layout parameters.
        return ViewDataBinding.<ItemChildFragmentAdpaterBinding>inflateInternal(inflater, R.layout.item_child_fragment_adpater, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildFragmentAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChildFragmentAdpaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attachment, so the returned root view gets no layout
        // parameters from a container.
        return ViewDataBinding.<ItemChildFragmentAdpaterBinding>inflateInternal(inflater, R.layout.item_child_fragment_adpater, null, false, component);
    }

    public static ItemChildFragmentAdpaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildFragmentAdpaterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view that already holds this layout's view hierarchy, cast to
        // this type.
        return (ItemChildFragmentAdpaterBinding)bind(component, view, R.layout.item_child_fragment_adpater);
    }
}
