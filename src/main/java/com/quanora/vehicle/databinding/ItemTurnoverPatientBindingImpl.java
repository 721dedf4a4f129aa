/*
 * Binds a patient card to a Patient bean and shows its age, MPDS name, patient name, from- and
 * to-hospital names, occur time and a sex label in seven text views. setBean stores the bean,
 * marks bit 0x1, notifies observers and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings copies and clears the mask under the lock, reads every field once, and derives
 * the sex label. It uses extra bits in its local copy of the mask to decide whether the female
 * check is needed. The other views are captured only as fields for callers.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemTurnoverPatientBindingImpl extends ItemTurnoverPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id take slots 8 to 24. Slots 0 to 7 hold the root card and the seven
        // text views written below, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.ll_second_all, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.tv_injury_level, 10);
        sViewsWithIds.put(R.id.rl_mpds, 11);
        sViewsWithIds.put(R.id.tv_hint_dot_2, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_sex, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.rl_preliminary_diagnosis, 16);
        sViewsWithIds.put(R.id.tv_hint_dot_6, 17);
        sViewsWithIds.put(R.id.tv_source, 18);
        sViewsWithIds.put(R.id.rl_turnover_time, 19);
        sViewsWithIds.put(R.id.tv_hint_dot_7, 20);
        sViewsWithIds.put(R.id.tv_turnover_time, 21);
        sViewsWithIds.put(R.id.rl_receiving_hospital, 22);
        sViewsWithIds.put(R.id.tv_hint_dot_8, 23);
        sViewsWithIds.put(R.id.tv_receiving_hospital, 24);
    }

    public ItemTurnoverPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots are requested because the highest slot used is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemTurnoverPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, not slot order. For
        // example, tvAge takes slot 15 while tvAgeValue takes slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and on the seven text views once they are held in fields.
        this.card.setTag(null);
        this.tvAgeValue.setTag(null);
        this.tvMpdsName.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPreliminaryDiagnosisText.setTag(null);
        this.tvReceivingHospitalValue.setTag(null);
        this.tvSexValue.setTag(null);
        this.tvTurnoverTimeValue.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so a card with no bean shows empty text instead of leftover
        // layout text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable and only triggers a full rebind. It replaces the
                // mask rather than adding to it.
                mDirtyFlags = 0x2L;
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
        // Only the bean variable is accepted; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.GroupPatientBean.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.GroupPatientBean.Patient Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing in one locked step keeps a setBean call made during binding from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.GroupPatientBean.Patient bean = mBean;
        // With a null bean every string stays null and both gender tests stay false, so all seven
        // views are cleared and the sex label becomes "".
        boolean beanGenderContentEqualsJavaLangStringMale = false;
        java.lang.String beanAgeComplete = null;
        java.lang.String beanGetGender = null;
        java.lang.String beanToHospitalName = null;
        java.lang.String beanMpdsName = null;
        java.lang.String beanFromHospitalName = null;
        java.lang.String beanOccurTime = null;
        java.lang.String beanPatientName = null;
        java.lang.String femaleSexText = null;
        java.lang.String sexText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.ageComplete
                    beanAgeComplete = bean.getAgeComplete();
                    // read bean.gender
                    beanGetGender = bean.getGender();
                    // read bean.toHospitalName
                    beanToHospitalName = bean.getTo_hospital_name();
                    // read bean.mpdsName
                    beanMpdsName = bean.getMpds_name();
                    // read bean.fromHospitalName
                    beanFromHospitalName = bean.getFrom_hospital_name();
                    // read bean.occurTime
                    beanOccurTime = bean.getOccur_time();
                    // read bean.patientName
                    beanPatientName = bean.getPatient_name();
                }


                // contentEquals needs an exact match, so "1" counts as male but " 1" or "01" do
                // not. A null gender leaves the flag false.
                if (beanGetGender != null) {
                    // read bean.gender.contentEquals("1")
                    beanGenderContentEqualsJavaLangStringMale = beanGetGender.contentEquals("1");
                }
                // These bits go only into the local copy of the mask. Bit 0x10, meaning not "1",
                // gates the female check below, so "2" is tested only when "1" failed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanGenderContentEqualsJavaLangStringMale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        boolean beanGenderContentEqualsJavaLangStringFemale = false;

        // Runs only for a gender that is not "1". A gender of "2" selects the woman string, and
        // anything else, including null, selects "".
        if ((dirtyFlags & 0x10L) != 0) {


            if (beanGetGender != null) {
                // read bean.gender.contentEquals("2")
                beanGenderContentEqualsJavaLangStringFemale = beanGetGender.contentEquals("2");
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(beanGenderContentEqualsJavaLangStringFemale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read bean.gender.contentEquals("2") ? @string/woman : ""
            femaleSexText = ((beanGenderContentEqualsJavaLangStringFemale) ? (tvSexValue.getResources().getString(R.string.woman)) : (""));
        }

        // The label is resolved as "1" → man string, "2" → woman string (through femaleSexText),
        // and "3" or null → "". femaleSexText stays null when gender is "1", but it is not used in
        // that case.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.gender.contentEquals("1") ? @string/man : (bean.gender.contentEquals("2") ? @string/woman : "")
                sexText = ((beanGenderContentEqualsJavaLangStringMale) ? (tvSexValue.getResources().getString(R.string.man)) : (femaleSexText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text views are filled by position: tvPreliminaryDiagnosisText shows the
            // from-hospital name, tvReceivingHospitalValue the to-hospital name, and
            // tvTurnoverTimeValue the occur time. A null value clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeValue, beanAgeComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMpdsName, beanMpdsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, beanPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreliminaryDiagnosisText, beanFromHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivingHospitalValue, beanToHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexValue, sexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTurnoverTimeValue, beanOccurTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.gender.contentEquals("2") false
        flag 3 (0x8L): bean.gender.contentEquals("2") true
        flag 4 (0x10L): bean.gender.contentEquals("1") false
        flag 5 (0x20L): bean.gender.contentEquals("1") true
    flag mapping end*/
}
