/*
 * Concrete binding for the chest-pain rescue row. It ticks the CheckBox when the view model's
 * current ChestPainInfoBean lists the row's rm_id among its rescue measure codes, shows rm_name in
 * the TextView, and sends clicks on the root layout to vm.rescueClick with the row's bean. Setters
 * and observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes only the values whose masks
 * intersect them, and re-registers observers on the LiveData and the code list so later changes
 * raise bits 0x1 and 0x2.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterChestPainRescueBindingImpl extends AdapterChestPainRescueBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * rebind; after that, setters and observers only OR bits in.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Single click relay with source id 1; it forwards into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public AdapterChestPainRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the CheckBox, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterChestPainRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the chestPainInfo LiveData, 1 for its rescue measure
        // code list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. This is harmless because
                // 0x10 falls inside every mask that executeBindings tests, so all views refresh
                // and the click listener is attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: vm
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        // 10: bean
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.RescueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in the 0x1f mask but not in 0x18, so a new vm only recomputes the
            // checked state, never the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.RescueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1f and 0x18, so a new bean recomputes both the checked state
            // and the label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmChestPainInfoRescueMeasureCodes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        // Field id 0 means the whole observable changed. Other property ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChestPainInfoRescueMeasureCodes(androidx.databinding.ObservableArrayList<java.lang.String> VmChestPainInfoRescueMeasureCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means bits set during this rebind survive
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRmName = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> vmChestPainInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmChestPainInfoRescueMeasureCodes = null;
        java.lang.String beanRmIdJavaLangString = null;
        com.quanora.vehicle.bean.ChestPainInfoBean vmChestPainInfoGetValue = null;
        boolean vmChestPainInfoRescueMeasureCodesContainsBeanRmId = false;
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        com.quanora.vehicle.bean.RescueBean bean = mBean;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (vm != null) {
                    // read vm.chestPainInfo
                    vmChestPainInfo = vm.getChestPainInfo();
                }
                // Points observed slot 0 at the current LiveData, or drops it when vm is null, so
                // only the live instance raises bit 0x1.
                updateLiveDataRegistration(0, vmChestPainInfo);

                if (bean != null) {
                    // read bean.rm_id
                    beanRmIdJavaLangString = bean.getRm_id();
                }


                if (vmChestPainInfo != null) {
                    // read vm.chestPainInfo.getValue()
                    vmChestPainInfoGetValue = vmChestPainInfo.getValue();
                }


                if (vmChestPainInfoGetValue != null) {
                    // read vm.chestPainInfo.getValue().rescueMeasureCodes
                    vmChestPainInfoRescueMeasureCodes = vmChestPainInfoGetValue.getRescue_measure_codes();
                }
                // Same for slot 1, so a new ChestPainInfoBean value moves the observer over to its
                // own code list.
                updateRegistration(1, vmChestPainInfoRescueMeasureCodes);


                // Checked stays false when vm, the LiveData value or the code list is null.
                // Example: with codes ["A","B"], rm_id "B" gives true and rm_id "C" gives false.
                if (vmChestPainInfoRescueMeasureCodes != null) {
                    // read vm.chestPainInfo.getValue().rescueMeasureCodes.contains(bean.rm_id)
                    vmChestPainInfoRescueMeasureCodesContainsBeanRmId = vmChestPainInfoRescueMeasureCodes.contains(beanRmIdJavaLangString);
                }
            // Only a bean change or a full refresh re-reads rm_name.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (bean != null) {
                        // read bean.rm_name
                        javaLangStringRmName = bean.getRm_name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, since mCallback6 never changes and reads vm and
            // bean at click time.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmChestPainInfoRescueMeasureCodesContainsBeanRmId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringRmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        // bean
        com.quanora.vehicle.bean.RescueBean bean = mBean;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is ignored because this binding has one callback. The click is dropped while vm
        // is null, but a null bean is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.rescueClick(bean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.chestPainInfo
        flag 1 (0x2L): vm.chestPainInfo.rescueMeasureCodes
        flag 2 (0x4L): vm
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
