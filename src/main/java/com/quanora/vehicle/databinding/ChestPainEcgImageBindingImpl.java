/*
 * Binds the ECG section of the chest-pain form to a ChestPainReduceViewModel. It reads the
 * ChestPainInfoBean held in the model's chestPainInfo LiveData and turns its ecg_status,
 * can_update and ecg_no_have_reason fields into radio checks, view visibilities and the reason
 * text. setVm sets flag 0x2, an update from the observed LiveData sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4; each of these requests a rebind, and executeBindings later consumes
 * the bits and pushes fresh values to the views. The reason EditText is two-way, so typed text
 * flows back into the current bean through etPastandroidTextAttrChanged.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Concrete binding for the ECG image layout; the view fields it fills are declared in
 * ChestPainEcgImageBinding, and this class adds the dirty-flag bookkeeping and the value logic.
 */
public class ChestPainEcgImageBindingImpl extends ChestPainEcgImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed at slots 8 to 11 of the
        // bindings array, after the views at slots 0 to 7 that carry expressions; mapBindings puts
        // each view found at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_electrocardiogram, 8);
        sViewsWithIds.put(R.id.rg_electrocardiogram, 9);
        sViewsWithIds.put(R.id.tv_star_2, 10);
        sViewsWithIds.put(R.id.tv_no_ecg_reason, 11);
    }
    // views
    private InverseBindingListener etPastandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the etPast text changes and copies that text into ecg_no_have_reason of
        // the bean currently held in the LiveData. If vm, its LiveData or the LiveData value is
        // null, the edit is simply dropped. The bean is changed in place and setValue is not
        // called, so LiveData observers, including this binding, get no notification of the edit.
        @Override
        public void onChange() {
            // Inverse of vm.getChestPainInfo().getEcg_no_have_reason()
            //         is vmChestPainInfoEcgNoHaveReason1
            String vmChestPainInfoEcgNoHaveReason1 = TextViewBindingAdapter.getTextString(etPast);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ChestPainReduceViewModel vm = mVm;
            // vm.getChestPainInfo() != null
            boolean vmChestPainInfoJavaLangObjectNull = false;
            // vm.getChestPainInfo()
            MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
            // vm.getChestPainInfo().getValue()
            ChestPainInfoBean vmChestPainInfoValue = null;
            // vm.getChestPainInfo().getValue() != null
            boolean vmChestPainInfoValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmChestPainInfo = vm.getChestPainInfo();

                vmChestPainInfoJavaLangObjectNull = (vmChestPainInfo) != (null);
                if (vmChestPainInfoJavaLangObjectNull) {


                    vmChestPainInfoValue = vmChestPainInfo.getValue();

                    vmChestPainInfoValueJavaLangObjectNull = (vmChestPainInfoValue) != (null);
                    if (vmChestPainInfoValueJavaLangObjectNull) {




                        // This is the same bean instance that executeBindings reads, so the next
                        // rebind sees the typed text, and TextViewBindingAdapter.setText then
                        // finds it unchanged.
                        vmChestPainInfoValue.setEcg_no_have_reason(((String) (vmChestPainInfoEcgNoHaveReason1)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4. The meaning of each bit is listed in the flag
     * mapping at the end of the class, and every read or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;


    // Constructor
    public ChestPainEcgImageBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 12 is the size of the bindings array: slots 0 to 7 hold views that carry
        // expressions, and slots 8 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private  ChestPainEcgImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the chestPainInfo LiveData at
        // local id 0. The views are passed in the parameter order of the superclass constructor,
        // not in slot order.
        super(bindingComponent, root, 1,
            // Objects
            (android.widget.EditText) bindings[6],
            (android.widget.RadioButton) bindings[2],
            (android.widget.RadioButton) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.RadioGroup) bindings[9],
            (android.widget.RelativeLayout) bindings[0],
            (android.widget.RelativeLayout) bindings[5],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[10]
        );
        // Notify Views
        this.etPast.setTag(null);
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry binding tags once mapping is done.
        this.radioElectrocardiogramNo.setTag(null);
        this.radioElectrocardiogramYes.setTag(null);
        this.rcvEcg.setTag(null);
        this.rlElectrocardiogram.setTag(null);
        this.rlReasonNotObtained.setTag(null);
        this.tvMashed3.setTag(null);
        this.tvMashed4.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can look the
        // binding up again.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some variable or the LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. Bit 0x4 alone is enough, because
                // executeBindings treats any of the low three bits as a reason to recompute
                // everything, and only 0x4 attaches the text watcher.
                mDirtyFlags = 0x4L;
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
        // Variable id 45 is the only one this layout accepts; any other id returns false, so a
        // caller that sets variables by id can see the variable is not used here.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        // mVm is stored before the dirty bit is raised, so a rebind that sees 0x2 reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; it is registered by updateLiveDataRegistration
        // in executeBindings. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed; the method sets 0x1 and returns
        // true so the base class schedules a rebind. Any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags inside the lock. A change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChestPainInfoEcgNoHaveReason = null;
        int reasonVisibleGone = 0;
        boolean vmChestPainInfoEcgStatusEq2 = false;
        int tvMashedVisibleGone = 0;
        boolean vmChestPainInfoEcgStatusEq1 = false;
        java.lang.String vmChestPainInfoCanUpdate = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> vmChestPainInfo = null;
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        int rcvEcgVisibleGone = 0;
        boolean vmChestPainInfoCanUpdateEq0 = false;
        com.quanora.vehicle.bean.ChestPainInfoBean vmChestPainInfoValue = null;
        java.lang.String vmChestPainInfoEcgStatus = null;

        // A change to vm, a change to its LiveData or a full invalidation all lead to a re-read of
        // every value; there is no update per field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getChestPainInfo()
                    vmChestPainInfo = vm.getChestPainInfo();
                }
            // Registers observation of the current LiveData under local id 0 on every pass, so
            // replacing the vm moves the observer to the new model's LiveData; passing null leaves
            // nothing observed.
            updateLiveDataRegistration(0, vmChestPainInfo);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmChestPainInfo != null) {
                        // read vm.getChestPainInfo().getValue()
                        vmChestPainInfoValue = vmChestPainInfo.getValue();
                    }


                    // When the bean is null, every string stays null and all three booleans stay
                    // false. The views are then set so that both radio buttons are unchecked and
                    // the reason field, the image list and both tvMashed views are GONE.
                    if (vmChestPainInfoValue != null) {
                        // read vm.getChestPainInfo().getValue().getEcg_no_have_reason()
                        vmChestPainInfoEcgNoHaveReason = vmChestPainInfoValue.getEcg_no_have_reason();
                        // read vm.getChestPainInfo().getValue().getCan_update()
                        vmChestPainInfoCanUpdate = vmChestPainInfoValue.getCan_update();
                        // read vm.getChestPainInfo().getValue().getEcg_status()
                        vmChestPainInfoEcgStatus = vmChestPainInfoValue.getEcg_status();
                    }


                    // contentEquals compares the characters exactly: "0" gives true, while null,
                    // "" or " 0" give false, which makes tvMashed3 and tvMashed4 GONE.
                    if (vmChestPainInfoCanUpdate != null) {
                        // read vm.getChestPainInfo().getValue().getCan_update().contentEquals("0")
                        vmChestPainInfoCanUpdateEq0 = vmChestPainInfoCanUpdate.contentEquals("0");
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmChestPainInfoCanUpdateEq0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // ecg_status selects one of three states. "1" checks the yes button and shows
                    // rcvEcg, "2" checks the no button and shows etPast and rlReasonNotObtained,
                    // and any other value, such as "3" or null, checks neither button and hides
                    // all three views.
                    if (vmChestPainInfoEcgStatus != null) {
                        // read vm.getChestPainInfo().getValue().getEcg_status().contentEquals("2")
                        vmChestPainInfoEcgStatusEq2 = vmChestPainInfoEcgStatus.contentEquals("2");
                        // read vm.getChestPainInfo().getValue().getEcg_status().contentEquals("1")
                        vmChestPainInfoEcgStatusEq1 = vmChestPainInfoEcgStatus.contentEquals("1");
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmChestPainInfoEcgStatusEq2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmChestPainInfoEcgStatusEq1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // One value is used for both tvMashed views, so they are always shown or
                    // hidden together.
                    tvMashedVisibleGone = vmChestPainInfoCanUpdateEq0 ? View.VISIBLE : View.GONE;
                    // the reason field is shown only for ecg_status "2"
                    reasonVisibleGone = vmChestPainInfoEcgStatusEq2 ? View.VISIBLE : View.GONE;
                    // the image list is shown only for ecg_status "1"
                    rcvEcgVisibleGone = vmChestPainInfoEcgStatusEq1 ? View.VISIBLE : View.GONE;
            }
        }

        // The views are written only after all values are known, and they are written on any of
        // the three base flags even when nothing differs; TextViewBindingAdapter.setText skips
        // identical text, so the cursor in etPast stays where it is.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etPast, vmChestPainInfoEcgNoHaveReason);
            this.etPast.setVisibility(reasonVisibleGone);
            // The two radio buttons are set from separate comparisons: for "1" yes is checked and
            // no is unchecked, and for "2" it is the reverse.
            CompoundButtonBindingAdapter.setChecked(this.radioElectrocardiogramNo, vmChestPainInfoEcgStatusEq2);
            CompoundButtonBindingAdapter.setChecked(this.radioElectrocardiogramYes, vmChestPainInfoEcgStatusEq1);
            this.rcvEcg.setVisibility(rcvEcgVisibleGone);
            this.rlReasonNotObtained.setVisibility(reasonVisibleGone);
            this.tvMashed3.setVisibility(tvMashedVisibleGone);
            this.tvMashed4.setVisibility(tvMashedVisibleGone);
        }
        // The inverse listener is attached only on a full invalidation (0x4), which the
        // constructor triggers, and not on every data change. The three null callbacks leave the
        // inverse listener as the only text callback.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPast,
                (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                etPastandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.chestPainInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.getChestPainInfo().getValue().getEcg_status().contentEquals("2") false
        flag 4 (0x10L): vm.getChestPainInfo().getValue().getEcg_status().contentEquals("2") true
        flag 5 (0x20L): vm.getChestPainInfo().getValue().getEcg_status().contentEquals("1") false
        flag 6 (0x40L): vm.getChestPainInfo().getValue().getEcg_status().contentEquals("1") true
        flag 7 (0x80L): vm.getChestPainInfo().getValue().getCan_update().contentEquals("0") false
        flag 8 (0x100L): vm.getChestPainInfo().getValue().getCan_update().contentEquals("0") true
    flag mapping end*/
}
