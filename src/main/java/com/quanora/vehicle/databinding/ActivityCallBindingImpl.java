/*
 * Binds the call layout to a CallViewModel and keeps one TextView showing either the caller's
 * fq_user_name from vm.callInfo or the hospital_name string resource. The callInfo LiveData is
 * observed through local field 0. Its changes, setVm and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads the chain vm →
 * callInfo → value → name, and sets the text.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityCallBindingImpl extends ActivityCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, so there is no include table.
        sIncludes = null;
        // The ids map to slots 2 to 7, which the constructor casts into the superclass fields.
        // Slots 0 and 1 are the root and the name TextView, which carry no ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_call_title, 2);
        sViewsWithIds.put(R.id.iv_img_call, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_video_refuse, 4);
        sViewsWithIds.put(R.id.iv_video_refuse, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_video_accept, 6);
        sViewsWithIds.put(R.id.iv_video_accept, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable: vm.callInfo, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass set the text even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full invalidation always recomputes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work depends only on this binding's own flags.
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
        // 45 is the vm variable id; other ids are reported as not handled.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.CallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model triggers a re-read and a
            // re-registration of callInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only case 0 exists, and any other id returns false without touching the flags.
                return onChangeVmCallInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.VideoCallServiceBean.Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCallInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.VideoCallServiceBean.Info> VmCallInfo, int fieldId) {
        // fieldId 0 is the LiveData value change; setting 0x1 causes the text to be recomputed.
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
        // The flags are snapshotted and cleared under the lock, so callbacks during this pass mark
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString = false;
        java.lang.String vmCallInfoGetValueGetFq_user_name = null;
        com.quanora.vehicle.ui.videoCall.vm.CallViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.VideoCallServiceBean.Info> vmCallInfo = null;
        java.lang.String mboundView1AndroidStringHospital_nameMboundView1AndroidStringHospital_nameGetResourcesGetStringVmCallInfoGetValueGetFq_user_name = null;
        com.quanora.vehicle.bean.VideoCallServiceBean.Info vmCallInfoGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read vm.callInfo
                    vmCallInfo = (vm != null) ? vm.getCallInfo() : null;
                    // Observes the current callInfo; a null from a missing vm drops the previous
                    // observation.
                    updateLiveDataRegistration(0, vmCallInfo);
                    // read vm.callInfo.getValue()
                    vmCallInfoGetValue = (vmCallInfo != null) ? vmCallInfo.getValue() : null;


                    // read vm.callInfo.getValue().getFq_user_name()
                    vmCallInfoGetValueGetFq_user_name = (vmCallInfoGetValue != null) ? vmCallInfoGetValue.getFq_user_name() : null;
                    // read vm.callInfo.getValue().getFq_user_name().equals("")
                    vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString = (vmCallInfoGetValueGetFq_user_name != null) ? vmCallInfoGetValueGetFq_user_name.contentEquals("") : false;
                    // read !(vm.callInfo.getValue().getFq_user_name().equals(""))
                    vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString = !(vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString);
                // The local copy records the branch taken: 0x10 when a non-empty name is shown and
                // 0x8 when the resource is used.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // For example, name "Li" is not equal to "", so "Li" is shown. An empty name shows
                // hospital_name. A null name, null value or null vm skips the contentEquals check,
                // so the negated flag becomes true and null text is passed. The fallback therefore
                // applies only to an empty string.
                if (vmCallInfoGetValueGetFq_user_nameEqualsJavaLangString) {
                        // read vm.callInfo.getValue().getFq_user_name()
                        mboundView1AndroidStringHospital_nameMboundView1AndroidStringHospital_nameGetResourcesGetStringVmCallInfoGetValueGetFq_user_name = vmCallInfoGetValueGetFq_user_name;
                }
                else {
                        // read @string/hospital_name
                        mboundView1AndroidStringHospital_nameMboundView1AndroidStringHospital_nameGetResourcesGetStringVmCallInfoGetValueGetFq_user_name = mboundView1.getResources().getString(R.string.hospital_name);
                }
            }
        }
        // This is the same 0x7 mask as the computation above, so the text is set whenever it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringHospital_nameMboundView1AndroidStringHospital_nameGetResourcesGetStringVmCallInfoGetValueGetFq_user_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.callInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): vm.callInfo.getValue().getFq_user_name().equals("")? @string/hospital_name : vm.callInfo.getValue().getFq_user_name()
        flag 4 (0x10L): vm.callInfo.getValue().getFq_user_name().equals("")? @string/hospital_name : vm.callInfo.getValue().getFq_user_name()
    flag mapping end*/
}
