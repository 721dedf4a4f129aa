/*
 * Defines the typed binding for the item_physique_adapter_item layout. It holds a
 * PhysiqueBean.TypeBean, a PhysiqueItemAdapter and a CaseHistoryViewModel as bindable values, and
 * leaves their setters abstract for the concrete subclass. The getters return the stored fields.
 * The static factories inflate the layout or wrap an already inflated view, and the versions
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueItemAdapter;
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel;

public abstract class ItemPhysiqueAdapterItemBinding extends ViewDataBinding {
    @Bindable
    protected PhysiqueBean.TypeBean mBean;
    @Bindable
    protected PhysiqueItemAdapter mAdapter;
    @Bindable
    protected CaseHistoryViewModel mCaseHistoryViewModel;

    /**
     * No views are passed in because this layout exposes none as public fields; the subclass keeps
     * its views private.
     */
    protected ItemPhysiqueAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(PhysiqueBean.TypeBean Bean);

    public PhysiqueBean.TypeBean getBean() {
        return mBean;
    }

    public abstract void setAdapter(PhysiqueItemAdapter Adapter);

    public PhysiqueItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setCaseHistoryViewModel(CaseHistoryViewModel CaseHistoryViewModel);

    public CaseHistoryViewModel getCaseHistoryViewModel() {
        return mCaseHistoryViewModel;
    }

    @NonNull
    public static ItemPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static ItemPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating item_physique_adapter_item through inflateInternal
        // yields this binding type.
        return (ItemPhysiqueAdapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_physique_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhysiqueAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated row is returned on its own for the caller
        // to place.
        return (ItemPhysiqueAdapterItemBinding)ViewDataBinding.inflateInternal(inflater, com.quanora.vehicle.R.layout.item_physique_adapter_item,
        null, false, component);
    }

    @NonNull
    public static ItemPhysiqueAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ItemPhysiqueAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches to a view already inflated from item_physique_adapter_item rather than
        // creating a new one.
        return (ItemPhysiqueAdapterItemBinding)bind(component, view, com.quanora.vehicle.R.layout.item_physique_adapter_item);
    }

}
