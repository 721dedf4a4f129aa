/*
 * Fills a call-record row from a CallListBean. Names, hospital, times and ambulance number go into
 * text views. video_call chooses a yes, no or "--" label and sets the visibility of three
 * RelativeLayouts, and whether the ambulance number is empty chooses its background drawable.
 * setBean sets dirty bit 0x2 and invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, then writes every bound view whenever either bit is set. setAdapter only
 * stores the adapter, because no expression here reads it.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemCallRecordBindingImpl extends ItemCallRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions get slots 12 to 22; slots 0 to 11 hold the root and the views
        // with bound values.
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.rl_create_time, 13);
        sViewsWithIds.put(R.id.tv_patient_num, 14);
        sViewsWithIds.put(R.id.tv_record_call_state, 15);
        sViewsWithIds.put(R.id.tv_ambulance, 16);
        sViewsWithIds.put(R.id.tv_doctor_name, 17);
        sViewsWithIds.put(R.id.tv_nurse_name, 18);
        sViewsWithIds.put(R.id.tv_call_hospital, 19);
        sViewsWithIds.put(R.id.tv_is_video_hospital, 20);
        sViewsWithIds.put(R.id.tv_start_video_time, 21);
        sViewsWithIds.put(R.id.tv_end_video_time, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ItemCallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 23 slots covers indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemCallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast into the superclass fields by index, for example slot 13 becomes
        // rlCreateTime and slot 12 becomes top.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Unnamed views are kept in private fields; slots 2, 8 and 10 get their visibility from
        // video_call.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmbulanceText.setTag(null);
        this.tvCallHospitalValue.setTag(null);
        this.tvCreateTimeText.setTag(null);
        this.tvDoctorNameText.setTag(null);
        this.tvEndVideoTimeValue.setTag(null);
        this.tvIsVideoHospitalValue.setTag(null);
        this.tvNurseNameText.setTag(null);
        this.tvTvStartVideoTimeValue.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Runs a first full pass so a row with no bean still shows defined values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is covered by the 0x6 mask in
                // executeBindings.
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
        // Id 8 is the adapter and id 10 is the bean; any other id returns false.
        if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.main.adapter.CallRecordAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.CallListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.quanora.vehicle.ui.main.adapter.CallRecordAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.CallListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks only the bean as dirty, then schedules a rebind rather than binding at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setBean that arrives mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNurse_name = null;
        java.lang.String beanVideo_start_time = null;
        java.lang.String beanCx_ambulance_no = null;
        int beanVideo_call = 0;
        com.quanora.vehicle.bean.CallListBean bean = mBean;
        java.lang.String beanVideo_end_time = null;
        boolean beanVideo_call_1 = false;
        boolean beanVideo_call_0 = false;
        java.lang.String beanOccur_time = null;
        java.lang.String beanHospital_name = null;
        java.lang.String beanDoctor_name = null;
        boolean beanCx_ambulance_noEmpty = false;
        int beanVideo_call_1ViewVISIBLEViewGONE = 0;
        Drawable beanCx_ambulance_noEmptyBgWhiteRadius30Bg0385e6Radius1 = null;
        java.lang.String beanVideo_call_0StringNoDash = null;

        // Mask 0x6 tests the bean bit 0x2 together with the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example of a null bean: every string stays null and video_call stays 0, so the
                // containers are gone, the label reads the R.string.no text, and the ambulance
                // field gets bg_0385e6_radius1.
                if (bean != null) {
                    // read bean.nurse_name
                    beanNurse_name = bean.getNurse_name();
                    // read bean.video_start_time
                    beanVideo_start_time = bean.getVideo_start_time();
                    // read bean.cx_ambulance_no
                    beanCx_ambulance_no = bean.getCx_ambulance_no();
                    // read bean.video_call
                    beanVideo_call = bean.getVideo_call();
                    // read bean.occur_time
                    beanOccur_time = bean.getOccur_time();
                    // read bean.hospital_name
                    beanHospital_name = bean.getHospital_name();
                    // read bean.video_end_time
                    beanVideo_end_time = bean.getVideo_end_time();
                    // read bean.doctor_name
                    beanDoctor_name = bean.getDoctor_name();
                }


                // Only an empty string counts as empty; a null ambulance number takes the
                // non-empty background.
                if (beanCx_ambulance_no != null) {
                    // read bean.cx_ambulance_no.empty
                    beanCx_ambulance_noEmpty = beanCx_ambulance_no.contentEquals("");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanCx_ambulance_noEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read bean.video_call == 1
                beanVideo_call_1 = (beanVideo_call) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanVideo_call_1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.cx_ambulance_no.empty ? @drawable/bg_white_radius30 : @drawable/bg_0385e6_radius1
                beanCx_ambulance_noEmptyBgWhiteRadius30Bg0385e6Radius1 = ((beanCx_ambulance_noEmpty) ? (AppCompatResources.getDrawable(tvAmbulanceText.getContext(), R.drawable.bg_white_radius30)) : (AppCompatResources.getDrawable(tvAmbulanceText.getContext(), R.drawable.bg_0385e6_radius1)));
                // read bean.video_call == 1 ? View.VISIBLE : View.GONE
                beanVideo_call_1ViewVISIBLEViewGONE = ((beanVideo_call_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20 is added above only when video_call is not 1, so the no-or-dash label is worked
        // out only when the yes label will not be used.
        if ((dirtyFlags & 0x20L) != 0) {

                // read bean.video_call == 0
                beanVideo_call_0 = (beanVideo_call) == (0);
            if((dirtyFlags & 0x20L) != 0) {
                if(beanVideo_call_0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read bean.video_call == 0 ? tvIsVideoHospitalValue.getResources().getString(R.string.no) : "--"
                beanVideo_call_0StringNoDash = ((beanVideo_call_0) ? (tvIsVideoHospitalValue.getResources().getString(R.string.no)) : ("--"));
        }
        java.lang.String beanVideo_call_1StringYesBeanVideo_call_0StringNoDash = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.video_call == 1 ? tvIsVideoHospitalValue.getResources().getString(R.string.yes) : (bean.video_call == 0 ? tvIsVideoHospitalValue.getResources().getString(R.string.no) : "--")
                beanVideo_call_1StringYesBeanVideo_call_0StringNoDash = ((beanVideo_call_1) ? (tvIsVideoHospitalValue.getResources().getString(R.string.yes)) : (beanVideo_call_0StringNoDash));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every bound view is written in one block whenever the bean or a full invalidation is
            // dirty.
            this.mboundView10.setVisibility(beanVideo_call_1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(beanVideo_call_1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(beanVideo_call_1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAmbulanceText, beanCx_ambulance_noEmptyBgWhiteRadius30Bg0385e6Radius1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmbulanceText, beanCx_ambulance_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallHospitalValue, beanHospital_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTimeText, beanOccur_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorNameText, beanDoctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndVideoTimeValue, beanVideo_end_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsVideoHospitalValue, beanVideo_call_1StringYesBeanVideo_call_0StringNoDash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNurseNameText, beanNurse_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvStartVideoTimeValue, beanVideo_start_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
