/*
 * Binds the doctor contact-detail screen to a DoctorNumInfoViewModel and a DoctorNumInfoActivity.
 * It observes the view model's LiveData holding a DoctorInfoBean. When that LiveData, the view
 * model or a full rebind is flagged, executeBindings copies the doctor's name, title level,
 * department, hospital and phone from the bean into five text views. On a full rebind the included
 * title bar gets a fixed title, and one text view gets a click listener that asks the activity to
 * call the doctor's phone number. A four-bit dirty mask is set by the setters, the observer and
 * invalidateAll, cleared at the start of executeBindings, and decides which parts run.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

/**
 * Implements the callback Listener so this binding can be passed as the listener of the click
 * callback created in the constructor.
 */
public class ActivityDoctorNuminfoBindingImpl extends ActivityDoctorNuminfoBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, five data-bound text views at 1 to 5, the clickable text view at 6,
        // the title include at 7 and id-only views at 8 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {7},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go into slots 8 to 16, so the base class receives them
        // too.
        sViewsWithIds.put(R.id.rl_header_all, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rl_tel, 11);
        sViewsWithIds.put(R.id.iv_tel, 12);
        sViewsWithIds.put(R.id.tv_phone_num_text, 13);
        sViewsWithIds.put(R.id.rl_address, 14);
        sViewsWithIds.put(R.id.iv_address, 15);
        sViewsWithIds.put(R.id.tv_hospital_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Built once in the constructor with this binding as its listener and source id 1.
     * executeBindings attaches it to mboundView6 on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityDoctorNuminfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorNuminfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the docInfoBean LiveData registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (org.raphets.roundimageview.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[7];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDoctorDept.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorProf.setTag(null);
        this.tvHospital.setTag(null);
        this.tvPhoneNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, because the rebind it schedules attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and belongs to both masks used in executeBindings
                // (0x8 and 0xd), so this one bit makes the next pass bind everything.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included title binding too, so its values are rebound on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the title binding has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts two ids, 7 for the activity and 44 for the view model, matching the ids each
        // setter notifies. Anything else returns false.
        if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.contact.DoctorNumInfoActivity) variable);
        }
        else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.contact.DoctorNumInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No text depends on the activity, so bit 0x2 is in neither mask in executeBindings.
            // The click handler reads mActivity at click time, so a new activity takes effect
            // without rebinding any views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new view model sets 0x4, which is in mask 0xd. The bean LiveData is then looked up
            // again and the observer moves to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title binding's observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered. A change reported with fieldId 0 sets 0x1 and returns true
        // so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDocInfoBean((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.DoctorInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDocInfoBean(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.DoctorInfoBean> ViewmodelDocInfoBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDocInfoBeanDoctorName = null;
        java.lang.String viewmodelDocInfoBeanProfessionalLevelName = null;
        java.lang.String viewmodelDocInfoBeanHospitalName = null;
        java.lang.String viewmodelDocInfoBeanDoctorMobilphone = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.DoctorInfoBean> viewmodelDocInfoBean = null;
        java.lang.String viewmodelDocInfoBeanDeptName = null;
        com.quanora.vehicle.ui.contact.DoctorNumInfoActivity activity = mActivity;
        com.quanora.vehicle.bean.DoctorInfoBean viewmodelDocInfoBeanGetValue = null;
        com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel viewmodel = mViewmodel;

        // 0xd is 0x1 | 0x4 | 0x8: the bean changed, the view model was replaced, or a full rebind
        // is due.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.docInfoBean
                    viewmodelDocInfoBean = viewmodel.getDocInfoBean();
                }
                // Registers even with null, so a previous view model's LiveData stops being
                // observed.
                updateLiveDataRegistration(0, viewmodelDocInfoBean);


                if (viewmodelDocInfoBean != null) {
                    // read viewmodel.docInfoBean.getValue()
                    viewmodelDocInfoBeanGetValue = viewmodelDocInfoBean.getValue();
                }


                // If the view model, its LiveData or its current value is null, all five strings
                // stay null and the text views are cleared.
                if (viewmodelDocInfoBeanGetValue != null) {
                    // read viewmodel.docInfoBean.getValue().doctor_name
                    viewmodelDocInfoBeanDoctorName = viewmodelDocInfoBeanGetValue.getDoctor_name();
                    // read viewmodel.docInfoBean.getValue().professional_level_name
                    viewmodelDocInfoBeanProfessionalLevelName = viewmodelDocInfoBeanGetValue.getProfessional_level_name();
                    // read viewmodel.docInfoBean.getValue().doctor_mobilphone
                    viewmodelDocInfoBeanDoctorMobilphone = viewmodelDocInfoBeanGetValue.getDoctor_mobilphone();
                    // read viewmodel.docInfoBean.getValue().dept_name
                    viewmodelDocInfoBeanDeptName = viewmodelDocInfoBeanGetValue.getDept_name();
                    // read viewmodel.docInfoBean.getValue().hospital_name
                    viewmodelDocInfoBeanHospitalName = viewmodelDocInfoBeanGetValue.getHospital_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Title bar settings and the click listener never change, so they are applied only on
            // the full-rebind bit.
            this.mboundView01.setIsSaveBtn(false);
            // Resolves the title from resources through the root view each time a full rebind
            // runs.
            this.mboundView01.setTitle(getRoot().getResources().getString(com.quanora.vehicle.R.string.doctor_detail));
            this.mboundView6.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five texts are written together, even if only one bean field changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorDept, viewmodelDocInfoBeanDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, viewmodelDocInfoBeanDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorProf, viewmodelDocInfoBeanProfessionalLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, viewmodelDocInfoBeanHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, viewmodelDocInfoBeanDoctorMobilphone);
        }
        // Flushes the included title binding now, so its title shows in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanora.vehicle.ui.contact.DoctorNumInfoActivity activity = mActivity;
        com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel viewmodel = mViewmodel;

        // Looks the values up fresh at click time instead of reusing what executeBindings read. If
        // the activity, view model, LiveData or bean is null, the click does nothing. sourceId is
        // not checked; only one callback, with id 1, is created here.
        if (activity != null && viewmodel != null) {
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.DoctorInfoBean> viewmodelDocInfoBean = viewmodel.getDocInfoBean();
            if (viewmodelDocInfoBean != null) {
                com.quanora.vehicle.bean.DoctorInfoBean viewmodelDocInfoBeanGetValue = viewmodelDocInfoBean.getValue();
                if (viewmodelDocInfoBeanGetValue != null) {
                    // The phone string is passed exactly as the bean holds it, including null.
                    activity.callPhone(viewmodelDocInfoBeanGetValue.getDoctor_mobilphone());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.docInfoBean
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
