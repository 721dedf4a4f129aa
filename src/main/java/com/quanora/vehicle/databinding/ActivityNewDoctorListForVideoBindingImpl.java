/*
 * Concrete binding for the doctor-list layout that keeps the views in step with six LiveData
 * fields of NewDoctorListForVideoViewModel. The constructor finds every view through mapBindings
 * and hands them to the parent. setVm, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected LiveData values, turns them into checked states, visibilities, colours and
 * backgrounds, and applies them. The included title binding is invalidated, given a lifecycle
 * owner and executed together with this one.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityNewDoctorListForVideoBindingImpl extends ActivityNewDoctorListForVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 31 slots cover every view the layout mapping returns; slot 0 is the root, which includes
    // common_title into slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {11},
        new int[] {R.layout.common_title});
    // Views that have an id land in slots 12 to 30; slots 1 to 10 hold the views that carry bound
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 12);
    sViewsWithIds.put(R.id.ll_duty_state, 13);
    sViewsWithIds.put(R.id.tv_duty_state, 14);
    sViewsWithIds.put(R.id.iv_wen, 15);
    sViewsWithIds.put(R.id.et_search, 16);
    sViewsWithIds.put(R.id.ll_department_first_aid_group, 17);
    sViewsWithIds.put(R.id.rv_select_doctor, 18);
    sViewsWithIds.put(R.id.rv_select_team, 19);
    sViewsWithIds.put(R.id.rv_selected_doctors, 20);
    sViewsWithIds.put(R.id.ll_check_hos, 21);
    sViewsWithIds.put(R.id.iv_emer_calling, 22);
    sViewsWithIds.put(R.id.ll_item_outer, 23);
    sViewsWithIds.put(R.id.tv_item_outer, 24);
    sViewsWithIds.put(R.id.ll_check_warn, 25);
    sViewsWithIds.put(R.id.rl_start_consultation_all, 26);
    sViewsWithIds.put(R.id.rl_start_consultation, 27);
    sViewsWithIds.put(R.id.tv_start_consultation, 28);
    sViewsWithIds.put(R.id.iv_doctor, 29);
    sViewsWithIds.put(R.id.tv_num, 30);
  }
  // views without an id of their own
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Checkbox in slot 10 whose checked state follows vm.checkWarn.
   */
  @NonNull
  private final android.widget.CheckBox mboundView10;
  /**
   * Slots 3 and 4 are two scroll containers switched by tabType: slot 3 is visible only when
   * tabType is 0, and slot 4 only when it is 1.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView3;
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView4;

  /**
   * mapBindings walks the inflated tree once and fills the 31-slot array by the tables above
   * before the private constructor sorts it out.
   */
  public ActivityNewDoctorListForVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  /**
   * The 7 local field slots match the ids 0 to 6 used by updateLiveDataRegistration and
   * onFieldChange.
   */
  private ActivityNewDoctorListForVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[11]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used to find these views during mapping, so the views carry no leftover tag
    // value.
    this.cbEmer.setTag(null);
    this.cbItemOuter.setTag(null);
    // Registers the header as a child binding, so its changes and lifecycle are tied to this
    // binding.
    setContainedBinding(this.consultationHeader);
    this.llInitiateGuidance.setTag(null);
    this.llInvitedDoctors.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.CheckBox) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvChooseDoctor.setTag(null);
    this.tvConsultationInformation.setTag(null);
    this.viewBg.setTag(null);
    // Marks the root so later lookups of a binding for this view return this instance.
    setRootTag(root);
    // Forces a first full pass, so every bound view gets a value even before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: bit 8 (0x100) is part of every mask in
        // executeBindings, so all branches run, including the one-time setIsSaveBtn.
        mDirtyFlags = 0x100L;
    }
    // The header has its own dirty flags and must be invalidated too, or its bindings would stay
    // stale.
    consultationHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the same lock that writers use; the nested header counts as
    // pending too.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (consultationHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the id setVm reports through notifyPropertyChanged; any other id returns false so the
    // caller learns this layout has no such variable.
    if (45 == variableId) {
      setVm((com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 7 (0x80) is included in every field mask, so a new view model makes the next pass re-read
   * and re-register all six LiveData fields from it.
   */
  public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  /**
   * Passed on to the header so LiveData it observes also follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    consultationHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration time; returning true asks for a rebind, and
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTabType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmOnDuty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeConsultationHeader((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
      case 4 :
        return onChangeVmCheckWarn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeVmShowInvitedDoctors((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeVmCheckHos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with BR._all, so only that id marks the field dirty; bit 0 is tabType,
   * and the handlers below use bits 1 to 6 in slot order.
   */
  private boolean onChangeVmTabType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTabType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmOnDuty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnDuty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 (0x8) is the header; no mask in executeBindings reads it, so it triggers a rebind
   * without changing any view here.
   */
  private boolean onChangeConsultationHeader(com.quanora.vehicle.databinding.CommonTitleBinding ConsultationHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCheckWarn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckWarn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmShowInvitedDoctors(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowInvitedDoctors, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCheckHos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckHos, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a change that arrives while views are
    // updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowInvitedDoctors = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTabType = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnDuty = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckHos = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
    boolean vmOnDutyGetValue = false;
    boolean vmCheckHosGetValue = false;
    boolean vmCheckWarnGetValue = false;
    int vmShowInvitedDoctorsGetValueViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckWarn = null;
    int vmTabTypeInt0ViewVISIBLEViewGONE = 0;
    int vmTabTypeInt1ViewVISIBLEViewGONE = 0;
    int vmTabTypeGetValue = 0;
    boolean vmTabTypeInt1 = false;
    android.graphics.drawable.Drawable tvChooseDoctorBackground = null;
    int showInvitedDoctorsViewGoneViewVISIBLE = 0;
    boolean vmShowInvitedDoctorsGetValue = false;
    int tvChooseDoctorTextColor = 0;
    boolean vmTabTypeInt0 = false;
    int tvConsultationInformationTextColor = 0;
    android.graphics.drawable.Drawable tvConsultationInformationBackground = null;
    // Read once so the whole pass uses one view model even if setVm runs meanwhile.
    com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel vm = mVm;

    // 0x1f7 is every field bit except the header's bit 3, plus the vm and full-rebind bits;
    // without any of them no LiveData is read.
    if ((dirtyFlags & 0x1f7L) != 0) {


        // 0x181 is tabType bit 0, vm bit 7 and full bit 8; the same pattern, the field's own bit
        // plus 0x180, repeats for each field below.
        if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.tabType
                    vmTabType = vm.getTabType();
                }
            // Observes the current LiveData instance in slot 0; when vm is null, passing null
            // drops the observer on the previous instance.
            updateLiveDataRegistration(0, vmTabType);


                // safeUnbox turns a null value into 0, so a missing view model or unset tabType
                // behaves like tab 0.
                if (vmTabType != null) {
                    // read vm.tabType.getValue()
                    vmTabTypeGetValue = ViewDataBinding.safeUnbox(vmTabType.getValue());
                }


                // read vmTabType.getValue() == 0
                vmTabTypeInt0 = (vmTabTypeGetValue) == (0);
                // read vmTabType.getValue() == 1
                vmTabTypeInt1 = (vmTabTypeGetValue) == (1);
            // These high bits are set only in the local copy and record which side of each tabType
            // conditional was taken.
            if((dirtyFlags & 0x181L) != 0) {
                if(vmTabTypeInt0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(vmTabTypeInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read vmTabType.getValue() == 0 ? @color/color33 : @color/color66
                tvChooseDoctorTextColor = ((vmTabTypeInt0) ? (getColorFromResource(tvChooseDoctor, R.color.color33)) : (getColorFromResource(tvChooseDoctor, R.color.color66)));
                // read vmTabType.getValue() == 0 ? View.VISIBLE : View.GONE
                vmTabTypeInt0ViewVISIBLEViewGONE = ((vmTabTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmTabType.getValue() == 0 ? @drawable/bg_line_bottom_default : @drawable/bg_white
                tvChooseDoctorBackground = ((vmTabTypeInt0) ? (AppCompatResources.getDrawable(tvChooseDoctor.getContext(), R.drawable.bg_line_bottom_default)) : (AppCompatResources.getDrawable(tvChooseDoctor.getContext(), R.drawable.bg_white)));
                // read vmTabType.getValue() == 1 ? @color/color33 : @color/color66
                tvConsultationInformationTextColor = ((vmTabTypeInt1) ? (getColorFromResource(tvConsultationInformation, R.color.color33)) : (getColorFromResource(tvConsultationInformation, R.color.color66)));
                // read vmTabType.getValue() == 1 ? @drawable/bg_line_bottom_default : @drawable/bg_white
                tvConsultationInformationBackground = ((vmTabTypeInt1) ? (AppCompatResources.getDrawable(tvConsultationInformation.getContext(), R.drawable.bg_line_bottom_default)) : (AppCompatResources.getDrawable(tvConsultationInformation.getContext(), R.drawable.bg_white)));
                // read vmTabType.getValue() == 1 ? View.VISIBLE : View.GONE
                vmTabTypeInt1ViewVISIBLEViewGONE = ((vmTabTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // The title is passed on as is, so a null LiveData or value gives the header a null title.
        if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            updateLiveDataRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }


        // A missing or null onDuty unboxes to false, which unchecks cbItemOuter.
        if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.onDuty
                    vmOnDuty = vm.getOnDuty();
                }
            updateLiveDataRegistration(2, vmOnDuty);


                if (vmOnDuty != null) {
                    // read vm.onDuty.getValue()
                    vmOnDutyGetValue = ViewDataBinding.safeUnbox(vmOnDuty.getValue());
                }
        }


        // Same pattern for checkWarn with bit 4 (0x10); null unboxes to false.
        if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.checkWarn
                    vmCheckWarn = vm.getCheckWarn();
                }
            updateLiveDataRegistration(4, vmCheckWarn);


                if (vmCheckWarn != null) {
                    // read vm.checkWarn.getValue()
                    vmCheckWarnGetValue = ViewDataBinding.safeUnbox(vmCheckWarn.getValue());
                }
        }


        // showInvitedDoctors drives two opposite visibilities: true shows llInitiateGuidance and
        // viewBg and hides llInvitedDoctors, while false or null does the reverse.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (vm != null) {
                    // read vm.showInvitedDoctors
                    vmShowInvitedDoctors = vm.getShowInvitedDoctors();
                }
            updateLiveDataRegistration(5, vmShowInvitedDoctors);


                if (vmShowInvitedDoctors != null) {
                    // read vm.showInvitedDoctors.getValue()
                    vmShowInvitedDoctorsGetValue = ViewDataBinding.safeUnbox(vmShowInvitedDoctors.getValue());
                }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(vmShowInvitedDoctorsGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read vm.showInvitedDoctors.getValue() ? View.VISIBLE : View.GONE
                vmShowInvitedDoctorsGetValueViewVISIBLEViewGONE = ((vmShowInvitedDoctorsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x1a0L) != 0) {
                if(!vmShowInvitedDoctorsGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read !vm.showInvitedDoctors.getValue() ? View.VISIBLE : View.GONE
                showInvitedDoctorsViewGoneViewVISIBLE = (!(vmShowInvitedDoctorsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // checkHos uses bit 6 (0x40) and drives cbEmer; null unboxes to false.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.checkHos
                    vmCheckHos = vm.getCheckHos();
                }
            updateLiveDataRegistration(6, vmCheckHos);


                if (vmCheckHos != null) {
                    // read vm.checkHos.getValue()
                    vmCheckHosGetValue = ViewDataBinding.safeUnbox(vmCheckHos.getValue());
                }
        }
    }
    // Each view is written only when its field, the vm or a full rebind is dirty, so one LiveData
    // change touches only its own views.
    if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemOuter, vmOnDutyGetValue);
    }
    // A constant, so it is applied only on a full rebind (bit 8) and never on a field change.
    if ((dirtyFlags & 0x100L) != 0) {
        this.consultationHeader.setIsSaveBtn(false);
    }
    // Sets the header's variable here; the header shows it when its own bindings execute at the
    // end of this pass.
    if ((dirtyFlags & 0x182L) != 0) {
        this.consultationHeader.setTitle(vmTitleGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.llInitiateGuidance.setVisibility(vmShowInvitedDoctorsGetValueViewVISIBLEViewGONE);
        this.llInvitedDoctors.setVisibility(showInvitedDoctorsViewGoneViewVISIBLE);
        this.viewBg.setVisibility(vmShowInvitedDoctorsGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEmer, vmCheckHosGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmCheckWarnGetValue);
    }
    // With tabType 1: slot 3 is GONE and slot 4 VISIBLE, tvConsultationInformation gets color33 on
    // bg_line_bottom_default, and tvChooseDoctor gets color66 on bg_white. With 2, both containers
    // are GONE and both titles get color66 on bg_white.
    if ((dirtyFlags & 0x181L) != 0) {
        this.mboundView3.setVisibility(vmTabTypeInt0ViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(vmTabTypeInt1ViewVISIBLEViewGONE);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChooseDoctor, tvChooseDoctorBackground);
        this.tvChooseDoctor.setTextColor(tvChooseDoctorTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConsultationInformation, tvConsultationInformationBackground);
        this.tvConsultationInformation.setTextColor(tvConsultationInformationTextColor);
    }
    // Runs the header's pending bindings in the same pass, so the title and save-button flag set
    // above reach its views now.
    executeBindingsOn(consultationHeader);
  }
  // dirty flags; bits 0-6 track the observed fields, bit 7 the vm variable, bit 8 a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
