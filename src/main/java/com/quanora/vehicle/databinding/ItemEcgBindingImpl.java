/*
 * Pushes an ECG list entry and a view model into the item_ecg views, tracking what changed in a
 * bit set so each pass rewrites only the affected views. Setting vm or bean stores the value, ORs
 * its bit into mDirtyFlags and requests a rebind. A change in the view model's mpdsType LiveData
 * arrives through onFieldChange and sets its own bit the same way. executeBindings later takes and
 * clears those bits, recomputes the time texts and delete-icon visibilities when the bean is
 * dirty, and the star visibilities when the view model or mpdsType is dirty. Every read and write
 * of mDirtyFlags sits inside synchronized(this).
 */
package com.quanora.vehicle.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.EcgInfoBean;
import com.quanora.vehicle.ui.event.vm.EcgViewModel;

public class ItemEcgBindingImpl extends ItemEcgBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to fixed slots 7 to 16 of the bindings array.
     * Slots 0 to 6 hold the root and the views with expressions and are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ecg_title, 7);
        sViewsWithIds.put(R.id.tv_add_ecg, 8);
        sViewsWithIds.put(R.id.tv_delete_ecg, 9);
        sViewsWithIds.put(R.id.iv_ecg_pic, 10);
        sViewsWithIds.put(R.id.rl_ecg_time_title, 11);
        sViewsWithIds.put(R.id.tv_ecg_time, 12);
        sViewsWithIds.put(R.id.rl_ecg_time, 13);
        sViewsWithIds.put(R.id.rl_ecg_diagnosis_time_title, 14);
        sViewsWithIds.put(R.id.tv_ecg_diagnosis_time, 15);
        sViewsWithIds.put(R.id.rl_ecg_diagnosis_time, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 17 slots, indices 0 to 16,
     * which the private constructor unpacks.
     */
    public ItemEcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only vm.mpdsType is observed. The casts must
        // follow the parent constructor's parameter order: for example, slot 6 becomes
        // ivDeleteEcgDiagnosisTime and slot 1 becomes tvSelectEcgTime.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags on the root and on the six views with expressions once mapping has
        // located them.
        this.ivDeleteEcgDiagnosisTime.setTag(null);
        this.ivDeleteEcgTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectEcgDiagnosisTime.setTag(null);
        this.tvSelectEcgTime.setTag(null);
        this.tvStar1.setTag(null);
        this.tvStar2.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass: bit 3 alone satisfies both masks 0xb and 0xc, so executeBindings
        // fills every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value and any pending
                // bits, leaving only the full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, that is, until executeBindings has taken and
        // cleared them.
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
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.EcgViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.EcgInfoBean.EcgList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the change and schedules a rebind. Views are updated later, when
     * executeBindings reads mVm, so several setter calls before that pass collapse into one
     * update.
     */
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.EcgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4, which only drives the time texts and delete icons.
     */
    public void setBean(@Nullable com.quanora.vehicle.bean.EcgInfoBean.EcgList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMpdsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMpdsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsType, int fieldId) {
        // Field id 0 marks a change of the LiveData value itself. Setting bit 0x1 and returning
        // true lets the star visibilities be recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent pair of values.
        EcgViewModel vm = mVm;
        EcgInfoBean.EcgList bean = mBean;
        MutableLiveData<java.lang.Integer> vmMpdsType = null;
        boolean vmMpdsTypeValueInt2 = false;
        int vmMpdsTypeValueInt2ViewVISIBLEViewGONE = 0;
        java.lang.String beanEcgDiagnoseTime = null;
        java.lang.String beanEcgTime = null;
        boolean beanEcgDiagnoseTimeIsEmpty = false;
        boolean beanEcgTimeIsEmpty = false;
        boolean beanEcgDiagnoseTimeNull = false;
        boolean beanEcgTimeNull = false;
        java.lang.String beanEcgTimeIsEmptyString = null;
        java.lang.String beanEcgDiagnoseTimeIsEmptyString = null;
        boolean beanEcgDiagnoseTimeContentEqualsEmpty = false;
        boolean beanEcgTimeContentEqualsEmpty = false;
        boolean beanEcgDiagnoseTimeContentEqualsHint = false;
        boolean beanEcgTimeContentEqualsHint = false;
        int beanEcgDiagnoseTimeVisibility = 0;
        int beanEcgTimeVisibility = 0;

        // Mask 0xb covers bits 0, 1 and 3: mpdsType changed, vm replaced, or full rebind. For
        // example, after setBean alone the bits are 0x4; 0x4 & 0xb is 0, so the stars are left
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.mpdsType
                    vmMpdsType = vm.getMpdsType();
                }
                // Observes the current vm's LiveData as local field 0, so later value changes
                // reach onFieldChange. safeUnbox turns a null vm or a null value into 0, which is
                // not 2, so both stars get 8 (View.GONE); only a value of 2 gives 0
                // (View.VISIBLE).
                updateLiveDataRegistration(0, vmMpdsType);

                // read vm.mpdsType.getValue() == 2
                vmMpdsTypeValueInt2 = ViewDataBinding.safeUnbox(vmMpdsType != null ? vmMpdsType.getValue() : null) == 2;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmMpdsTypeValueInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read vm.mpdsType.getValue() == 2 ? View.VISIBLE : View.GONE
            vmMpdsTypeValueInt2ViewVISIBLEViewGONE = vmMpdsTypeValueInt2 ? 0 : 8;
        }
        // Mask 0xc covers bits 2 and 3: bean replaced, or full rebind. A null bean leaves both
        // time strings null, which later yields null text and hidden delete icons.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.ecgDiagnoseTime
                    beanEcgDiagnoseTime = bean.getEcgDiagnoseTime();
                    // read bean.ecgTime
                    beanEcgTime = bean.getEcgTime();
                }

                // isEmpty is checked only on a non-null value. Null keeps the flag false, so the
                // displayed text falls through to the null value rather than the prompt string.
                if (beanEcgDiagnoseTime != null) {
                    // read bean.ecgDiagnoseTime.isEmpty()
                    beanEcgDiagnoseTimeIsEmpty = beanEcgDiagnoseTime.isEmpty();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgDiagnoseTimeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // These null checks gate the contentEquals tests below: bit 0x10 marks a non-null
            // diagnosis time and bit 0x400 a non-null ECG time.
            beanEcgDiagnoseTimeNull = beanEcgDiagnoseTime == null;
            beanEcgTimeNull = beanEcgTime == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgDiagnoseTimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgTimeNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if (beanEcgTime != null) {
                // read bean.ecgTime.isEmpty()
                beanEcgTimeIsEmpty = beanEcgTime.isEmpty();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgTimeIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // An empty string shows the select_time_plz resource; anything else, including null, is
        // shown as is. For example, ecgTime "" gives the prompt, while "08:15" gives "08:15".
        if ((dirtyFlags & 0xcL) != 0) {
            // read bean.ecgTime.isEmpty() ? @string/select_time_plz : bean.ecgTime
            beanEcgTimeIsEmptyString = beanEcgTimeIsEmpty ? tvSelectEcgTime.getResources().getString(R.string.select_time_plz) : beanEcgTime;
            // read bean.ecgDiagnoseTime.isEmpty() ? @string/select_time_plz : bean.ecgDiagnoseTime
            beanEcgDiagnoseTimeIsEmptyString = beanEcgDiagnoseTimeIsEmpty ? tvSelectEcgDiagnosisTime.getResources().getString(R.string.select_time_plz) : beanEcgDiagnoseTime;
        }

        // Guarded by the non-null bit, so contentEquals never runs on null.
        if ((dirtyFlags & 0x10L) != 0 && beanEcgDiagnoseTime != null) {
                // read bean.ecgDiagnoseTime.contentEquals("")
                beanEcgDiagnoseTimeContentEqualsEmpty = beanEcgDiagnoseTime.contentEquals("");
        }
        if ((dirtyFlags & 0x400L) != 0 && beanEcgTime != null) {
                // read bean.ecgTime.contentEquals("")
                beanEcgTimeContentEqualsEmpty = beanEcgTime.contentEquals("");
        }

        // Folds null into "empty". When the bean is not dirty, both results are false, but the
        // view writes below are skipped in that case anyway.
        if ((dirtyFlags & 0xcL) != 0) {
                // (value == null) || value.contentEquals("")
                if (beanEcgDiagnoseTimeNull) {
                    beanEcgDiagnoseTimeContentEqualsEmpty = true;
                }
                if (beanEcgTimeNull) {
                    beanEcgTimeContentEqualsEmpty = true;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgDiagnoseTimeContentEqualsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgTimeContentEqualsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            beanEcgDiagnoseTimeContentEqualsEmpty = false;
            beanEcgTimeContentEqualsEmpty = false;
        }

        // The placeholder comparison runs only for a non-empty value (bits 0x100000 and 0x10000);
        // an empty or null value has already settled the outcome.
        if ((dirtyFlags & 0x100000L) != 0 && beanEcgDiagnoseTime != null) {
                // read bean.ecgDiagnoseTime equals the placeholder text
                beanEcgDiagnoseTimeContentEqualsHint = beanEcgDiagnoseTime.contentEquals("\u8bf7\u9009\u62e9\u65f6\u95f4");
        }
        if ((dirtyFlags & 0x10000L) != 0 && beanEcgTime != null) {
                // read bean.ecgTime equals the placeholder text
                beanEcgTimeContentEqualsHint = beanEcgTime.contentEquals("\u8bf7\u9009\u62e9\u65f6\u95f4");
        }

        // An empty or null value counts as matching the placeholder. Each delete icon is therefore
        // hidden (8) when its time is null, empty or equal to the placeholder, and shown (0)
        // otherwise. Trace: ecgTime null, then empty is true, hint is true, visibility is 8.
        if ((dirtyFlags & 0xcL) != 0) {
                if (beanEcgTimeContentEqualsEmpty) {
                    beanEcgTimeContentEqualsHint = true;
                }
                if (beanEcgDiagnoseTimeContentEqualsEmpty) {
                    beanEcgDiagnoseTimeContentEqualsHint = true;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgTimeContentEqualsHint) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanEcgDiagnoseTimeContentEqualsHint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // delete icons are hidden while no time is chosen
            beanEcgTimeVisibility = beanEcgTimeContentEqualsHint ? 8 : 0;
            beanEcgDiagnoseTimeVisibility = beanEcgDiagnoseTimeContentEqualsHint ? 8 : 0;
        }
        // Bean-driven writes run only when bit 2 or 3 was set, so a vm change never rewrites the
        // time texts or delete icons.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivDeleteEcgDiagnosisTime.setVisibility(beanEcgDiagnoseTimeVisibility);
            this.ivDeleteEcgTime.setVisibility(beanEcgTimeVisibility);
            TextViewBindingAdapter.setText(this.tvSelectEcgDiagnosisTime, beanEcgDiagnoseTimeIsEmptyString);
            TextViewBindingAdapter.setText(this.tvSelectEcgTime, beanEcgTimeIsEmptyString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both stars share one computed value, so they always show or hide together.
            this.tvStar1.setVisibility(vmMpdsTypeValueInt2ViewVISIBLEViewGONE);
            this.tvStar2.setVisibility(vmMpdsTypeValueInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bit 0 vm.mpdsType, bit 1 vm, bit 2 bean, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
