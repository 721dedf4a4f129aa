/*
 * Keeps the city, province and country text views of an address dialog in step with three String
 * LiveData values from an ApoplexyActivity bean. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. LiveData slots 0, 1 and 2 hold city,
 * province and country.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class DialogAddressChooseApoplexyBindingImpl extends DialogAddressChooseApoplexyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with ids but no bound expression: the view with the literal id lands in
        // binding slot 4, and rv_address_list lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298628, 4);
        sViewsWithIds.put(R.id.rv_address_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddressChooseApoplexyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddressChooseApoplexyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots handled by onFieldChange; slot 5 becomes
        // rvAddressList, 2 tvCity, 3 tvCountry, 1 tvProvince and 4 tvTitle.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvProvince.setTag(null);
        setRootTag(root);
        // Runs after every view field is set: it replaces the all-ones start value of mDirtyFlags
        // with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three view masks (0x19, 0x1a, 0x1c), so plain assignment
                // forces every LiveData to be reread and every view rewritten.
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 10 is accepted; other ids return false and change nothing. A wrong-typed value for
     * id 10 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setBean((com.quanora.vehicle.ui.apoplexy.ApoplexyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x8 is set so the requested rebind sees it; 0x8 is in every
     * view mask, so a new bean, or null, refreshes all three texts and slots.
     */
    public void setBean(@Nullable com.quanora.vehicle.ui.apoplexy.ApoplexyActivity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
     * and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanProvinceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBeanCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the city bit and returns true to ask for a rebind; the province and
     * country handlers below follow the same rule with 0x2 and 0x4.
     */
    private boolean onChangeBeanCityName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanProvinceName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step lets a change that arrives during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.apoplexy.ApoplexyActivity Bean = mBean;
        java.lang.String beanCityName = null;
        java.lang.String beanCountryName = null;
        java.lang.String beanProvinceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanCityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanProvinceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanCountryNameGetValue = null;

        // A city change alone leaves 0x1: 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are
        // zero, so only the city branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Bean != null) {
                            // read Bean.cityName
                            beanCityNameGetValue = Bean.getCityName();
                        }
                        // Called even with null, so slot 0 follows the current bean's city
                        // LiveData; with no bean, tvCity is later given null text.
                        updateLiveDataRegistration(0, beanCityNameGetValue);


                        if (beanCityNameGetValue != null) {
                            // read Bean.cityName.getValue()
                            beanCityName = beanCityNameGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Bean != null) {
                            // read Bean.provinceName
                            beanProvinceNameGetValue = Bean.getProvinceName();
                        }
                        updateLiveDataRegistration(1, beanProvinceNameGetValue);


                        if (beanProvinceNameGetValue != null) {
                            // read Bean.provinceName.getValue()
                            beanProvinceName = beanProvinceNameGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Bean != null) {
                            // read Bean.countryName
                            beanCountryNameGetValue = Bean.getCountryName();
                        }
                        updateLiveDataRegistration(2, beanCountryNameGetValue);


                        if (beanCountryNameGetValue != null) {
                            // read Bean.countryName.getValue()
                            beanCountryName = beanCountryNameGetValue.getValue();
                        }
                }
        }
        // Same mask as the read above, so a view is written only in a pass that read its value and
        // never from a still-null local.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, beanCityName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, beanCountryName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, beanProvinceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean.cityName
        flag 1 (0x2L): Bean.provinceName
        flag 2 (0x4L): Bean.countryName
        flag 3 (0x8L): Bean
        flag 4 (0x10L): null
    flag mapping end*/
}
