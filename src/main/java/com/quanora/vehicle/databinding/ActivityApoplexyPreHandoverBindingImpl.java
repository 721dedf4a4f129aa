/*
 * Binds a screen's views to an ApoplexyPreHandoverViewModel, turning its thirteen LiveData values
 * into view text and visibility. Construction maps the view tree into a 130-slot array, keeps the
 * slots that carry expressions in fields, and ends with invalidateAll. mDirtyFlags holds one bit
 * per LiveData (0x1 to 0x1000), 0x2000 for a new view model and 0x4000 for a full refresh. setVm,
 * invalidateAll and the change handlers only set bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the same lock, re-reads only the affected LiveData, maps "1"/"2"
 * status strings to visibility and text, and flushes the included title binding last.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

/**
 * Extends the abstract binding, whose constructor receives the views from the id-only slots and
 * from a few expression slots. This class keeps the other expression-bound views as fields and
 * holds all of the update logic.
 */
public class ActivityApoplexyPreHandoverBindingImpl extends ActivityApoplexyPreHandoverBinding  {

    /**
     * Describes the single included layout. Under the view in slot 0 there is one include of
     * common_title, and its binding is stored in slot 62, so the constructor can cast that slot to
     * CommonTitleBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 63 to 129. mapBindings
     * places each such view at its slot, and the constructor hands those slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 130 has to match the count passed to mapBindings in the public constructor and
        // must exceed 129, the highest slot put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(130);
        // Index 0 is the slot of the root LinearLayout that contains the include. The three
        // parallel arrays each hold one entry and pair the include tag name, its target slot 62
        // and the layout to inflate.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {62},
            new int[] {R.layout.common_title});
        // Entries are keyed by resource id, so an id put twice would keep only its last slot.
        // Every id below is distinct and maps to its own slot.
        sViewsWithIds = new SparseIntArray();
        // tv_name takes slot 63, the first slot after the include at 62, and reaches the
        // superclass as a TextView.
        sViewsWithIds.put(R.id.tv_name, 63);
        sViewsWithIds.put(R.id.tv_sex, 64);
        sViewsWithIds.put(R.id.tv_age, 65);
        sViewsWithIds.put(R.id.tv_car_number, 66);
        sViewsWithIds.put(R.id.tv_disease_place, 67);
        sViewsWithIds.put(R.id.tv_happen_time, 68);
        sViewsWithIds.put(R.id.tv_delivery_time, 69);
        sViewsWithIds.put(R.id.tv_turn_over_hospital, 70);
        sViewsWithIds.put(R.id.tv_pre_diagnosis, 71);
        // Slot 72 is one of the RecyclerView slots, together with 111, 113, 114, 117 and 118. The
        // superclass call casts these to RecyclerView, while the other id slots become TextView,
        // ImageView or RelativeLayout there.
        sViewsWithIds.put(R.id.rv_pre_diagnosis, 72);
        sViewsWithIds.put(R.id.tv_m, 73);
        sViewsWithIds.put(R.id.tv_illness_weight, 74);
        sViewsWithIds.put(R.id.tv_before_ambulance, 75);
        sViewsWithIds.put(R.id.tv_temperature_before, 76);
        sViewsWithIds.put(R.id.tv_temperature_unit_before, 77);
        sViewsWithIds.put(R.id.tv_breathing_rate_before, 78);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before, 79);
        sViewsWithIds.put(R.id.tv_pulse_before, 80);
        sViewsWithIds.put(R.id.tv_pulse_unit_before, 81);
        sViewsWithIds.put(R.id.tv_blood_pressure_before, 82);
        sViewsWithIds.put(R.id.tv_heart_before, 83);
        sViewsWithIds.put(R.id.tv_heart_unit_before, 84);
        sViewsWithIds.put(R.id.tv_blood_oxy, 85);
        sViewsWithIds.put(R.id.tv_blood_oxy_before, 86);
        sViewsWithIds.put(R.id.tv_during_transportation, 87);
        sViewsWithIds.put(R.id.tv_temperature_before2, 88);
        sViewsWithIds.put(R.id.tv_temperature_unit_before2, 89);
        sViewsWithIds.put(R.id.tv_breathing_rate_before2, 90);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before2, 91);
        sViewsWithIds.put(R.id.tv_pulse_before2, 92);
        sViewsWithIds.put(R.id.tv_pulse_unit_before2, 93);
        sViewsWithIds.put(R.id.tv_blood_pressure_before2, 94);
        sViewsWithIds.put(R.id.tv_heart_before2, 95);
        sViewsWithIds.put(R.id.tv_heart_unit_before2, 96);
        sViewsWithIds.put(R.id.tv_blood_oxy2, 97);
        sViewsWithIds.put(R.id.tv_blood_oxy_before2, 98);
        sViewsWithIds.put(R.id.tv_handover_point, 99);
        sViewsWithIds.put(R.id.tv_temperature_before3, 100);
        sViewsWithIds.put(R.id.tv_temperature_unit_before3, 101);
        sViewsWithIds.put(R.id.tv_breathing_rate_before3, 102);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before3, 103);
        sViewsWithIds.put(R.id.tv_pulse_before3, 104);
        sViewsWithIds.put(R.id.tv_pulse_unit_before3, 105);
        sViewsWithIds.put(R.id.tv_blood_pressure_before3, 106);
        sViewsWithIds.put(R.id.tv_heart_before3, 107);
        sViewsWithIds.put(R.id.tv_heart_unit_before3, 108);
        sViewsWithIds.put(R.id.tv_blood_oxy3, 109);
        sViewsWithIds.put(R.id.tv_blood_oxy_before3, 110);
        sViewsWithIds.put(R.id.rv_mpds_result, 111);
        sViewsWithIds.put(R.id.tv_mpds, 112);
        sViewsWithIds.put(R.id.rv_ecg_mon, 113);
        sViewsWithIds.put(R.id.rv_ecg_pic, 114);
        sViewsWithIds.put(R.id.tv_ecg, 115);
        sViewsWithIds.put(R.id.tv_ecg_monitoring, 116);
        sViewsWithIds.put(R.id.rv_ecg_monitoring_pic, 117);
        sViewsWithIds.put(R.id.rv_therapeutic, 118);
        sViewsWithIds.put(R.id.tv_crystal_1, 119);
        sViewsWithIds.put(R.id.tv_crystal_2, 120);
        sViewsWithIds.put(R.id.tv_colloid_1, 121);
        sViewsWithIds.put(R.id.tv_colloid_2, 122);
        sViewsWithIds.put(R.id.rl_remark, 123);
        sViewsWithIds.put(R.id.iv_vocal_remark_icon, 124);
        sViewsWithIds.put(R.id.tv_sign, 125);
        sViewsWithIds.put(R.id.iv_vocal_remark_clear, 126);
        sViewsWithIds.put(R.id.iv_improve_info, 127);
        sViewsWithIds.put(R.id.tv_improve_info, 128);
        // Slot 129 is the last one. With the include at 62, this leaves slots 0 to 61 for views
        // found through their binding tags.
        sViewsWithIds.put(R.id.rv_improve_info, 129);
    }
    // views
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    /**
     * Holds the root LinearLayout from slot 0. The name mboundView0 belongs to the included title
     * binding from slot 62, so keep the two apart when editing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows the patient name taken from the information bean, written in the 0x6040 section of
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only when hasVitalSigns1 equals "1". It is hidden otherwise, including when the bean
     * or that field is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Does the opposite of mboundView10: it is visible unless hasVitalSigns1 equals "1".
     * mboundView14, mboundView19 and mboundView22 follow the same rule.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows respiratoryRate1 from the bean, next to the temperature1 text in mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Takes its text from the bloodPressure1 LiveData but its visibility from the bean's
     * measurementUnavailable1, so text and visibility can change in different passes.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slots 18, 31, 44, 49, 51 and 61 have no field here because the superclass constructor
     * receives them, which is why the numbering skips them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows genderValue, which comes from its own LiveData rather than from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Starts the second measurement group. mboundView23 to mboundView35 mirror group one, using
     * hasVitalSigns2, measurementUnavailable2 and bloodPressure2.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shows ageValue from its own LiveData, under bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Starts the third group. mboundView36 to mboundView47 follow hasVitalSigns3 and
     * measurementUnavailable3, and mboundView43 takes bloodPressure3 as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Shows the car code from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    /**
     * Shows the ECG status text, either the not_done string or the placeholder string. It is
     * hidden when ecgStatus is "1".
     */
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * Shows patientAddress, which comes from its own LiveData and not from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the monitoring status text, either not_have or the placeholder string. It is hidden
     * when monitoringStatus is "1".
     */
    @NonNull
    private final android.widget.TextView mboundView50;
    /**
     * mboundView52 and mboundView54 share the lensStatus visibility, and mboundView56 and
     * mboundView58 share the gelStatus visibility. Their TextViews 53, 55, 57 and 59 receive
     * jing1, jing2, jiao1 and jiao2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.RelativeLayout mboundView54;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.RelativeLayout mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.RelativeLayout mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    /**
     * Shows attackTime from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A plain View that is shown or hidden together with rlBottom, driven by notAllowModify.
     */
    @NonNull
    private final android.view.View mboundView60;
    /**
     * Shows arriveHospitalTime from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows arriveHospitalName from the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows injuryLevel from its own LiveData, under bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Used when a layout is inflated. mapBindings walks root once and fills a 130-element array
     * using the two static tables, and the private constructor then reads views out of that array
     * by slot.
     */
    public ActivityApoplexyPreHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflated tree. Slot numbers must stay in step with sIncludes, sViewsWithIds
     * and the layout's binding tags, because each cast assumes the view type found at that slot.
     */
    private ActivityApoplexyPreHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 13 is the number of local observable ids and matches the ids 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange. Observing another LiveData needs a new id
        // and a larger count.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[124]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (androidx.recyclerview.widget.RecyclerView) bindings[111]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[70]
            );
        // Slot 62 holds the binding object of the include rather than a view, so it is cast to
        // CommonTitleBinding. setContainedBinding registers it as a child of this binding.
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[62];
        setContainedBinding(this.mboundView0);
        // Each bound view's tag is cleared once the view is captured, because the tag served only
        // to let mapBindings locate its slot. The same pattern repeats for every field below.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.RelativeLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.RelativeLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.RelativeLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.RelativeLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.view.View) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The superclass fields that this class also drives get their tags cleared the same way:
        // rlBottom, the three blood pressure unit views, tvEcgMon and tvEcgPic.
        this.rlBottom.setTag(null);
        this.tvBloodPressureUnitBefore.setTag(null);
        this.tvBloodPressureUnitBefore2.setTag(null);
        this.tvBloodPressureUnitBefore3.setTag(null);
        this.tvEcgMon.setTag(null);
        this.tvEcgPic.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every field is assigned. It sets the full-refresh bit and schedules the
        // first executeBindings, which fills every view; until then the views show their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included title.
     */
    @Override
    public void invalidateAll() {
        // Uses plain assignment rather than OR, so it drops any bits already set and replaces the
        // starting value of -1L. This is harmless because 0x4000 is part of every mask tested in
        // executeBindings, so every section runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The include keeps its own flags, so it is invalidated separately so that all of its own
        // expressions rebind as well.
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it directly, so several invalidations
        // before the next pass lead to one update.
        requestRebind();
    }

    /**
     * Reports pending work when a bit is still set here or when the include reports pending work.
     * The lock guards only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 45 is recognised, and it is routed to setVm. Any other id leaves the
     * binding untouched and returns false. A value of another type under id 45 fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts a null view model. The next pass then finds no LiveData, unregisters the old
     * observers, writes null texts and computes every visibility from false.
     */
    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel Vm) {
        // The field is written outside the lock. executeBindings copies it once into a local, so
        // each pass uses a single view model throughout.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2000 is part of every per-LiveData mask, from 0x6001 to 0x7000. A new view model
            // therefore makes the next pass re-read and re-observe all thirteen LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of this binding itself about id 45, separately from the view update
        // that requestRebind schedules.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Hands the owner to the include as well, so both bindings observe their LiveData against the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id that was passed to
     * updateLiveDataRegistration, and each case sets bit 1 << localFieldId. For example, a new
     * bean in information arrives as id 6 and sets 0x40. Returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBloodPressure1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmJing2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBloodPressure2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmInjuryLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAgeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmInformation((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean>) object, fieldId);
            case 7 :
                return onChangeVmJing1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmBloodPressure3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPatientAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmJiao1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmGenderValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmJiao2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 12 is not one this binding registered, so nothing is marked and no
        // rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the value-change event, marks bit 0x1. The passed LiveData itself is not
     * read, because executeBindings fetches the current value again.
     */
    private boolean onChangeVmBloodPressure1(androidx.lifecycle.MutableLiveData<java.lang.String> VmBloodPressure1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is for jing2, which only feeds the text of mboundView55.
     */
    private boolean onChangeVmJing2(androidx.lifecycle.MutableLiveData<java.lang.String> VmJing2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is for bloodPressure2, the text of mboundView30.
     */
    private boolean onChangeVmBloodPressure2(androidx.lifecycle.MutableLiveData<java.lang.String> VmBloodPressure2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is for notAllowModify, which toggles mboundView60 and rlBottom together.
     */
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is for injuryLevel, the text of mboundView9.
     */
    private boolean onChangeVmInjuryLevel(androidx.lifecycle.MutableLiveData<java.lang.String> VmInjuryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is for ageValue, the text of mboundView3.
     */
    private boolean onChangeVmAgeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the whole bean. One change recomputes every bean-derived text and
     * visibility, because the bean's own fields are not observed one by one.
     */
    private boolean onChangeVmInformation(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> VmInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is for jing1, the text of mboundView53.
     */
    private boolean onChangeVmJing1(androidx.lifecycle.MutableLiveData<java.lang.String> VmJing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is for bloodPressure3, the text of mboundView43.
     */
    private boolean onChangeVmBloodPressure3(androidx.lifecycle.MutableLiveData<java.lang.String> VmBloodPressure3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is for patientAddress, the text of mboundView5.
     */
    private boolean onChangeVmPatientAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmPatientAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is for jiao1, the text of mboundView57.
     */
    private boolean onChangeVmJiao1(androidx.lifecycle.MutableLiveData<java.lang.String> VmJiao1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is for genderValue, the text of mboundView2.
     */
    private boolean onChangeVmGenderValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmGenderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is for jiao2, the text of mboundView59.
     */
    private boolean onChangeVmJiao2(androidx.lifecycle.MutableLiveData<java.lang.String> VmJiao2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every section below is gated by a mask that combines one field bit with 0x2000 and 0x4000. A
     * pass therefore touches only the views whose source changed, unless the model was replaced or
     * everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. If it is null, every local below keeps its null, false or zero start value,
        // so texts are cleared and each visibility is computed from false.
        com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel vm = mVm;
        // Every compute section and its matching write section use the same mask. A section that
        // does not run therefore never writes its unset default into a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBloodPressure1 = null;
        java.lang.String vmBloodPressure1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJing2 = null;
        java.lang.String vmJing2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBloodPressure2 = null;
        java.lang.String vmBloodPressure2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        java.lang.Boolean vmNotAllowModifyGetValue = null;
        boolean safeUnboxVmNotAllowModifyGetValue = false;
        int vmNotAllowModifyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInjuryLevel = null;
        java.lang.String vmInjuryLevelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAgeValue = null;
        java.lang.String vmAgeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = null;
        com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = null;
        java.lang.String vmInformationTemperature1 = null;
        java.lang.String vmInformationTemperature2 = null;
        java.lang.String vmInformationTemperature3 = null;
        java.lang.String vmInformationRespiratoryRate1 = null;
        java.lang.String vmInformationRespiratoryRate2 = null;
        java.lang.String vmInformationRespiratoryRate3 = null;
        java.lang.String vmInformationPulseRate1 = null;
        java.lang.String vmInformationPulseRate2 = null;
        java.lang.String vmInformationPulseRate3 = null;
        java.lang.String vmInformationHeartRate1 = null;
        java.lang.String vmInformationHeartRate2 = null;
        java.lang.String vmInformationHeartRate3 = null;
        java.lang.String vmInformationOxygenSaturation1 = null;
        java.lang.String vmInformationOxygenSaturation2 = null;
        java.lang.String vmInformationOxygenSaturation3 = null;
        java.lang.String vmInformationMeasurementUnavailable1 = null;
        java.lang.String vmInformationMeasurementUnavailable2 = null;
        java.lang.String vmInformationMeasurementUnavailable3 = null;
        java.lang.String vmInformationHasVitalSigns1 = null;
        java.lang.String vmInformationHasVitalSigns2 = null;
        java.lang.String vmInformationHasVitalSigns3 = null;
        java.lang.String vmInformationLensStatus = null;
        java.lang.String vmInformationGelStatus = null;
        java.lang.String vmInformationMonitoringStatus = null;
        java.lang.String vmInformationEcgStatus = null;
        java.lang.String vmInformationPatientName = null;
        java.lang.String vmInformationCarCode = null;
        java.lang.String vmInformationAttackTime = null;
        java.lang.String vmInformationArriveHospitalTime = null;
        java.lang.String vmInformationArriveHospitalName = null;
        boolean vmInformationLensStatus1 = false;
        boolean vmInformationMeasurementUnavailable3Int1 = false;
        boolean vmInformationMeasurementUnavailable2Int1 = false;
        boolean vmInformationGelStatus1 = false;
        boolean vmInformationHasVitalSigns3Int1 = false;
        boolean vmInformationMonitoringStatusInt2 = false;
        boolean vmInformationMonitoringStatusInt1 = false;
        boolean vmInformationMeasurementUnavailable1Int1 = false;
        boolean vmInformationEcgStatusInt2 = false;
        boolean vmInformationEcgStatusInt1 = false;
        boolean vmInformationHasVitalSigns2Int1 = false;
        boolean vmInformationHasVitalSigns1Int1 = false;
        int vmInformationLensStatusViewVISIBLEViewGONE = 0;
        int vmInformationMeasurementUnavailable3ViewVISIBLEViewGONE = 0;
        int vmInformationMeasurementUnavailable3ViewGONEViewVISIBLE = 0;
        int vmInformationMeasurementUnavailable2ViewVISIBLEViewGONE = 0;
        int vmInformationMeasurementUnavailable2ViewGONEViewVISIBLE = 0;
        int vmInformationGelStatusViewVISIBLEViewGONE = 0;
        int vmInformationHasVitalSigns3ViewGONEViewVISIBLE = 0;
        int vmInformationHasVitalSigns3ViewVISIBLEViewGONE = 0;
        java.lang.String vmInformationMonitoringStatusNotHavePlaceholder = null;
        int vmInformationMonitoringStatusViewGONEViewVISIBLE = 0;
        int vmInformationMonitoringStatusViewVISIBLEViewGONE = 0;
        int vmInformationMeasurementUnavailable1ViewVISIBLEViewGONE = 0;
        int vmInformationMeasurementUnavailable1ViewGONEViewVISIBLE = 0;
        java.lang.String vmInformationEcgStatusNotDonePlaceholder = null;
        int vmInformationEcgStatusViewVISIBLEViewGONE = 0;
        int vmInformationEcgStatusViewGONEViewVISIBLE = 0;
        int vmInformationHasVitalSigns2ViewVISIBLEViewGONE = 0;
        int vmInformationHasVitalSigns2ViewGONEViewVISIBLE = 0;
        int vmInformationHasVitalSigns1ViewVISIBLEViewGONE = 0;
        int vmInformationHasVitalSigns1ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJing1 = null;
        java.lang.String vmJing1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBloodPressure3 = null;
        java.lang.String vmBloodPressure3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPatientAddress = null;
        java.lang.String vmPatientAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJiao1 = null;
        java.lang.String vmJiao1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGenderValue = null;
        java.lang.String vmGenderValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJiao2 = null;
        java.lang.String vmJiao2GetValue = null;

        // 0x7fff covers bits 0 to 14, meaning all thirteen field bits plus 0x2000 and 0x4000. With
        // none of them set, no LiveData is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is 0x4000 | 0x2000 | 0x1, so bloodPressure1 is re-read when it changed, when
            // a new view model arrived, or on a full refresh.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (vm != null) {
                        // read vm.bloodPressure1
                        vmBloodPressure1 = vm.getBloodPressure1();
                    }
                    // Re-registers slot 0 against the current LiveData, so after a view model swap
                    // the old one no longer triggers this binding. A null argument leaves slot 0
                    // without an observer.
                    updateLiveDataRegistration(0, vmBloodPressure1);


                    // getValue returns null while no value has been set, and the text view then
                    // receives null.
                    if (vmBloodPressure1 != null) {
                        // read vm.bloodPressure1.getValue()
                        vmBloodPressure1GetValue = vmBloodPressure1.getValue();
                    }
            }
            // Follows the same read-and-observe pattern for jing2, under mask 0x6002 and slot 1.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (vm != null) {
                        // read vm.jing2
                        vmJing2 = vm.getJing2();
                    }
                    updateLiveDataRegistration(1, vmJing2);


                    if (vmJing2 != null) {
                        // read vm.jing2.getValue()
                        vmJing2GetValue = vmJing2.getValue();
                    }
            }
            // Handles bloodPressure2 under mask 0x6004 and slot 2.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (vm != null) {
                        // read vm.bloodPressure2
                        vmBloodPressure2 = vm.getBloodPressure2();
                    }
                    updateLiveDataRegistration(2, vmBloodPressure2);


                    if (vmBloodPressure2 != null) {
                        // read vm.bloodPressure2.getValue()
                        vmBloodPressure2GetValue = vmBloodPressure2.getValue();
                    }
            }
            // Handles notAllowModify under mask 0x6008 and slot 3; its Boolean is turned into one
            // visibility value.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(3, vmNotAllowModify);


                    // ViewDataBinding.safeUnbox below turns a null Boolean into false. An unset
                    // notAllowModify therefore leaves mboundView60 and rlBottom VISIBLE, and only
                    // true hides them.
                    if (vmNotAllowModify != null) {
                        // read vm.notAllowModify.getValue()
                        vmNotAllowModifyGetValue = vmNotAllowModify.getValue();
                    }


                    // read safeUnbox(vm.notAllowModify.getValue())
                    safeUnboxVmNotAllowModifyGetValue = ViewDataBinding.safeUnbox(vmNotAllowModifyGetValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(safeUnboxVmNotAllowModifyGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.notAllowModify.getValue() ? View.GONE : View.VISIBLE
                    vmNotAllowModifyViewGONEViewVISIBLE = ((safeUnboxVmNotAllowModifyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Handles injuryLevel under mask 0x6010 and slot 4.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (vm != null) {
                        // read vm.injuryLevel
                        vmInjuryLevel = vm.getInjuryLevel();
                    }
                    updateLiveDataRegistration(4, vmInjuryLevel);


                    if (vmInjuryLevel != null) {
                        // read vm.injuryLevel.getValue()
                        vmInjuryLevelGetValue = vmInjuryLevel.getValue();
                    }
            }
            // Handles ageValue under mask 0x6020 and slot 5.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (vm != null) {
                        // read vm.ageValue
                        vmAgeValue = vm.getAgeValue();
                    }
                    updateLiveDataRegistration(5, vmAgeValue);


                    if (vmAgeValue != null) {
                        // read vm.ageValue.getValue()
                        vmAgeValueGetValue = vmAgeValue.getValue();
                    }
            }
            // Handles information under mask 0x6040 and slot 6. The bean's strings are copied into
            // locals here and then turned into visibility and text values.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (vm != null) {
                        // read vm.information
                        vmInformation = vm.getInformation();
                    }
                    updateLiveDataRegistration(6, vmInformation);


                    if (vmInformation != null) {
                        // read vm.information.getValue()
                        vmInformationGetValue = vmInformation.getValue();
                    }


                    // With a null bean every string stays null and every comparison below yields
                    // false. mboundView10, mboundView23 and mboundView36 are then hidden and their
                    // counterparts shown, and both status views show the placeholder text.
                    if (vmInformationGetValue != null) {
                        vmInformationTemperature3 = vmInformationGetValue.getTemperature3();
                        vmInformationOxygenSaturation3 = vmInformationGetValue.getOxygenSaturation3();
                        vmInformationLensStatus = vmInformationGetValue.getLensStatus();
                        vmInformationMeasurementUnavailable3 = vmInformationGetValue.getMeasurementUnavailable3();
                        vmInformationPulseRate1 = vmInformationGetValue.getPulseRate1();
                        vmInformationRespiratoryRate3 = vmInformationGetValue.getRespiratoryRate3();
                        vmInformationMeasurementUnavailable2 = vmInformationGetValue.getMeasurementUnavailable2();
                        vmInformationHeartRate3 = vmInformationGetValue.getHeartRate3();
                        vmInformationGelStatus = vmInformationGetValue.getGelStatus();
                        vmInformationArriveHospitalTime = vmInformationGetValue.getArriveHospitalTime();
                        vmInformationHasVitalSigns3 = vmInformationGetValue.getHasVitalSigns3();
                        vmInformationPatientName = vmInformationGetValue.getPatientName();
                        vmInformationTemperature1 = vmInformationGetValue.getTemperature1();
                        vmInformationAttackTime = vmInformationGetValue.getAttackTime();
                        vmInformationMonitoringStatus = vmInformationGetValue.getMonitoringStatus();
                        vmInformationHeartRate2 = vmInformationGetValue.getHeartRate2();
                        vmInformationMeasurementUnavailable1 = vmInformationGetValue.getMeasurementUnavailable1();
                        vmInformationEcgStatus = vmInformationGetValue.getEcgStatus();
                        vmInformationPulseRate3 = vmInformationGetValue.getPulseRate3();
                        vmInformationHeartRate1 = vmInformationGetValue.getHeartRate1();
                        vmInformationHasVitalSigns2 = vmInformationGetValue.getHasVitalSigns2();
                        vmInformationRespiratoryRate1 = vmInformationGetValue.getRespiratoryRate1();
                        vmInformationTemperature2 = vmInformationGetValue.getTemperature2();
                        vmInformationOxygenSaturation2 = vmInformationGetValue.getOxygenSaturation2();
                        vmInformationArriveHospitalName = vmInformationGetValue.getArriveHospitalName();
                        vmInformationPulseRate2 = vmInformationGetValue.getPulseRate2();
                        vmInformationCarCode = vmInformationGetValue.getCarCode();
                        vmInformationHasVitalSigns1 = vmInformationGetValue.getHasVitalSigns1();
                        vmInformationOxygenSaturation1 = vmInformationGetValue.getOxygenSaturation1();
                        vmInformationRespiratoryRate2 = vmInformationGetValue.getRespiratoryRate2();
                    }


                    // read vm.information.getValue().lensStatus.contentEquals("1")
                    vmInformationLensStatus1 = ((vmInformationLensStatus) != null) ? (vmInformationLensStatus).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationLensStatus1) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read vm.information.getValue().measurementUnavailable3.contentEquals("1")
                    vmInformationMeasurementUnavailable3Int1 = ((vmInformationMeasurementUnavailable3) != null) ? (vmInformationMeasurementUnavailable3).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationMeasurementUnavailable3Int1) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read vm.information.getValue().measurementUnavailable2.contentEquals("1")
                    vmInformationMeasurementUnavailable2Int1 = ((vmInformationMeasurementUnavailable2) != null) ? (vmInformationMeasurementUnavailable2).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationMeasurementUnavailable2Int1) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read vm.information.getValue().gelStatus.contentEquals("1")
                    vmInformationGelStatus1 = ((vmInformationGelStatus) != null) ? (vmInformationGelStatus).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationGelStatus1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.information.getValue().hasVitalSigns3.contentEquals("1")
                    vmInformationHasVitalSigns3Int1 = ((vmInformationHasVitalSigns3) != null) ? (vmInformationHasVitalSigns3).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationHasVitalSigns3Int1) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read vm.information.getValue().monitoringStatus.contentEquals("2")
                    vmInformationMonitoringStatusInt2 = ((vmInformationMonitoringStatus) != null) ? (vmInformationMonitoringStatus).contentEquals("2") : false;
                    // read vm.information.getValue().monitoringStatus.contentEquals("1")
                    vmInformationMonitoringStatusInt1 = ((vmInformationMonitoringStatus) != null) ? (vmInformationMonitoringStatus).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationMonitoringStatusInt2) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationMonitoringStatusInt1) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read vm.information.getValue().measurementUnavailable1.contentEquals("1")
                    vmInformationMeasurementUnavailable1Int1 = ((vmInformationMeasurementUnavailable1) != null) ? (vmInformationMeasurementUnavailable1).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationMeasurementUnavailable1Int1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read vm.information.getValue().ecgStatus.contentEquals("2")
                    vmInformationEcgStatusInt2 = ((vmInformationEcgStatus) != null) ? (vmInformationEcgStatus).contentEquals("2") : false;
                    // read vm.information.getValue().ecgStatus.contentEquals("1")
                    vmInformationEcgStatusInt1 = ((vmInformationEcgStatus) != null) ? (vmInformationEcgStatus).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationEcgStatusInt2) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationEcgStatusInt1) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read vm.information.getValue().hasVitalSigns2.contentEquals("1")
                    vmInformationHasVitalSigns2Int1 = ((vmInformationHasVitalSigns2) != null) ? (vmInformationHasVitalSigns2).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationHasVitalSigns2Int1) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read vm.information.getValue().hasVitalSigns1.contentEquals("1")
                    vmInformationHasVitalSigns1Int1 = ((vmInformationHasVitalSigns1) != null) ? (vmInformationHasVitalSigns1).contentEquals("1") : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmInformationHasVitalSigns1Int1) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // Each status is compared with contentEquals, so only the exact string "1" (or
                    // "2" where tested) counts, and "01", " 1" or null count as false. Each result
                    // feeds a pair of opposite visibilities. For example, measurementUnavailable1
                    // = "1" makes mboundView16 VISIBLE and hides mboundView17 and
                    // tvBloodPressureUnitBefore; any other value reverses this.
                    vmInformationLensStatusViewVISIBLEViewGONE = ((vmInformationLensStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationMeasurementUnavailable3ViewVISIBLEViewGONE = ((vmInformationMeasurementUnavailable3Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationMeasurementUnavailable3ViewGONEViewVISIBLE = ((vmInformationMeasurementUnavailable3Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmInformationMeasurementUnavailable2ViewVISIBLEViewGONE = ((vmInformationMeasurementUnavailable2Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationMeasurementUnavailable2ViewGONEViewVISIBLE = ((vmInformationMeasurementUnavailable2Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // gelStatus "1" shows mboundView56 and mboundView58, while lensStatus above
                    // does the same for mboundView52 and mboundView54. Any other value hides both
                    // pairs.
                    vmInformationGelStatusViewVISIBLEViewGONE = ((vmInformationGelStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // hasVitalSigns3 "1" shows mboundView36 and hides mboundView37, mboundView40
                    // and mboundView45; otherwise the reverse.
                    vmInformationHasVitalSigns3ViewGONEViewVISIBLE = ((vmInformationHasVitalSigns3Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmInformationHasVitalSigns3ViewVISIBLEViewGONE = ((vmInformationHasVitalSigns3Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.information.getValue().monitoringStatus.contentEquals("2") ? @string/not_have : @string/placeholder
                    vmInformationMonitoringStatusNotHavePlaceholder = ((vmInformationMonitoringStatusInt2) ? (mboundView50.getResources().getString(R.string.not_have)) : (mboundView50.getResources().getString(R.string.placeholder)));
                    // monitoringStatus has three outcomes. "1" hides mboundView50 and shows
                    // tvEcgMon. "2" hides tvEcgMon and shows mboundView50 with the not_have
                    // string. Any other value, null included, hides tvEcgMon and shows
                    // mboundView50 with the placeholder string, which is looked up through
                    // mboundView50's resources.
                    vmInformationMonitoringStatusViewGONEViewVISIBLE = ((vmInformationMonitoringStatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmInformationMonitoringStatusViewVISIBLEViewGONE = ((vmInformationMonitoringStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationMeasurementUnavailable1ViewVISIBLEViewGONE = ((vmInformationMeasurementUnavailable1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationMeasurementUnavailable1ViewGONEViewVISIBLE = ((vmInformationMeasurementUnavailable1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.information.getValue().ecgStatus.contentEquals("2") ? @string/not_done : @string/placeholder
                    vmInformationEcgStatusNotDonePlaceholder = ((vmInformationEcgStatusInt2) ? (mboundView48.getResources().getString(R.string.not_done)) : (mboundView48.getResources().getString(R.string.placeholder)));
                    // ecgStatus follows the same three-way rule with tvEcgPic and mboundView48.
                    // "1" shows tvEcgPic and hides mboundView48, "2" shows mboundView48 with
                    // not_done, and any other value shows it with the placeholder.
                    vmInformationEcgStatusViewVISIBLEViewGONE = ((vmInformationEcgStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationEcgStatusViewGONEViewVISIBLE = ((vmInformationEcgStatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // hasVitalSigns2 "1" shows mboundView23 and hides mboundView24, 27, 32 and 35;
                    // otherwise the reverse.
                    vmInformationHasVitalSigns2ViewVISIBLEViewGONE = ((vmInformationHasVitalSigns2Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationHasVitalSigns2ViewGONEViewVISIBLE = ((vmInformationHasVitalSigns2Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // hasVitalSigns1 "1" shows mboundView10 and hides mboundView11, 14, 19 and 22;
                    // otherwise the reverse.
                    vmInformationHasVitalSigns1ViewVISIBLEViewGONE = ((vmInformationHasVitalSigns1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmInformationHasVitalSigns1ViewGONEViewVISIBLE = ((vmInformationHasVitalSigns1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Handles jing1 under mask 0x6080 and slot 7.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (vm != null) {
                        // read vm.jing1
                        vmJing1 = vm.getJing1();
                    }
                    updateLiveDataRegistration(7, vmJing1);


                    if (vmJing1 != null) {
                        // read vm.jing1.getValue()
                        vmJing1GetValue = vmJing1.getValue();
                    }
            }
            // Handles bloodPressure3 under mask 0x6100 and slot 8.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (vm != null) {
                        // read vm.bloodPressure3
                        vmBloodPressure3 = vm.getBloodPressure3();
                    }
                    updateLiveDataRegistration(8, vmBloodPressure3);


                    if (vmBloodPressure3 != null) {
                        // read vm.bloodPressure3.getValue()
                        vmBloodPressure3GetValue = vmBloodPressure3.getValue();
                    }
            }
            // Handles patientAddress under mask 0x6200 and slot 9.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (vm != null) {
                        // read vm.patientAddress
                        vmPatientAddress = vm.getPatientAddress();
                    }
                    updateLiveDataRegistration(9, vmPatientAddress);


                    if (vmPatientAddress != null) {
                        // read vm.patientAddress.getValue()
                        vmPatientAddressGetValue = vmPatientAddress.getValue();
                    }
            }
            // Handles jiao1 under mask 0x6400 and slot 10.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (vm != null) {
                        // read vm.jiao1
                        vmJiao1 = vm.getJiao1();
                    }
                    updateLiveDataRegistration(10, vmJiao1);


                    if (vmJiao1 != null) {
                        // read vm.jiao1.getValue()
                        vmJiao1GetValue = vmJiao1.getValue();
                    }
            }
            // Handles genderValue under mask 0x6800 and slot 11.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (vm != null) {
                        // read vm.genderValue
                        vmGenderValue = vm.getGenderValue();
                    }
                    updateLiveDataRegistration(11, vmGenderValue);


                    if (vmGenderValue != null) {
                        // read vm.genderValue.getValue()
                        vmGenderValueGetValue = vmGenderValue.getValue();
                    }
            }
            // Handles jiao2 under slot 12. Its mask 0x7000 is 0x4000 | 0x2000 | 0x1000; it looks
            // different only because its own bit adds into the same hex digit.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (vm != null) {
                        // read vm.jiao2
                        vmJiao2 = vm.getJiao2();
                    }
                    updateLiveDataRegistration(12, vmJiao2);


                    if (vmJiao2 != null) {
                        // read vm.jiao2.getValue()
                        vmJiao2GetValue = vmJiao2.getValue();
                    }
            }
        }
        // Tests 0x4000 alone. The title values are constants, so they are applied on full
        // invalidation only and not when the view model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
                // Passes false to the include's save-button flag; the include decides what that
                // flag changes.
                this.mboundView0.setIsSaveBtn(false);
                // The title text is resolved from the resources of the root view.
                this.mboundView0.setTitle(getRoot().getResources().getString(R.string.pre_hospital_handover));
        }
        // Writes every bean-derived value at once. These views change only when the bean, the view
        // model or the whole binding is invalidated, not when the separate LiveData change.
        if ((dirtyFlags & 0x6040L) != 0) {
            // A null patient name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmInformationPatientName);
            this.mboundView10.setVisibility(vmInformationHasVitalSigns1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(vmInformationHasVitalSigns1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmInformationTemperature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmInformationRespiratoryRate1);
            this.mboundView14.setVisibility(vmInformationHasVitalSigns1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmInformationPulseRate1);
            // mboundView16 and mboundView17 form a pair, and exactly one of them is visible in
            // group one.
            this.mboundView16.setVisibility(vmInformationMeasurementUnavailable1ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(vmInformationMeasurementUnavailable1ViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(vmInformationHasVitalSigns1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmInformationHeartRate1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmInformationOxygenSaturation1);
            this.mboundView22.setVisibility(vmInformationHasVitalSigns1ViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(vmInformationHasVitalSigns2ViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(vmInformationHasVitalSigns2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmInformationTemperature2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmInformationRespiratoryRate2);
            this.mboundView27.setVisibility(vmInformationHasVitalSigns2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmInformationPulseRate2);
            this.mboundView29.setVisibility(vmInformationMeasurementUnavailable2ViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(vmInformationMeasurementUnavailable2ViewGONEViewVISIBLE);
            this.mboundView32.setVisibility(vmInformationHasVitalSigns2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmInformationHeartRate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmInformationOxygenSaturation2);
            this.mboundView35.setVisibility(vmInformationHasVitalSigns2ViewGONEViewVISIBLE);
            this.mboundView36.setVisibility(vmInformationHasVitalSigns3ViewVISIBLEViewGONE);
            this.mboundView37.setVisibility(vmInformationHasVitalSigns3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmInformationTemperature3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, vmInformationRespiratoryRate3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInformationCarCode);
            this.mboundView40.setVisibility(vmInformationHasVitalSigns3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, vmInformationPulseRate3);
            this.mboundView42.setVisibility(vmInformationMeasurementUnavailable3ViewVISIBLEViewGONE);
            this.mboundView43.setVisibility(vmInformationMeasurementUnavailable3ViewGONEViewVISIBLE);
            this.mboundView45.setVisibility(vmInformationHasVitalSigns3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, vmInformationHeartRate3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmInformationOxygenSaturation3);
            // Both the text and the visibility of mboundView48 come from ecgStatus. When ecgStatus
            // is "1" the view is hidden, so the placeholder it still receives is not seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, vmInformationEcgStatusNotDonePlaceholder);
            this.mboundView48.setVisibility(vmInformationEcgStatusViewGONEViewVISIBLE);
            // mboundView50 works the same way with monitoringStatus: it is hidden for "1" and
            // otherwise shows not_have or the placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, vmInformationMonitoringStatusNotHavePlaceholder);
            this.mboundView50.setVisibility(vmInformationMonitoringStatusViewGONEViewVISIBLE);
            // Both lens containers share one value, so they always appear and disappear together.
            this.mboundView52.setVisibility(vmInformationLensStatusViewVISIBLEViewGONE);
            this.mboundView54.setVisibility(vmInformationLensStatusViewVISIBLEViewGONE);
            this.mboundView56.setVisibility(vmInformationGelStatusViewVISIBLEViewGONE);
            this.mboundView58.setVisibility(vmInformationGelStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInformationAttackTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmInformationArriveHospitalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmInformationArriveHospitalName);
            // The unit views from the superclass follow the measurementUnavailable rule of their
            // group and are hidden only when the value is exactly "1".
            this.tvBloodPressureUnitBefore.setVisibility(vmInformationMeasurementUnavailable1ViewGONEViewVISIBLE);
            this.tvBloodPressureUnitBefore2.setVisibility(vmInformationMeasurementUnavailable2ViewGONEViewVISIBLE);
            this.tvBloodPressureUnitBefore3.setVisibility(vmInformationMeasurementUnavailable3ViewGONEViewVISIBLE);
            // tvEcgMon and tvEcgPic are visible only for status "1".
            this.tvEcgMon.setVisibility(vmInformationMonitoringStatusViewVISIBLEViewGONE);
            this.tvEcgPic.setVisibility(vmInformationEcgStatusViewVISIBLEViewGONE);
        }
        // Only the text of mboundView17 comes from bloodPressure1, and its visibility is set in
        // the bean section. It can therefore be hidden while its text still updates.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmBloodPressure1GetValue);
        }
        // Writes the gender text, which does not depend on the bean.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGenderValueGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAgeValueGetValue);
        }
        // mboundView30 takes its text from bloodPressure2 and its visibility from
        // measurementUnavailable2.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmBloodPressure2GetValue);
        }
        // mboundView43 takes its text from bloodPressure3 and its visibility from
        // measurementUnavailable3.
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, vmBloodPressure3GetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPatientAddressGetValue);
        }
        // jing1, jing2, jiao1 and jiao2 go into the TextViews inside the containers that
        // lensStatus and gelStatus show or hide.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, vmJing1GetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, vmJing2GetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, vmJiao1GetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, vmJiao2GetValue);
        }
        // One computed value drives both views, so they appear and disappear together: true hides
        // them, while false or null shows them.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView60.setVisibility(vmNotAllowModifyViewGONEViewVISIBLE);
            this.rlBottom.setVisibility(vmNotAllowModifyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmInjuryLevelGetValue);
        }
        // Runs the include's pending bindings last, after its title and flag were set above, so
        // those values reach its views in this same pass.
        executeBindingsOn(mboundView0);
    }
}
