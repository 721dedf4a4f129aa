/*
 * Abstract binding for the event_physique_adapter_item layout. It holds the bean, the adapter and
 * the CheckInfoViewModel that the layout reads, and offers static inflate and bind factories that
 * return it. Setters are abstract so the concrete binding can mark what changed and schedule a
 * rebind; getters return the last value set, which may be null.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhysiqueBean;
import com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter;
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel;

public abstract class EventPhysiqueAdapterItemBinding extends ViewDataBinding {
    /**
     * Written only through the subclass setters, which report each change by its property id
     * through notifyPropertyChanged.
     */
    @Bindable
    protected PhysiqueBean.TypeBean mBean;
    @Bindable
    protected EventPhysiqueItemAdapter mAdapter;
    @Bindable
    protected CheckInfoViewModel mCaseHistoryViewModel;

    protected EventPhysiqueAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setBean(@Nullable PhysiqueBean.TypeBean bean);
    @Nullable
    public PhysiqueBean.TypeBean getBean() {
        return mBean;
    }
    public abstract void setAdapter(@Nullable EventPhysiqueItemAdapter adapter);
    @Nullable
    public EventPhysiqueItemAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setCaseHistoryViewModel(@Nullable CheckInfoViewModel CaseHistoryViewModel);
    @Nullable
    public CheckInfoViewModel getCaseHistoryViewModel() {
        return mCaseHistoryViewModel;
    }

    @NonNull
    public static EventPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventPhysiqueAdapterItemBinding>inflateInternal(inflater, R.layout.event_physique_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static EventPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventPhysiqueAdapterItemBinding>inflateInternal(inflater, R.layout.event_physique_adapter_item, null, false, component);
    }
    public static EventPhysiqueAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventPhysiqueAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only if the view came from
        // event_physique_adapter_item.
        return (EventPhysiqueAdapterItemBinding)bind(component, view, R.layout.event_physique_adapter_item);
    }
}
