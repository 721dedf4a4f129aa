/*
 * Keeps the city, province and country TextViews of the address dialog in step with three
 * LiveData<String> values read from the CovidActivity bean. A long bitmask records what changed:
 * setBean, the LiveData callbacks reached through onFieldChange, and invalidateAll each set bits
 * under the object lock and request a rebind. executeBindings takes and clears the mask in one
 * synchronized step. It then re-reads only the affected LiveData, moves the observers to the
 * current instances and writes their values to the matching TextViews. The flag mapping comment at
 * the end gives the meaning of each bit.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class DialogAddressChooseCovid19BindingImpl extends DialogAddressChooseCovid19Binding {

    /**
     * The layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are located by id, with tv_title going to slot 4 and rv_address_list to
     * slot 5. Slots 1 to 3 hold the province, city and country TextViews, which carry bound
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_address_list, 5);
    }
    /**
     * The root LinearLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddressChooseCovid19BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddressChooseCovid19BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2, which updateLiveDataRegistration and
        // onFieldChange use for city, province and country.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvProvince.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full bind of all three TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the null entry in the mapping. Every mask tested in
                // executeBindings contains it (0x1f, 0x19, 0x1a and 0x1c), so all three values are
                // re-read and written.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this class uses for bean, the same one it passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows the variable was not handled.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.ui.covid19.CovidActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 3 (0x8). Since 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all nonzero,
     * replacing the bean alone makes executeBindings reload all three LiveData. Passing null
     * clears all three TextViews.
     */
    public void setBean(@Nullable com.quanora.vehicle.ui.covid19.CovidActivity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        // The TextViews change later, in executeBindings, not inside this method.
        super.requestRebind();
    }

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
    private boolean onChangeBeanCityName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanCityName, int fieldId) {
        // Only fieldId 0 marks the city flag (0x1). Any other fieldId returns false and leaves the
        // mask unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeanProvinceName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanProvinceName, int fieldId) {
        // Same rule as the city handler, but it sets the province flag 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeanCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> BeanCountryName, int fieldId) {
        // Same rule again, setting the country flag 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock. A change that arrives during the updates
        // below sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so all three lookups below use the same bean even if setBean runs
        // meanwhile.
        com.quanora.vehicle.ui.covid19.CovidActivity Bean = mBean;
        java.lang.String beanCityNameGetValue = null;
        java.lang.String beanProvinceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanCityName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanProvinceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanCountryName = null;
        java.lang.String beanCountryNameGetValue = null;

        // 0x1f covers all five flags. With no bit set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the city LiveData fired (0x1), the bean was replaced (0x8) or everything
            // was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Bean != null) {
                        // read bean.cityName
                        beanCityName = Bean.getCityName();
                    }
                    // Runs even when the bean is null. Slot 0 then follows the current LiveData,
                    // or observes nothing when it is null, instead of the previous bean's
                    // LiveData.
                    updateLiveDataRegistration(0, beanCityName);


                    // With a null bean or a null LiveData, the value stays null and tvCity is
                    // given null text.
                    if (beanCityName != null) {
                        // read bean.cityName.getValue()
                        beanCityNameGetValue = beanCityName.getValue();
                    }
            }
            // 0x1a means the province LiveData fired (0x2), the bean was replaced or everything
            // was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (Bean != null) {
                        // read bean.provinceName
                        beanProvinceName = Bean.getProvinceName();
                    }
                    updateLiveDataRegistration(1, beanProvinceName);


                    if (beanProvinceName != null) {
                        // read bean.provinceName.getValue()
                        beanProvinceNameGetValue = beanProvinceName.getValue();
                    }
            }
            // 0x1c means the country LiveData fired (0x4), the bean was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (Bean != null) {
                        // read bean.countryName
                        beanCountryName = Bean.getCountryName();
                    }
                    updateLiveDataRegistration(2, beanCountryName);


                    if (beanCountryName != null) {
                        // read bean.countryName.getValue()
                        beanCountryNameGetValue = beanCountryName.getValue();
                    }
            }
        }
        // Uses the same masks as the reads, so a TextView is written only when its source could
        // have changed. For example, a country update sets only 0x4; 0x4 & 0x19 and 0x4 & 0x1a are
        // 0 while 0x4 & 0x1c is 4, so only tvCountry is written.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, beanCityNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, beanCountryNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, beanProvinceNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.cityName
        flag 1 (0x2L): bean.provinceName
        flag 2 (0x4L): bean.countryName
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
