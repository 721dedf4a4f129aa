/*
 * Declares the binding for item_message. It exposes a divider, a title layout and four text views
 * as public final fields, and holds a MessageBean as its only bindable variable. The constructor
 * stores the views passed in by the implementing class, which also supplies setBean. Static
 * inflate and bind overloads pass this layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given, and cast the result to this type.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MessageBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor and never reassigned, so they stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llMsgTitle;
    @NonNull
    public final TextView tvIsView;
    @NonNull
    public final TextView tvMsgTime;
    @NonNull
    public final TextView tvMsgTitle;
    @NonNull
    public final TextView tvMsgViewNum;
    /**
     * This field is protected so the implementing setBean can store the message before scheduling
     * a rebind.
     */
    @Bindable
    protected MessageBean mBean;

    /**
     * The views are stored exactly as passed, with no null check made here.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , LinearLayout llMsgTitle
        , TextView tvIsView
        , TextView tvMsgTime
        , TextView tvMsgTitle
        , TextView tvMsgViewNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llMsgTitle = llMsgTitle;
        this.tvIsView = tvIsView;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
        this.tvMsgViewNum = tvMsgViewNum;
    }
    public abstract void setBean(@Nullable MessageBean Bean);
    @Nullable
    public MessageBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflating overload that takes a parent ends here with the item_message layout id.
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemMessageBinding#inflate(LayoutInflater)
     */
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is created detached and gets no layout parameters from a
        // parent.
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, component);
    }
    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @see ItemMessageBinding#bind(View)
     */
    @Deprecated
    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_message instead of creating a new one.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
