/*
 * Fills one ECG list item from an index and an EcgImg bean. An index that unboxes to 0 shows two
 * star views, and any other index hides them. The bean's ECG time and diagnosis time set the text
 * of two select views and decide whether each one's delete icon shows. setIndex and setBean set
 * dirty bits 0x2 and 0x4 and request a rebind; invalidateAll sets 0x8. executeBindings copies and
 * clears the flag word under the lock, then works out each value in stages. Along the way it ORs
 * branch bits above 0x8 into its local copy, and it writes only the views whose inputs changed.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class AdapterChestPainEcgBindingImpl extends AdapterChestPainEcgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go into slots 7 to 20. Slots 0 to 6 hold the root and the six views whose
        // tags the constructor clears and that executeBindings writes.
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.tv_add_ecg, 8);
        sViewsWithIds.put(R.id.tv_delete_ecg, 9);
        sViewsWithIds.put(R.id.rl_ecg_pic, 10);
        sViewsWithIds.put(R.id.iv_ecg_pic, 11);
        sViewsWithIds.put(R.id.iv_delete_pic, 12);
        sViewsWithIds.put(R.id.rl_time, 13);
        sViewsWithIds.put(R.id.rl_ecg_time_title, 14);
        sViewsWithIds.put(R.id.tv_ecg_time, 15);
        sViewsWithIds.put(R.id.rl_ecg_time, 16);
        sViewsWithIds.put(R.id.rl_ecg_diagnosis_time_title, 17);
        sViewsWithIds.put(R.id.tv_ecg_diagnosis_time, 18);
        sViewsWithIds.put(R.id.rl_ecg_diagnosis_time, 19);
        sViewsWithIds.put(R.id.tv_pic_description, 20);
    }

    public AdapterChestPainEcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the seven bound views plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterChestPainEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order. For example,
        // bindings[6] becomes ivDeleteEcgDiagnosisTime and bindings[0] the root
        // llEcgMonitoringPic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the seven views in slots 0 to 6.
        this.ivDeleteEcgDiagnosisTime.setTag(null);
        this.ivDeleteEcgTime.setTag(null);
        this.llEcgMonitoringPic.setTag(null);
        this.tvSelectEcgDiagnosisTime.setTag(null);
        this.tvSelectEcgTime.setTag(null);
        this.tvStar1.setTag(null);
        this.tvStar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and 0xc tests in executeBindings, so the first rebind
                // writes the stars, both texts and both icons.
                mDirtyFlags = 0x8L;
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
        // Ids 45, 23 and 10 go to setVm, setIndex and setBean. Any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ChestPainEditBean.EcgImg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        // Only stores the reference; without a dirty bit or a rebind request, no view changes
        // here.
        this.mVm = Vm;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // OR keeps other pending bits, such as a bean change or invalidate, until the next
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.ChestPainEditBean.EcgImg Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one lock lets a setter that runs during this pass set a new
            // bit and trigger another rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.quanora.vehicle.bean.ChestPainEditBean.EcgImg bean = mBean;
        int starVisibility = 0;
        java.lang.String beanEcgTime = null;
        java.lang.String beanEcgDiagnosisTime = null;
        boolean beanEcgTimeNull = false;
        boolean beanEcgDiagnosisTimeNull = false;
        boolean beanEcgTimeEmpty = false;
        boolean beanEcgDiagnosisTimeEmpty = false;
        java.lang.String ecgTimeText = null;
        java.lang.String ecgDiagnosisTimeText = null;
        boolean ecgTimeBlank = false;
        boolean ecgDiagnosisTimeBlank = false;
        boolean ecgTimeUnset = false;
        boolean ecgDiagnosisTimeUnset = false;
        int ecgTimeDeleteVisibility = 0;
        int ecgDiagnosisTimeDeleteVisibility = 0;

        // 0xa means the index changed (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // the required-field stars are shown only on the first entry
            boolean firstEntry = androidx.databinding.ViewDataBinding.safeUnbox(index) == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (firstEntry) {
                        // 0x200 marks index 0 and 0x100 any other index. Like every bit above 0x8,
                        // it lives only in the local copy.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For example, index null unboxes to 0, which gives VISIBLE, while index 3 gives GONE.
            starVisibility = firstEntry ? View.VISIBLE : View.GONE;
        }
        // 0xc means the bean changed (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean leaves both times null, and later stages treat null as blank.
            if (bean != null) {
                beanEcgTime = bean.getEcg_time();
                beanEcgDiagnosisTime = bean.getEcg_diagnosis_time();
            }
            beanEcgTimeNull = beanEcgTime == null;
            beanEcgDiagnosisTimeNull = beanEcgDiagnosisTime == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanEcgTimeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanEcgDiagnosisTimeNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // isEmpty runs only on a non-null time, so a null time leaves its Empty flag false.
            if (beanEcgTime != null) {
                beanEcgTimeEmpty = beanEcgTime.isEmpty();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanEcgTimeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (beanEcgDiagnosisTime != null) {
                beanEcgDiagnosisTimeEmpty = beanEcgDiagnosisTime.isEmpty();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (beanEcgDiagnosisTimeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // An empty time becomes the select_time_plz string, and a null time stays null for
            // setText. For example, "" shows the resource string, while any other value is shown
            // as-is.
            ecgDiagnosisTimeText = beanEcgDiagnosisTimeEmpty ? tvSelectEcgDiagnosisTime.getResources().getString(R.string.select_time_plz) : beanEcgDiagnosisTime;
            ecgTimeText = beanEcgTimeEmpty ? tvSelectEcgTime.getResources().getString(R.string.select_time_plz) : beanEcgTime;
        }
        // Bit 0x40000 was set above only when the diagnosis time is non-null, so contentEquals
        // never sees null.
        if ((dirtyFlags & 0x40000L) != 0 && beanEcgDiagnosisTime != null) {
            ecgDiagnosisTimeBlank = beanEcgDiagnosisTime.contentEquals("");
        }
        if ((dirtyFlags & 0x10000L) != 0 && beanEcgTime != null) {
            ecgTimeBlank = beanEcgTime.contentEquals("");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null time counts as blank without being compared.
            if (beanEcgTimeNull) {
                ecgTimeBlank = true;
            }
            if (beanEcgDiagnosisTimeNull) {
                ecgDiagnosisTimeBlank = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (ecgTimeBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (ecgDiagnosisTimeBlank) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Reached only when neither 0x4 nor 0x8 is set. The views that would use these values
            // are then skipped.
            ecgTimeBlank = false;
            ecgDiagnosisTimeBlank = false;
        }
        if ((dirtyFlags & 0x10L) != 0 && beanEcgTime != null) {
            // Bit 0x10 means the time was not blank. Only then is it compared with the fixed
            // literal, so ecgTimeUnset stays false for other values until the blank case below
            // forces it to true.
            ecgTimeUnset = beanEcgTime.contentEquals("\u8bf7\u9009\u62e9\u65f6\u95f4");
        }
        // The same literal comparison for the diagnosis time, reached only when that time is
        // non-blank (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0 && beanEcgDiagnosisTime != null) {
            ecgDiagnosisTimeUnset = beanEcgDiagnosisTime.contentEquals("\u8bf7\u9009\u62e9\u65f6\u95f4");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the delete icons are hidden while a time is missing or still the placeholder text
            if (ecgTimeBlank) {
                // Blank implies unset, so null and "" both fall into the hidden case.
                ecgTimeUnset = true;
            }
            if (ecgDiagnosisTimeBlank) {
                ecgDiagnosisTimeUnset = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (ecgTimeUnset) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (ecgDiagnosisTimeUnset) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For example, ecg_time null becomes blank, then unset, and the icon is GONE. A
            // non-empty time that differs from the literal gives VISIBLE.
            ecgTimeDeleteVisibility = ecgTimeUnset ? View.GONE : View.VISIBLE;
            ecgDiagnosisTimeDeleteVisibility = ecgDiagnosisTimeUnset ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The four bean-derived writes share one guard, so the icons and texts always update
            // together.
            this.ivDeleteEcgDiagnosisTime.setVisibility(ecgDiagnosisTimeDeleteVisibility);
            this.ivDeleteEcgTime.setVisibility(ecgTimeDeleteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEcgDiagnosisTime, ecgDiagnosisTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEcgTime, ecgTimeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both stars take the same visibility, and they are written only when the index
            // changed or on invalidate.
            this.tvStar1.setVisibility(starVisibility);
            this.tvStar2.setVisibility(starVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): index
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
