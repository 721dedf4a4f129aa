/*
 * Declares the typed binding for the item_illness_meun_1 layout. It holds final references to the
 * row's RelativeLayout and title TextView, plus four bindable values: text, an IllnessDataAdapter,
 * a PopupSelectBean and a PatientInfoViewModel. Callers get an instance through the inflate or
 * bind factories, which pass the layout id to ViewDataBinding. ItemIllnessMeun1BindingImpl
 * supplies the setters that store each value and decide whether to schedule a rebind.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;
import com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter;
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel;

public abstract class ItemIllnessMeun1Binding extends ViewDataBinding {

    @Bindable
    protected String mText;
    @Bindable
    protected IllnessDataAdapter mAdapter;
    @Bindable
    protected PopupSelectBean mBean;
    @Bindable
    protected PatientInfoViewModel mVm;
    public final RelativeLayout rlItem;
    public final TextView tvTitle;

    /**
     * Both view references are fixed at construction, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected ItemIllnessMeun1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter is abstract so the subclass can decide whether storing a value also marks it
     * dirty; each getter just returns the stored field.
     */
    public abstract void setText(@Nullable String Text);

    public String getText() {
        return mText;
    }

    public abstract void setAdapter(@Nullable IllnessDataAdapter Adapter);

    public IllnessDataAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBean(@Nullable PopupSelectBean Bean);

    public PopupSelectBean getBean() {
        return mBean;
    }

    public abstract void setVm(@Nullable PatientInfoViewModel Vm);

    public PatientInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemIllnessMeun1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIllnessMeun1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not yet added to it.
        return ViewDataBinding.<ItemIllnessMeun1Binding>inflateInternal(inflater, R.layout.item_illness_meun_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIllnessMeun1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIllnessMeun1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ItemIllnessMeun1Binding>inflateInternal(inflater, R.layout.item_illness_meun_1, null, false, component);
    }

    public static ItemIllnessMeun1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIllnessMeun1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the cast
        // narrows the returned ViewDataBinding to this type.
        return (ItemIllnessMeun1Binding)bind(component, view, R.layout.item_illness_meun_1);
    }
}
