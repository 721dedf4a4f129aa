/*
 * Defines the typed binding for the item_physique_adapter layout. It exposes the layout's
 * RecyclerView as a public final field and holds three bindable values: a PhysiqueBean, a
 * CaseHistoryViewModel named handler and an Integer index. The setters are abstract and left to
 * the subclass, and the getters return the stored fields. The static factories either inflate the
 * layout or bind an inflated view, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhysiqueBean;
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel;

public abstract class ItemPhysiqueAdapterBinding extends ViewDataBinding {
    /**
     * The RecyclerView is public so that code outside the binding can configure it; the subclass
     * supplies it from the view with id rv_physique_item.
     */
    @NonNull
    public final RecyclerView rvPhysiqueItem;
    @Bindable
    protected PhysiqueBean mBean;
    @Bindable
    protected CaseHistoryViewModel mHandler;
    @Bindable
    protected Integer mIndex;

    /**
     * The RecyclerView arrives already found by the subclass, so it is assigned once here and
     * never changes.
     */
    protected ItemPhysiqueAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPhysiqueItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhysiqueItem = rvPhysiqueItem;
    }

    public abstract void setBean(PhysiqueBean Bean);

    public PhysiqueBean getBean() {
        return mBean;
    }

    public abstract void setHandler(CaseHistoryViewModel Handler);

    public CaseHistoryViewModel getHandler() {
        return mHandler;
    }

    public abstract void setIndex(Integer Index);

    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ItemPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static ItemPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_physique_adapter and returns its binding; the cast depends
        // on that layout mapping to this class.
        return (ItemPhysiqueAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_physique_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhysiqueAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return (ItemPhysiqueAdapterBinding)ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.item_physique_adapter,
        null, false, component);
    }

    @NonNull
    public static ItemPhysiqueAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ItemPhysiqueAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view inflated elsewhere from item_physique_adapter instead of inflating a
        // new one.
        return (ItemPhysiqueAdapterBinding)bind(component, view, com.quanora.vehicle.R.layout.item_physique_adapter);
    }

}
