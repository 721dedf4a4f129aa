/*
 * Binds the time-record layout to a TimeRecordViewModel, where eight LiveData fields on the view
 * model feed time texts and the visibility of rows, tips and markers. A change to an observed
 * LiveData, a new view model or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the LiveData whose
 * bits are set, and pushes the results into the views. Reading a LiveData also registers it in a
 * numbered slot, and that slot number, passed back to onFieldChange, picks which dirty bit to set.
 * Some branches add higher bits during a pass, so that later reads such as the error flag, the
 * imprecise attack time and the minute-less attack time happen only when the mpds type or event
 * type makes them matter.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class FragmentTimeRecordBindingImpl extends FragmentTimeRecordBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 23 to 34 of the bindings
        // array, so mapBindings still collects them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice, 23);
        sViewsWithIds.put(2131296948, 24);
        sViewsWithIds.put(2131296931, 25);
        sViewsWithIds.put(2131296927, 26);
        sViewsWithIds.put(2131296929, 27);
        sViewsWithIds.put(R.id.tv_leave_scene_star, 28);
        sViewsWithIds.put(R.id.tv_leave_scene_text, 29);
        sViewsWithIds.put(2131296987, 30);
        sViewsWithIds.put(2131296947, 31);
        sViewsWithIds.put(R.id.iv_delete_pre_hospital_warning, 32);
        sViewsWithIds.put(2131296928, 33);
        sViewsWithIds.put(2131296950, 34);
    }
    /**
     * Views driven by expressions but kept only in this class; the number in each name is its slot
     * in the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree under root and returns an array of 35 slots, which the
     * private constructor casts to the expected view types.
     */
    public FragmentTimeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTimeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, 0 to 7, matching the cases in onFieldChange
        // and the first argument of every updateLiveDataRegistration call. The view arguments must
        // keep this order and these indexes, since a wrong index hands the superclass the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Each view this class binds has its tag cleared; the id-only views in slots 23 to 34 are
        // left untouched.
        this.llArriveHospitalErrorTip.setTag(null);
        this.llTimeRecord.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmbulanceOut.setTag(null);
        this.tvArriveHospital.setTag(null);
        this.tvArriveScene.setTag(null);
        this.tvCallTime.setTag(null);
        this.tvLeaveScene.setTag(null);
        this.tvMashed.setTag(null);
        this.tvMorbidityTime.setTag(null);
        this.tvPatientDead.setTag(null);
        this.tvPreHospitalWarning.setTag(null);
        this.tvStar.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // treats all bindings as dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidate bit, and every mask built from the low bits in
                // executeBindings includes it (0x6ff, 0x656, 0x602, 0x604, 0x609, 0x608, 0x620,
                // 0x680), so every section runs. Assigning instead of OR-ing drops other pending
                // bits, which that full pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings clears them. There are no included
        // bindings, so nothing else needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 45 are routed to setFragment and setVm, and 45 is the same id setVm notifies.
        // A value of the wrong type throws ClassCastException at the cast, and any other id
        // returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.quanora.vehicle.ui.event.childfragment.TimeRecordFragment) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.TimeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.event.childfragment.TimeRecordFragment Fragment) {
        // Stores the fragment only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mFragment.
        this.mFragment = Fragment;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.TimeRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 marks the view model itself as changed. Because every section mask includes
            // it, the next pass reads each LiveData again from the new view model and registers
            // the slots it reads against those objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n sets
        // dirty bit 1 << n: slot 0 sets 0x1, and so on up to slot 7, which sets 0x80. A true
        // result means the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeError1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMpdsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTimeInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeBean>) object, fieldId);
            case 3 :
                return onChangeVmEventType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAttackTimeNoMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAttackTimeNotPrecise((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsShowDeathTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeError1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTimeError1, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData; any other id is ignored and
        // returns false. The seven handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMpdsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeBean> VmTimeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventType(androidx.lifecycle.MutableLiveData<java.lang.String> VmEventType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttackTimeNoMin(androidx.lifecycle.MutableLiveData<java.lang.String> VmAttackTimeNoMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttackTimeNotPrecise(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAttackTimeNotPrecise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowDeathTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowDeathTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.TimeRecordViewModel vm = mVm;
        // Locals keep these defaults when their section is skipped; the view setters at the end
        // are gated by the same masks, so a default is only written where its section ran.
        int vmMpdsTypeUnboxed = 0;
        boolean vmMpdsTypeInt2 = false;
        boolean vmMpdsTypeInt3 = false;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeBean> vmTimeInfo = null;
        com.quanora.vehicle.bean.TimeBean vmTimeInfoGetValue = null;
        com.quanora.vehicle.bean.TimeBean.TimeInfo vmTimeInfoTimeInfo = null;
        java.lang.String vmTimeInfoTimeInfoDieTime = null;
        java.lang.String vmTimeInfoTimeInfoArriveSceneTime = null;
        java.lang.String vmTimeInfoTimeInfoPreCallTime = null;
        java.lang.String vmTimeInfoTimeInfoArriveHospitalTime = null;
        java.lang.String vmTimeInfoTimeInfoLeaveSceneTime = null;
        java.lang.String vmTimeInfoTimeInfoEmergencyCallTime = null;
        java.lang.String vmTimeInfoTimeInfoStartTime = null;
        java.lang.String vmTimeInfoTimeInfoAttackTime = null;
        boolean vmEventTypeEquals1 = false;
        int vmEventType1ViewVISIBLEViewGONE = 0;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        int vmIsShowDeathTimeViewVISIBLEViewGONE = 0;
        int vmIsShowDeathTimeViewVISIBLEViewINVISIBLE = 0;
        int vmTimeError1ViewVISIBLEViewGONE = 0;
        boolean vmAttackTimeNotPreciseInt1 = false;
        int vmMpdsTypeInt2ViewVISIBLEViewGONE = 0;
        java.lang.String vmAttackTimeNoMinGetValue = null;
        java.lang.String vmMorbidityTime = null;

        // 0x6ff covers the eight LiveData bits plus 0x200 and 0x400, so this block is skipped only
        // when none of them is set.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x656 groups everything the star and the morbidity-time text depend on, since both
            // need mpdsType.
            if ((dirtyFlags & 0x656L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMpdsType = null;
                if (vm != null) {
                    // read vm.mpdsType
                    vmMpdsType = vm.getMpdsType();
                }
                updateLiveDataRegistration(1, vmMpdsType);

                // safeUnbox turns a null view model, a null LiveData or a null value into 0, which
                // matches neither 2 nor 3.
                vmMpdsTypeUnboxed = ViewDataBinding.safeUnbox(vmMpdsType != null ? vmMpdsType.getValue() : null);
                vmMpdsTypeInt2 = vmMpdsTypeUnboxed == 2;
                // These derived bits steer later branches in this pass: 0x100000 or 0x80000 record
                // whether the type is 2 for the star, and 0x10000000 or 0x8000000 do the same for
                // the attack-time path. Later tests read 0x80000 and 0x10000000.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (vmMpdsTypeInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x656L) != 0) {
                    if (vmMpdsTypeInt2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // read vm.timeInfo
            if ((dirtyFlags & 0x604L) != 0) {
                if (vm != null) {
                    // read vm.timeInfo
                    vmTimeInfo = vm.getTimeInfo();
                }
                updateLiveDataRegistration(2, vmTimeInfo);

                // Each step of vm.timeInfo.getValue().getTime_info() is null-checked, so any null
                // leaves all seven time strings null and the text views are set to null.
                if (vmTimeInfo != null) {
                    // read vm.timeInfo.getValue()
                    vmTimeInfoGetValue = vmTimeInfo.getValue();
                }

                if (vmTimeInfoGetValue != null) {
                    // read vm.timeInfo.getValue().time_info
                    vmTimeInfoTimeInfo = vmTimeInfoGetValue.getTime_info();
                }

                if (vmTimeInfoTimeInfo != null) {
                    vmTimeInfoTimeInfoDieTime = vmTimeInfoTimeInfo.getDie_time();
                    vmTimeInfoTimeInfoArriveSceneTime = vmTimeInfoTimeInfo.getArrive_scene_time();
                    vmTimeInfoTimeInfoPreCallTime = vmTimeInfoTimeInfo.getPre_call_time();
                    vmTimeInfoTimeInfoArriveHospitalTime = vmTimeInfoTimeInfo.getArrive_hospital_time();
                    vmTimeInfoTimeInfoLeaveSceneTime = vmTimeInfoTimeInfo.getLeave_scene_time();
                    vmTimeInfoTimeInfoEmergencyCallTime = vmTimeInfoTimeInfo.getEmergency_call_time();
                    vmTimeInfoTimeInfoStartTime = vmTimeInfoTimeInfo.getStart_time();
                }
            }

            // read vm.eventType
            if ((dirtyFlags & 0x609L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEventType = null;
                java.lang.String vmEventType1 = null;
                if (vm != null) {
                    vmEventType = vm.getEventType();
                }
                updateLiveDataRegistration(3, vmEventType);

                if (vmEventType != null) {
                    // read vm.eventType.getValue()
                    vmEventType1 = vmEventType.getValue();
                }
                // A null value counts as not equal to "1".
                vmEventTypeEquals1 = vmEventType1 != null && vmEventType1.contentEquals("1");
                if ((dirtyFlags & 0x608L) != 0) {
                    // 0x1000 or 0x800 record the event-type result. The 0x40000 bit, set only for
                    // "1", is what lets the timeError1 read below run.
                    dirtyFlags |= vmEventTypeEquals1 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x609L) != 0) {
                    if (vmEventTypeEquals1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: value "2" with bit 0x8 set gives GONE for the five rows under mask
                // 0x608, and value "1" gives VISIBLE.
                vmEventType1ViewVISIBLEViewGONE = ((dirtyFlags & 0x608L) != 0 && !vmEventTypeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // read vm.notAllowModify
            long notAllowModifyFlags = dirtyFlags & 0x620L;
            if (notAllowModifyFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
                if (vm != null) {
                    vmNotAllowModify = vm.getNotAllowModify();
                }
                updateLiveDataRegistration(5, vmNotAllowModify);

                // A null view model, LiveData or value unboxes to false, which hides tvMashed;
                // only true shows it.
                boolean vmNotAllowModifyGetValue = ViewDataBinding.safeUnbox(vmNotAllowModify != null ? vmNotAllowModify.getValue() : null);
                if (notAllowModifyFlags != 0) {
                    dirtyFlags |= vmNotAllowModifyGetValue ? 0x400000L : 0x200000L;
                }
                vmNotAllowModifyViewVISIBLEViewGONE = (vmNotAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // read vm.isShowDeathTime
            long showDeathTimeFlags = dirtyFlags & 0x680L;
            if (showDeathTimeFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDeathTime = null;
                if (vm != null) {
                    vmIsShowDeathTime = vm.isShowDeathTime();
                }
                updateLiveDataRegistration(7, vmIsShowDeathTime);

                // Two results come from one flag: GONE removes a view from layout, while INVISIBLE
                // hides it but keeps its space. A true value makes both VISIBLE.
                boolean vmIsShowDeathTimeGetValue = ViewDataBinding.safeUnbox(vmIsShowDeathTime != null ? vmIsShowDeathTime.getValue() : null);
                if (showDeathTimeFlags != 0) {
                    if (vmIsShowDeathTimeGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                vmIsShowDeathTimeViewVISIBLEViewGONE = (vmIsShowDeathTimeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                vmIsShowDeathTimeViewVISIBLEViewINVISIBLE = (vmIsShowDeathTimeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }

        // read vm.timeError1
        long timeError1Flags = dirtyFlags & 0x40000L;
        // 0x40000 is set only by the event-type section when the type is "1", so timeError1 is
        // read, and slot 0 registered, only in that case.
        if (timeError1Flags != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTimeError1 = null;
            if (vm != null) {
                vmTimeError1 = vm.getTimeError1();
            }
            updateLiveDataRegistration(0, vmTimeError1);

            boolean vmTimeError1GetValue = ViewDataBinding.safeUnbox(vmTimeError1 != null ? vmTimeError1.getValue() : null);
            if (timeError1Flags != 0) {
                dirtyFlags |= vmTimeError1GetValue ? 0x1000000L : 0x800000L;
            }
            vmTimeError1ViewVISIBLEViewGONE = (vmTimeError1GetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // True only when the star path recorded a non-2 type (bit 0x80000) and the type is 3.
        // Example: type 3 gives true here, while type 2 gives false here and the star section sets
        // it to true.
        vmMpdsTypeInt3 = (dirtyFlags & 0x80000L) != 0 && vmMpdsTypeUnboxed == 3;

        // read vm.attackTimeNotPrecise
        if ((dirtyFlags & 0x10000000L) != 0) {
            // 0x10000000 is set only when mpdsType is 2, so attackTimeNotPrecise is read and slot
            // 6 registered only for that type. The flag is true when the value is 1, and a null
            // value unboxes to 0.
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAttackTimeNotPrecise = null;
            if (vm != null) {
                vmAttackTimeNotPrecise = vm.getAttackTimeNotPrecise();
            }
            updateLiveDataRegistration(6, vmAttackTimeNotPrecise);

            vmAttackTimeNotPreciseInt1 = ViewDataBinding.safeUnbox(vmAttackTimeNotPrecise != null ? vmAttackTimeNotPrecise.getValue() : null) == 1;
        }

        // the error tip is always hidden unless the event type is "1"
        if ((dirtyFlags & 0x609L) != 0) {
            if (!vmEventTypeEquals1) {
                vmTimeError1ViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        else {
            // When mask 0x609 is clear the value becomes 0, which is View.VISIBLE, but the setters
            // below use the same mask, so it is not applied.
            vmTimeError1ViewVISIBLEViewGONE = 0;
        }

        // the star is shown for mpds type 2 or 3
        long starFlags = dirtyFlags & 0x602L;
        // Example: type 2 gives VISIBLE through vmMpdsTypeInt2, type 3 gives VISIBLE through the
        // 0x80000 test above, and 0 from a null value gives GONE.
        if (starFlags != 0) {
            if (vmMpdsTypeInt2) {
                vmMpdsTypeInt3 = true;
            }
            if (starFlags != 0) {
                dirtyFlags |= vmMpdsTypeInt3 ? 0x4000L : 0x2000L;
            }
            vmMpdsTypeInt2ViewVISIBLEViewGONE = (vmMpdsTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // the minute-less attack time is used only for mpds type 2 with an imprecise attack time
        long morbidityFlags = dirtyFlags & 0x656L;
        if (morbidityFlags != 0) {
            if (!vmMpdsTypeInt2) {
                vmAttackTimeNotPreciseInt1 = false;
            }
            if (morbidityFlags != 0) {
                // 0x4000000 selects attackTimeNoMin and 0x2000000 selects the full attack_time
                // from timeInfo; exactly one of them is set on each pass through this block.
                if (vmAttackTimeNotPreciseInt1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            // Outside mask 0x656 the morbidity text is not written, so the flag only needs a
            // defined value.
            vmAttackTimeNotPreciseInt1 = false;
        }

        // read vm.timeInfo.getValue().time_info.attack_time
        if ((dirtyFlags & 0x2000000L) != 0) {
            // timeInfo is read again here because the timeInfo section above runs only under
            // 0x604, while this read can be reached when only mpdsType or attackTimeNotPrecise
            // changed.
            if (vm != null) {
                vmTimeInfo = vm.getTimeInfo();
            }
            updateLiveDataRegistration(2, vmTimeInfo);

            if (vmTimeInfo != null) {
                vmTimeInfoGetValue = vmTimeInfo.getValue();
            }
            if (vmTimeInfoGetValue != null) {
                vmTimeInfoTimeInfo = vmTimeInfoGetValue.getTime_info();
            }
            if (vmTimeInfoTimeInfo != null) {
                vmTimeInfoTimeInfoAttackTime = vmTimeInfoTimeInfo.getAttack_time();
            }
        }

        // read vm.attackTimeNoMin
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Reached only when the minute-less text is chosen, so slot 4 is registered only for
            // mpdsType 2 with attackTimeNotPrecise equal to 1.
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAttackTimeNoMin = null;
            if (vm != null) {
                vmAttackTimeNoMin = vm.getAttackTimeNoMin();
            }
            updateLiveDataRegistration(4, vmAttackTimeNoMin);

            if (vmAttackTimeNoMin != null) {
                // read vm.attackTimeNoMin.getValue()
                vmAttackTimeNoMinGetValue = vmAttackTimeNoMin.getValue();
            }
        }

        long morbidityTextFlags = dirtyFlags & 0x656L;
        if (morbidityTextFlags != 0) {
            // Example: mpdsType 2 with attackTimeNotPrecise 1 shows attackTimeNoMin, while
            // mpdsType 3, or 2 with any other precision value, shows attack_time.
            vmMorbidityTime = (vmAttackTimeNotPreciseInt1) ? (vmAttackTimeNoMinGetValue) : (vmTimeInfoTimeInfoAttackTime);
        }

        if ((dirtyFlags & 0x609L) != 0) {
            // The error tip and mboundView12 share one visibility value, refreshed whenever the
            // event type or timeError1 changes.
            this.llArriveHospitalErrorTip.setVisibility(vmTimeError1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmTimeError1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView10.setVisibility(vmEventType1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmEventType1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmEventType1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmEventType1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmEventType1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // mboundView15 and mboundView19 keep their space when hidden, while mboundView18 and
            // mboundView20 collapse.
            this.mboundView15.setVisibility(vmIsShowDeathTimeViewVISIBLEViewINVISIBLE);
            this.mboundView18.setVisibility(vmIsShowDeathTimeViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(vmIsShowDeathTimeViewVISIBLEViewINVISIBLE);
            this.mboundView20.setVisibility(vmIsShowDeathTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The seven texts are refreshed together whenever timeInfo, the view model or a full
            // invalidate marks them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmbulanceOut, vmTimeInfoTimeInfoStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveHospital, vmTimeInfoTimeInfoArriveHospitalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveScene, vmTimeInfoTimeInfoArriveSceneTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTime, vmTimeInfoTimeInfoEmergencyCallTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveScene, vmTimeInfoTimeInfoLeaveSceneTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientDead, vmTimeInfoTimeInfoDieTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreHospitalWarning, vmTimeInfoTimeInfoPreCallTime);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
        if (morbidityTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMorbidityTime, vmMorbidityTime);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.tvStar.setVisibility(vmMpdsTypeInt2ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x400
     * before any binding pass. Bits 0x1 to 0x80 mirror LiveData slots 0 to 7, 0x200 the view model
     * and 0x400 a full invalidate; higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
