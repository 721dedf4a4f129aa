/*
 * Binds one event-list item. executeBindings reads the current EventListBean and turns its strings
 * and dispatch result into text, visibility and a background for the item's views. setBean and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, and it writes to views only when bit 0x1
 * (bean changed) or bit 0x2 (full refresh) is present. Empty strings are swapped for a placeholder
 * string resource, while null strings reach the views as null. A dispatch_result of 0 shows one
 * group of layouts and hides another; any other value does the reverse.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanora.vehicle.R;

public class ItemEventListBindingImpl extends ItemEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout IDs of views with no binding expressions to slots 12 to 26 of the
        // 27-slot array built by mapBindings. Slots 0 to 11 hold the root card and the eleven
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_second_all, 12);
        sViewsWithIds.put(R.id.rl_create_time, 13);
        sViewsWithIds.put(R.id.tv_is_no_patient, 14);
        sViewsWithIds.put(R.id.tv_ambulance_1, 15);
        sViewsWithIds.put(R.id.tv_ambulance, 16);
        sViewsWithIds.put(R.id.tv_hint_dot_2, 17);
        sViewsWithIds.put(R.id.iv_hint_hospital, 18);
        sViewsWithIds.put(R.id.tv_arrive_hospital_text, 19);
        sViewsWithIds.put(R.id.tv_hint_dot_1, 20);
        sViewsWithIds.put(R.id.tv_empty_reason, 21);
        sViewsWithIds.put(R.id.tv_hint_dot_5, 22);
        sViewsWithIds.put(R.id.tv_accept_hospital, 23);
        sViewsWithIds.put(R.id.tv_hint_dot_7, 24);
        sViewsWithIds.put(R.id.tv_doctor_name, 25);
        sViewsWithIds.put(R.id.rcv_event_list_patient, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * This layout gets the same visibility value as mboundView3 in executeBindings, so the two are
     * shown only when dispatch_result is 0.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Shown only when dispatch_result is non-zero, the opposite of mboundView3 and mboundView7.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 27-slot array, which the private constructor then unpacks
     * into fields.
     */
    public ItemEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each index picks
        // the view mapBindings put in that slot. A local field count of 0 means no observable
        // fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after lookup on each view this class writes to, starting with the root
        // card.
        this.card.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAcceptHospitalValue.setTag(null);
        this.tvAmbulanceText.setTag(null);
        this.tvArriveHospitalTime.setTag(null);
        this.tvCallState.setTag(null);
        this.tvCreateTimeText.setTag(null);
        this.tvDoctorNameText.setTag(null);
        this.tvEmptyReasonText.setTag(null);
        this.tvNurseNameText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings finds them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 alone is enough, because every
                // block in executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so any non-zero value counts as pending, including before
        // the first bind.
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
        // 10 is the bean variable id, the same one setBean notifies. Any other id returns false so
        // the caller knows the value was not taken, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.EventListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.EventListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The lock pairs with the one in executeBindings,
            // so the bit is not lost while flags are being taken.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 10 changed, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step. A setBean that arrives during the pass
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.EventListBean bean = mBean;
        java.lang.String beanState_text = null;
        boolean beanState_textIsEmpty = false;
        boolean beanDoctor_nameIsEmpty = false;
        java.lang.String beanDoctor_name = null;
        int beanDispatch_result = 0;
        boolean beanDispatch_resultEquals0 = false;
        boolean beanNurse_nameIsEmpty = false;
        java.lang.String beanNurse_name = null;
        boolean beanDispatch_result_descIsEmpty = false;
        java.lang.String beanDispatch_result_desc = null;
        boolean beanArrive_hospital_timeIsEmpty = false;
        java.lang.String beanArrive_hospital_time = null;
        boolean beanHospital_nameIsEmpty = false;
        java.lang.String beanHospital_name = null;
        java.lang.String beanAdd_time = null;
        boolean beanCar_codeIsEmpty = false;
        java.lang.String beanCar_code = null;
        int tvCallStateVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView9Visibility = 0;
        Drawable tvAmbulanceTextBackground = null;
        java.lang.String doctorNameText = null;
        java.lang.String nurseNameText = null;
        java.lang.String emptyReasonText = null;
        java.lang.String arriveHospitalTimeText = null;
        java.lang.String hospitalNameText = null;
        java.lang.String carCodeText = null;

        // Runs for a new bean (0x1) or a full refresh (0x2). With a null bean every string stays
        // null and dispatch_result stays 0, so mboundView3 and mboundView7 are shown and
        // mboundView9 is hidden. tvCallState is shown with null text, and tvAmbulanceText gets the
        // bg_0385e6_radius1 background.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.state_text
                    beanState_text = bean.getState_text();
                    // read bean.doctor_name
                    beanDoctor_name = bean.getDoctor_name();
                    // read bean.dispatch_result
                    beanDispatch_result = bean.getDispatch_result();
                    // read bean.nurse_name
                    beanNurse_name = bean.getNurse_name();
                    // read bean.dispatch_result_desc
                    beanDispatch_result_desc = bean.getDispatch_result_desc();
                    // read bean.arrive_hospital_time
                    beanArrive_hospital_time = bean.getArrive_hospital_time();
                    // read bean.hospital_name
                    beanHospital_name = bean.getHospital_name();
                    // read bean.add_time
                    beanAdd_time = bean.getAdd_time();
                    // read bean.car_code
                    beanCar_code = bean.getCar_code();
                }

            // Only the empty string counts as empty. A null state_text leaves the flag false, so
            // tvCallState stays visible.
            if(beanState_text != null) {
                // read bean.state_text.contentEquals("")
                beanState_textIsEmpty = beanState_text.contentEquals("");
            }
            // These bits go only into the local copy, one per outcome of each empty check, and are
            // not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanState_textIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if(beanDoctor_name != null) {
                // read bean.doctor_name.contentEquals("")
                beanDoctor_nameIsEmpty = beanDoctor_name.contentEquals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDoctor_nameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read bean.dispatch_result == 0
            beanDispatch_resultEquals0 = (beanDispatch_result) == (0);
            // A dispatch_result of 0 sets 0x20 and 0x8000; any other value sets 0x10 and 0x4000.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDispatch_resultEquals0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if(beanNurse_name != null) {
                // read bean.nurse_name.contentEquals("")
                beanNurse_nameIsEmpty = beanNurse_name.contentEquals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanNurse_nameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(beanDispatch_result_desc != null) {
                // read bean.dispatch_result_desc.contentEquals("")
                beanDispatch_result_descIsEmpty = beanDispatch_result_desc.contentEquals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDispatch_result_descIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(beanArrive_hospital_time != null) {
                // read bean.arrive_hospital_time.contentEquals("")
                beanArrive_hospital_timeIsEmpty = beanArrive_hospital_time.contentEquals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanArrive_hospital_timeIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(beanHospital_name != null) {
                // read bean.hospital_name.contentEquals("")
                beanHospital_nameIsEmpty = beanHospital_name.contentEquals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHospital_nameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if(beanCar_code != null) {
                // read bean.car_code.contentEquals("")
                beanCar_codeIsEmpty = beanCar_code.contentEquals("");
            }
            // The car code sets two bits because its emptiness decides both the background and the
            // text of tvAmbulanceText.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCar_codeIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read bean.state_text.contentEquals("") ? View.GONE : View.VISIBLE
            tvCallStateVisibility = ((beanState_textIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read bean.dispatch_result == 0 ? View.GONE : View.VISIBLE
            mboundView9Visibility = ((beanDispatch_resultEquals0) ? (View.GONE) : (View.VISIBLE));
            // read bean.dispatch_result == 0 ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((beanDispatch_resultEquals0) ? (View.VISIBLE) : (View.GONE));
            // read bean.car_code.contentEquals("") ? @drawable/bg_white_radius30 : @drawable/bg_0385e6_radius1
            tvAmbulanceTextBackground = ((beanCar_codeIsEmpty) ? (AppCompatResources.getDrawable(tvAmbulanceText.getContext(), R.drawable.bg_white_radius30)) : (AppCompatResources.getDrawable(tvAmbulanceText.getContext(), R.drawable.bg_0385e6_radius1)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // empty values are shown as the placeholder text
                emptyReasonText = ((beanDispatch_result_descIsEmpty) ? (tvEmptyReasonText.getResources().getString(R.string.placeholder)) : (beanDispatch_result_desc));
                // For example, a nurse_name of "" shows R.string.placeholder, while a null
                // nurse_name is passed on as null and the view shows no text.
                nurseNameText = ((beanNurse_nameIsEmpty) ? (tvNurseNameText.getResources().getString(R.string.placeholder)) : (beanNurse_name));
                doctorNameText = ((beanDoctor_nameIsEmpty) ? (tvDoctorNameText.getResources().getString(R.string.placeholder)) : (beanDoctor_name));
                hospitalNameText = ((beanHospital_nameIsEmpty) ? (tvAcceptHospitalValue.getResources().getString(R.string.placeholder)) : (beanHospital_name));
                arriveHospitalTimeText = ((beanArrive_hospital_timeIsEmpty) ? (tvArriveHospitalTime.getResources().getString(R.string.placeholder)) : (beanArrive_hospital_time));
                // An empty car code gets the placeholder text on the bg_white_radius30 background,
                // both chosen by the same check.
                carCodeText = ((beanCar_codeIsEmpty) ? (tvAmbulanceText.getResources().getString(R.string.placeholder)) : (beanCar_code));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            // mboundView7 reuses mboundView3's visibility, so the two always show or hide
            // together.
            this.mboundView7.setVisibility(mboundView3Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptHospitalValue, hospitalNameText);
            // The background and the text of tvAmbulanceText both follow from the one car_code
            // empty check.
            ViewBindingAdapter.setBackground(this.tvAmbulanceText, tvAmbulanceTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmbulanceText, carCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveHospitalTime, arriveHospitalTimeText);
            // state_text is set as it is, with no placeholder. An empty value hides the view
            // through tvCallStateVisibility instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallState, beanState_text);
            this.tvCallState.setVisibility(tvCallStateVisibility);
            // add_time reaches the view with no empty check, so an empty or null time shows no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTimeText, beanAdd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorNameText, doctorNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyReasonText, emptyReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNurseNameText, nurseNameText);
        }
    }
}
