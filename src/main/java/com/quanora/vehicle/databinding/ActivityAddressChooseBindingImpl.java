/*
 * Binds the address-choose screen to an AddressChooseActivity bean. A TextView shows the bean's
 * area text, or a fixed placeholder string when that text is empty, and an EditText is kept
 * two-way in sync with the bean's detail text. setBean and the LiveData callbacks only set bits in
 * mDirtyFlags; executeBindings snapshots them, rereads the affected LiveData and writes the views.
 * The included common title binding receives the same lifecycle owner, invalidation and execution
 * as this one, and its title is set on a full refresh.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityAddressChooseBindingImpl extends ActivityAddressChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes common_title at slot 3. The 6-slot array also holds the root
        // LinearLayout at 0, the area TextView at 1 and the detail EditText at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        // fl_address_choose and tv_detail_address_colon have ids but no expressions; they land in
        // slots 4 and 5 and are passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.fl_address_choose, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_detail_address_colon, 5);
    }
    // views
    @Nullable
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reverse direction of the detail-text binding: each edit in mboundView2 copies its text
        // into bean.getDetailText(). With no bean or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.getDetailText().getValue()
            //         is bean.getDetailText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // bean
            com.quanora.vehicle.ui.addressChoose.AddressChooseActivity bean = mBean;
            // bean.getDetailText()
            androidx.lifecycle.MutableLiveData<java.lang.String> beanDetailText = null;
            // bean.getDetailText() != null
            boolean beanDetailTextJavaLangObjectNull = false;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                beanDetailText = bean.getDetailText();

                beanDetailTextJavaLangObjectNull = (beanDetailText) != (null);
                if (beanDetailTextJavaLangObjectNull) {




                    // When a lifecycle owner is set, this update reaches the slot-1 observer,
                    // which marks 0x2 and schedules executeBindings again.
                    beanDetailText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 areaText, 0x2 detailText, 0x4 bean, 0x8 full refresh. 0x10 and 0x20 are set only
     * on the local copy to record isEmpty false or true. Starts at -1L until the constructor's
     * invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: areaText in slot 0 and detailText in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[3];
        // Makes the include a child binding, so invalidation and pending checks reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested (0xf, 0xd, 0xe and 0x8), so this alone rewrites
                // every view.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the bean variable id, also used by notifyPropertyChanged; other ids return false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.ui.addressChoose.AddressChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.ui.addressChoose.AddressChooseActivity bean) {
        this.mBean = bean;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new bean rereads both LiveData and moves both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanAreaText(androidx.lifecycle.MutableLiveData<java.lang.String> BeanAreaText, int fieldId) {
        // Only a BR._all change sets a bit; any other property id returns false.
        // onChangeBeanDetailText follows the same rule with 0x2.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> BeanDetailText, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.addressChoose.AddressChooseActivity bean = mBean;
        java.lang.String beanDetailTextValue = null;
        java.lang.String javaLangStringBeanAreaTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanAreaText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanDetailText = null;
        java.lang.String beanAreaTextValue = null;
        boolean javaLangStringBeanAreaTextValueIsEmpty0 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Area branch: 0xd means areaText, the bean or a full refresh is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    // read bean.getAreaText()
                    beanAreaText = bean.getAreaText();
                }
                // Passing null when there is no bean drops any earlier slot-0 observer.
                updateLiveDataRegistration(0, beanAreaText);


                if (beanAreaText != null) {
                    // read bean.getAreaText().getValue()
                    beanAreaTextValue = beanAreaText.getValue();
                }


                // read bean.getAreaText().getValue().isEmpty()
                javaLangStringBeanAreaTextValueIsEmpty0 = beanAreaTextValue == null ? false : beanAreaTextValue.isEmpty();
                if((dirtyFlags & 0xdL) != 0) {
                    if(javaLangStringBeanAreaTextValueIsEmpty0) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // Detail branch: 0xe means detailText, the bean or a full refresh is dirty.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (bean != null) {
                        // read bean.getDetailText()
                        beanDetailText = bean.getDetailText();
                    }
                    updateLiveDataRegistration(1, beanDetailText);


                    if (beanDetailText != null) {
                        // read bean.getDetailText().getValue()
                        beanDetailTextValue = beanDetailText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read bean.getAreaText().getValue().isEmpty() ? "\u8bf7\u9009\u62e9\u533a\u57df" : bean.getAreaText().getValue()
                javaLangStringBeanAreaTextValue = ((javaLangStringBeanAreaTextValueIsEmpty0) ? ("请选择区域") : (beanAreaTextValue));
        }
        // Runs only on a full refresh: sets the title text and attaches the inverse listener so
        // edits flow back to the bean.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(com.quanora.vehicle.R.string.address_choose));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringBeanAreaTextValue);
        }
        // Pushes the LiveData value back into the EditText; this also runs after the user's own
        // edit updates the LiveData.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDetailTextValue);
        }
        // Executes the title binding's pending work, including the title set above, in this pass.
        executeBindingsOn(mboundView0);
    }
}
