/*
 * Binds the register layout to a RegisterViewModel in both directions. Four
 * MutableLiveData<String> fields (mobile, bindCode, mobileCode, errMsg) are observed and copied
 * into three EditTexts and one TextView. Text typed into the three EditTexts is written back into
 * the matching LiveData. setRViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags; a later executeBindings pass reads and clears those bits and refreshes only the
 * views whose bits are set. The view model reference mRViewModel is shared by that pass and the
 * three inverse listeners.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.register.vm.RegisterViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 mobile, 0x2 bindCode, 0x4 mobileCode, 0x8 errMsg, 0x10 view model
 * replaced, 0x20 full invalidate.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 5 to 14 hold views found
        // by id and slots 0 to 4 hold the bound views, which is why 15 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297220, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(2131296398, 7);
        sViewsWithIds.put(2131298371, 8);
        sViewsWithIds.put(2131297193, 9);
        sViewsWithIds.put(R.id.tv_phone_tag, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(2131298372, 12);
        sViewsWithIds.put(2131296395, 13);
        sViewsWithIds.put(2131298630, 14);
    }
    /**
     * Root layout, held in slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * EditText two-way bound to mobile, held in slot 2.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * TextView that only displays errMsg; it has no inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 15 views once and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. Each array index must match a slot in
        // sViewsWithIds or a bound view's position.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags the bound views were found by, so each view keeps no leftover tag.
        this.etInputPassword.setTag(null);
        this.etRegisterCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view, so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full bind. The field initializer has already set mDirtyFlags to all
        // ones, and invalidateAll overwrites that with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so the next pass rereads all four
                // values. It also attaches the text watchers, which no other bit does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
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
        // 35 is the id this binding uses for the view model, the same id passed to
        // notifyPropertyChanged in setRViewModel. Any other id returns false.
        if (35 == variableId) {
            setRViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRViewModel(@Nullable RegisterViewModel RViewModel) {
        this.mRViewModel = RViewModel;
        synchronized(this) {
            // Each data mask in executeBindings includes 0x10, so a new view model makes all four
            // LiveData be fetched and re-registered. Setting null, for example, drops slots 0 to 3
            // and sets all four views' text to null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 mobile, 1 bindCode, 2
        // mobileCode, 3 errMsg. Returns true only when a dirty bit was set, and false for any
        // other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRViewModelBindCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRViewModelMobileCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRViewModelErrMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> RViewModelMobile, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed. The bit that is set, 0x1 here,
        // selects which view the next pass refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRViewModelBindCode(androidx.lifecycle.MutableLiveData<java.lang.String> RViewModelBindCode, int fieldId) {
        // Same as for mobile, but sets bit 0x2 for bindCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRViewModelMobileCode(androidx.lifecycle.MutableLiveData<java.lang.String> RViewModelMobileCode, int fieldId) {
        // Same pattern; bit 0x4 for mobileCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRViewModelErrMsg(androidx.lifecycle.MutableLiveData<java.lang.String> RViewModelErrMsg, int fieldId) {
        // Same pattern; bit 0x8 for errMsg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rViewModelMobileGetValue = null;
        java.lang.String rViewModelBindCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelBindCode = null;
        com.quanora.vehicle.ui.register.vm.RegisterViewModel rViewModel = mRViewModel;
        java.lang.String rViewModelMobileCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelMobileCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelMobile = null;
        java.lang.String rViewModelErrMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelErrMsg = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is 0x20 | 0x10 | 0x1. Mobile is reread on a full invalidate, on a view
                // model swap, or when mobile changes. Registration moves observation of slot 0 to
                // the current LiveData, or drops it when that LiveData is null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (rViewModel != null) {
                        // read rViewModel.mobile
                        rViewModelMobile = rViewModel.getMobile();
                    }
                    updateLiveDataRegistration(0, rViewModelMobile);


                    // When the LiveData is null the value stays null, and the view's text is
                    // cleared.
                    if (rViewModelMobile != null) {
                        // read rViewModel.mobile.getValue()
                        rViewModelMobileGetValue = rViewModelMobile.getValue();
                    }
                }
                // 0x32 covers bindCode in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (rViewModel != null) {
                        // read rViewModel.bindCode
                        rViewModelBindCode = rViewModel.getBindCode();
                    }
                    updateLiveDataRegistration(1, rViewModelBindCode);


                    if (rViewModelBindCode != null) {
                        // read rViewModel.bindCode.getValue()
                        rViewModelBindCodeGetValue = rViewModelBindCode.getValue();
                    }
                }
                // 0x34 covers mobileCode in slot 2.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (rViewModel != null) {
                        // read rViewModel.mobileCode
                        rViewModelMobileCode = rViewModel.getMobileCode();
                    }
                    updateLiveDataRegistration(2, rViewModelMobileCode);


                    if (rViewModelMobileCode != null) {
                        // read rViewModel.mobileCode.getValue()
                        rViewModelMobileCodeGetValue = rViewModelMobileCode.getValue();
                    }
                }
                // 0x38 covers errMsg in slot 3.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (rViewModel != null) {
                        // read rViewModel.errMsg
                        rViewModelErrMsg = rViewModel.getErrMsg();
                    }
                    updateLiveDataRegistration(3, rViewModelErrMsg);


                    if (rViewModelErrMsg != null) {
                        // read rViewModel.errMsg.getValue()
                        rViewModelErrMsgGetValue = rViewModelErrMsg.getValue();
                    }
                }
        }
        // Example: a change in mobileCode sets 0x4. Since 0x4 & 0x34 is nonzero, etInputPassword
        // gets the new text, while 0x4 & 0x31 is zero, so the mobile field is left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPassword, rViewModelMobileCodeGetValue);
        }
        // Watchers are attached only under 0x20, which is set by invalidateAll. Without them,
        // typed text would never reach the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterCode, rViewModelBindCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rViewModelMobileGetValue);
        }
        // errMsg flows one way only, from the view model to the TextView.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rViewModelErrMsgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs after etInputPassword's text changes and stores that text in mobileCode. It reads
     * mRViewModel once into a local and does nothing if the view model or its LiveData is null.
     * The setValue call then comes back through onFieldChange as slot 2, sets bit 0x4, and
     * triggers a rebind that writes the same text back.
     */
    private InverseBindingListener etInputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rViewModel.mobileCode.value
            //         is rViewModel.mobileCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPassword);
            // localize variables for thread safety
            // rViewModel
            com.quanora.vehicle.ui.register.vm.RegisterViewModel rViewModel = mRViewModel;
            // rViewModel != null
            boolean rViewModelJavaLangObjectNull = false;
            // rViewModel.mobileCode
            androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelMobileCode = null;
            // rViewModel.mobileCode != null
            boolean rViewModelMobileCodeJavaLangObjectNull = false;



            rViewModelJavaLangObjectNull = (rViewModel) != (null);
            if (rViewModelJavaLangObjectNull) {


                rViewModelMobileCode = rViewModel.getMobileCode();
                rViewModelMobileCodeJavaLangObjectNull = (rViewModelMobileCode) != (null);
                if (rViewModelMobileCodeJavaLangObjectNull) {




                    rViewModelMobileCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse flow for etRegisterCode into bindCode, which comes back as slot 1 and bit 0x2.
     */
    private InverseBindingListener etRegisterCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rViewModel.bindCode.value
            //         is rViewModel.bindCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterCode);
            // localize variables for thread safety
            // rViewModel
            com.quanora.vehicle.ui.register.vm.RegisterViewModel rViewModel = mRViewModel;
            // rViewModel != null
            boolean rViewModelJavaLangObjectNull = false;
            // rViewModel.bindCode
            androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelBindCode = null;
            // rViewModel.bindCode != null
            boolean rViewModelBindCodeJavaLangObjectNull = false;



            rViewModelJavaLangObjectNull = (rViewModel) != (null);
            if (rViewModelJavaLangObjectNull) {


                rViewModelBindCode = rViewModel.getBindCode();
                rViewModelBindCodeJavaLangObjectNull = (rViewModelBindCode) != (null);
                if (rViewModelBindCodeJavaLangObjectNull) {




                    rViewModelBindCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse flow for mboundView2 into mobile, which comes back as slot 0 and bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rViewModel.mobile.value
            //         is rViewModel.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // rViewModel
            com.quanora.vehicle.ui.register.vm.RegisterViewModel rViewModel = mRViewModel;
            // rViewModel != null
            boolean rViewModelJavaLangObjectNull = false;
            // rViewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> rViewModelMobile = null;
            // rViewModel.mobile != null
            boolean rViewModelMobileJavaLangObjectNull = false;



            rViewModelJavaLangObjectNull = (rViewModel) != (null);
            if (rViewModelJavaLangObjectNull) {


                rViewModelMobile = rViewModel.getMobile();
                rViewModelMobileJavaLangObjectNull = (rViewModelMobile) != (null);
                if (rViewModelMobileJavaLangObjectNull) {




                    rViewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
